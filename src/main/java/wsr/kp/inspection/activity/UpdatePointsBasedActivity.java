/*
 * Shows the scoring standards of one inspection item and lets the user change which ones are
 * marked as deductions. The previous selection is read from Hawk and pre-checked, and the list is
 * fetched from the server, saved to the local database and read back into the adapter. Submitting
 * runs through checks and confirmation dialogs before it sends an adjustment request. When that
 * request succeeds, the new selection is saved back to Hawk and the item's score is recomputed
 * from its total minus the selected deductions. The activity then closes with RESULT_OK.
 */
package wsr.kp.inspection.activity;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.inspection.adapter.UpdatePointsBasedAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.ScoreingDbHelper;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.entity.request._AdjustTaskItemEntity;
import wsr.kp.inspection.entity.request._ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 功能介绍：修改记分细则Activity
 */

public class UpdatePointsBasedActivity extends BaseActivity {
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.inspection_taskitemslist_iv_arrow_left)
    ImageView inspectionTaskitemslistIvArrowLeft;
    @Bind(R.id.layout_left)
    RelativeLayout layoutLeft;
    @Bind(R.id.inspection_taskitemslist_tv_head_title)
    TextView inspectionTaskitemslistTvHeadTitle;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.layout_right)
    RelativeLayout layoutRight;
    @Bind(R.id.layout_taskitems_head)
    LinearLayout layoutTaskitemsHead;
    @Bind(R.id.tv_describe_title)
    TextView tvDescribeTitle;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.layout_describe)
    LinearLayout layoutDescribe;

    /**
     * The adapter holds both the loaded standards and the set of selected ssIds; the submit checks
     * and the result handler both read the selection from it.
     */
    private UpdatePointsBasedAdapter adapter;
    /**
     * These come from the launching intent and default to 0 when the extra is missing.
     */
    private long itemId;
    private long taskId;
    /**
     * The comma-separated ssIds last saved for this item, or "0" when none were selected, or null
     * when nothing has been stored yet.
     */
    private String scoringStandards;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_update_points_based;
    }

    @Override
    protected void initParams() {
        // Order matters here. initData must run first because initListView reads scoringStandards
        // and the request uses itemId. initListView must create the adapter before any response
        // reaches onHandleRightData.
        initData();
        initUI();
        initListView();
        loadItemScoringStandardList();
    }


    private void initUI() {

    }


    /**
     * @title 初始化ListView
     */
    private void initListView() {
        adapter = new UpdatePointsBasedAdapter(mContext);
        lvList.setAdapter(adapter);

        // 修改界面选择的部分打钩
        if (StringUtils.isNotEmpty(scoringStandards) && !scoringStandards.equals("0")) {
            String[] selecteds = scoringStandards.split(",");
            for (int i = 0; i < selecteds.length; i++) {
                adapter.checkd(Long.valueOf(selecteds[i]));
            }
        }

    }

    /**
     * @title 初始化数据
     */
    private void initData() {
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);
        taskId = getIntent().getLongExtra(IntentConfig.TASKID, 0);
        // The key is specific to the item: the SCORINGSTANDARDS prefix followed by the itemId
        // digits.
        scoringStandards = (String) Hawk.get(IntentConfig.SCORINGSTANDARDS + itemId);
    }

    /**
     * @title 获取记分细则列表
     */
    public void loadItemScoringStandardList() {
        _ItemScoringStandardListEntity entity = InspectionRequestUtil.getItemScoringStandardListEntity(itemId, 1);
        // The method constant passed here is the taskType that onHandleRightData later receives,
        // and that value decides which branch handles the response.
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ItemScoringStandardList, AppConfig._INSPECTION);
    }

    /**
     * @title 任务项调整
     */
    private void adjustTaskItem(long itemId, String etDescribe, int state, String typeId) {
        // state is 1 or -1 from getQualified, and typeId is the joined ssId string from
        // getScoringStandards.
        _AdjustTaskItemEntity entity = InspectionRequestUtil.getAdjustTaskItemEntity(itemId, etDescribe, state, typeId);
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Action_AdjustTaskItem, AppConfig._INSPECTION);
    }

    @OnClick({R.id.layout_left, R.id.btn_submit})
    public void uiClick(View view) {
        if (view.getId() == R.id.layout_left) {
            finish();
        } else if (view.getId() == R.id.btn_submit) {
            // The empty-selection case is tested first, so clearing every mark always leads to
            // this confirmation, even when the stored value was also "0". Confirming sends the
            // adjustment with state 1.
            if (getScoringStandards().equals("0")) {
                MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                        .title("信息变更提醒")
                        .content("您已取消所有的扣分选择，该检查将调整为合格，请再次确认")
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();

                            }
                        }).positiveText(getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                adjustTaskItem(itemId, etDescribe.getText().toString(), getQualified(), getScoringStandards());
                            }
                        }).build();
                materialDialog.show();
            } else if (getScoringStandards().equals(scoringStandards)) {
                MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                        .title("信息未变更")
                        .content("扣分项选择没有发生变化，请选择扣分项")
                        .negativeText(android.R.string.cancel)
                        .positiveText(getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build();
                materialDialog.show();
            } else if (StringUtils.isEmpty(etDescribe.getText().toString())) {
                MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                        .title("信息缺失")
                        .content("扣分选择发生变化，请确认调整详情已经填写")
                        .negativeText(android.R.string.cancel)
                        .positiveText(getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build();
                materialDialog.show();
            } else {
                // This is the final confirmation for a changed, non-empty selection. Confirming
                // sends the adjustment with state -1, because the selection is not "0".
                MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                        .title("信息变更提箱")
                        .content("扣分选择结果将发生变更，请再次确认是否进行更新？")
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();

                            }
                        }).positiveText(getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                adjustTaskItem(itemId, etDescribe.getText().toString(), getQualified(), getScoringStandards());

                            }
                        }).build();
                materialDialog.show();
            }

        }
    }

    /**
     * 功能：判合格，"0"未选扣分项为合格(1)，否则不合格(-1)
     */
    private int getQualified() {
        // "0" (no deductions) maps to 1, and any other string maps to -1. For example, "5" gives
        // -1.
        String s = getScoringStandards();
        if (!StringUtils.isEmpty(s)) {
            if (s.equals("0")) {
                return 1;
            }
        }
        return -1;
    }


    /**
     * 功能：获取选择的条目，逗号分隔，无选择时为"0"
     */
    private String getScoringStandards() {
        // The selected ids are joined with a trailing comma after each one, and the last comma is
        // then cut off. For example, [5, 12] builds "5,12," and returns "5,12". An empty list
        // builds "", which returns "0".
        List<Long> selecteds = adapter.getSelecteds();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selecteds.size(); i++) {
            sb.append(String.valueOf(selecteds.get(i)) + ",");
        }
        if (StringUtils.isEmpty(sb.toString())) {
            return "0";
        } else
            return sb.toString().substring(0, sb.length() - 1);

    }

    @OnItemClick({R.id.lv_list})
    public void itemPersonInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is mapped to its standard's ssId, and the selection changes by that id.
        // notifyDataSetChanged redraws the check marks.
        adapter.checkd(adapter.getItem(position).getSsId());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // A progress dialog is shown for every request, and onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }


    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }


    @Override
    protected void onHandleRightData(int taskType, String jsonData) {
        super.onHandleRightData(taskType, jsonData);
        if (taskType == InspectionMethodConfig._Inspect_Get_ItemScoringStandardList) {
            // Each returned row is copied into a ScoringStandard record tagged with this itemId
            // and the user account, then saved to the database.
            ItemScoringStandardListEntity entity = InspectionJsonUtil.getItemScoringStandardList(jsonData);
            List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> scoringStandardsList = entity.getResult().getScoringStandardList();
            for (ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity list : scoringStandardsList) {
                ScoringStandard scoringStandard = new ScoringStandard();
                scoringStandard.setDesc(list.getDesc());
                scoringStandard.setItemId(itemId);
                scoringStandard.setLabel(list.getLabel());
                scoringStandard.setScore(list.getScore());
                scoringStandard.setSsId(list.getSsId());
                scoringStandard.setStatus(list.getStatus());
                scoringStandard.setType(list.getType());
                scoringStandard.setUserAccount(InspectionRequestUtil.getUserAccount());
                ScoreingDbHelper.getInstance().save(scoringStandard);
            }
            //数据库读取数据
            List<ScoringStandard> scoringStandardsList1 = ScoreingDbHelper.getInstance().getScoringStandardList(itemId, UserAccountUtils.getAccount());
            adapter.clear();
            adapter.addNewData(scoringStandardsList1);
            lvList.setAdapter(adapter);
        } else if (taskType == 31) {
            loadItemScoringStandardList();
        } else if (taskType == InspectionMethodConfig._Inspect_Action_AdjustTaskItem) {
            //任务项调整:28
            Hawk.put(IntentConfig.SCORINGSTANDARDS + itemId, getScoringStandards());
            List<Long> selecteds = adapter.getSelecteds();
            // The score starts from the item's total, and each selected standard's score is
            // subtracted. For example, a total of 10 with selected scores of 2 and 3 gives 5. With
            // the "0" selection, no id matches and the full total remains.
            float totalScore =  TaskTrunkDbHelper.getInstance().find(taskId,itemId).getTotalScore();
            List<ScoringStandard> scoringStandardList = adapter.getData();
            for(ScoringStandard scoringStandard :scoringStandardList){
                if(selecteds.contains(scoringStandard.getSsId())){
                    totalScore = totalScore-scoringStandard.getScore();

                }
            }
            // The recomputed score is written back to the stored task item record.
            TaskTrunkItemsInfo model = TaskTrunkDbHelper.getInstance().find(taskId,itemId);
            model.setScore(totalScore);
            TaskTrunkDbHelper.getInstance().update(model);
            // The activity reports success to whichever activity started it for a result, then
            // closes.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
