/*
 * Shows the inspection result of one task item and, on request, the scoring standards that led to
 * deductions. initParams reads itemId and detail_type from the intent, sets up the toolbar and
 * photo grid, then sends the task-info request. Each request is sent through BaseActivity's
 * normalHandleData with a method constant. That constant comes back as taskType in onBeforeHandle,
 * onHandleFinish and onHandleRightData. onHandleRightData either fills the result, basis,
 * additional, adjust and photo sections, or opens a DeductMarksDialog after the info icon has been
 * tapped.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.dialog.TaskPicDialog;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.SupplementPicPathUtils;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.inspection.adapter.PicShowAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.dialog.DeductMarksDialog;
import wsr.kp.inspection.entity.request._ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.request._TaskItemInspectInfoEntity;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.response.TaskItemInspectInfoEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.FixPicGridAdapter;

/**
 * 巡检任务详情
 */

public class TaskDetailActivity extends BaseActivity{
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_check_result_title)
    TextView tvCheckResultTitle;
    /**
     * Tapping this icon loads the scoring standards. It is hidden when detail_type is 1 and the
     * result is qualified (1) or not started (0).
     */
    @Bind(R.id.iv_info)
    ImageView ivInfo;
    @Bind(R.id.tv_check_result)
    TextView tvCheckResult;
    @Bind(R.id.tv_check_man)
    TextView tvCheckMan;
    @Bind(R.id.tv_real_checkman)
    TextView tvRealCheckman;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_check_result)
    LinearLayout layoutCheckResult;
    @Bind(R.id.tv_basic_title)
    TextView tvBasicTitle;
    @Bind(R.id.inspcetion_tv_check_basic)
    TextView inspcetionTvCheckBasic;
    @Bind(R.id.layout_basic)
    LinearLayout layoutBasic;

    @Bind(R.id.tv_additional)
    TextView tvAdditional;
    @Bind(R.id.layout_additional)
    LinearLayout layoutAdditional;

    @Bind(R.id.tv_adjusting_instruction)
    TextView tvAdjustingInstruction;
    @Bind(R.id.layout_adjust)
    LinearLayout layoutAdjust;
    @Bind(R.id.tv_situation)
    TextView tvSituation;
    /**
     * This grid first holds a FixPicGridAdapter from initGrid. showPic replaces it with a
     * PicShowAdapter once the response contains photos.
     */
    @Bind(R.id.grid_img)
    GridViewForScrollView gridImg;
    @Bind(R.id.layout_situation)
    LinearLayout layoutSituation;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Defaults to 0 when the intent has no ITEMID extra. Both requests send this value.
     */
    private long itemId;
    /**
     * Only the value 1 changes behaviour here: it hides ivInfo for qualified or not-started
     * results.
     */
    private int detail_type;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_task_detail;
    }

    @Override
    protected void initParams() {
        // The order matters: initData must run before loadTaskDetail because the request carries
        // itemId, and initGrid gives the grid an adapter before any response can arrive.
        initData();
        initUI();
        initGrid();
        loadTaskDetail();

    }

    private FixPicGridAdapter topicSelectPicAdapter = null;

    private void initGrid() {
        topicSelectPicAdapter = new FixPicGridAdapter(mContext);
        gridImg.setAdapter(topicSelectPicAdapter);
    }

    /**
     * Builds a task-type request for itemId and sends it at IMMEDIATE priority. Its method
     * constant is not the scoring one, so the response is handled by the else branch of
     * onHandleRightData.
     */
    private void loadTaskDetail() {
        _TaskItemInspectInfoEntity request = InspectionRequestUtil.getTaskItemInspectInfoEntity(InspectionConfig.REQUEST_TYPE_TASK, itemId);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_TaskItemInspectInfo, AppConfig._INSPECTION);

    }

    /**
     * Requests the scoring standards for itemId. The _Inspect_Get_ItemScoringStandardList constant
     * routes the reply to the first branch of onHandleRightData.
     */
    private void loadItemScoringStandardList() {
        _ItemScoringStandardListEntity request = InspectionRequestUtil.getItemScoringStandardListEntity(itemId,
                1);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ItemScoringStandardList, AppConfig._INSPECTION);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // The action bar is null-checked before the up arrow is enabled, so a missing action bar
        // only skips that step.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.details_on_the_problem);
    }

    private void initData() {
        // Both extras fall back to 0 when they are absent.
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);
        detail_type = getIntent().getIntExtra(IntentConfig.INSPECTION_DETAIL_TYPE, 0);
    }

    @OnClick(R.id.iv_info)
    public void uiClick(View v) {
        // Every tap sends a fresh request, and each reply opens a new dialog.
        loadItemScoringStandardList();
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The progress dialog covers every request this screen sends, and onHandleFinish dismisses
        // it for the same taskType.
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    /**
     * Replaces the grid's adapter with one showing the given paths and installs a tap handler. A
     * tap opens TaskPicDialog with position+1 as the start: tapping the third tile (position 2)
     * passes 3.
     */
    private void showPic(List<String> pahts ) {
        final PicShowAdapter picShowAdapter = new PicShowAdapter(mContext);
        picShowAdapter.setData(pahts);
        gridImg.setAdapter(picShowAdapter);
        gridImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The full path list is rebuilt from the adapter's data on every tap by combining
                // it with the server IP, so the dialog gets complete image addresses.
                List<String> datas = SupplementPicPathUtils.supplementPicPath(picShowAdapter.getData(), InspectionUrlConfig.IP());
                TaskPicDialog dialog = new TaskPicDialog(mContext,datas,"","");
                dialog.setmStartPosition(position+1);
                dialog.show();
            }
        });
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        // Any taskType other than the scoring-standard constant is treated as a task-info reply.
        if (taskType == InspectionMethodConfig._Inspect_Get_ItemScoringStandardList) {
            ItemScoringStandardListEntity response = InspectionJsonUtil.getItemScoringStandardList(json);
            // Keeps only the standards whose status is 1. For example, three standards with
            // statuses 1, 0 and 1 give the dialog two entries.
            List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> deductMarkd = new ArrayList<>();
            for (ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity listEntity : response.getResult().getScoringStandardList()) {
                if (listEntity.getStatus() == 1)
                    deductMarkd.add(listEntity);
            }
            DeductMarksDialog dialog = new DeductMarksDialog(mContext, deductMarkd);
            dialog.show();
        } else {
            TaskItemInspectInfoEntity response = InspectionJsonUtil.getTaskItemInspectInfoEntity(json);
            int qualified = response.getResult().getQualified();//0 没有开始操作 1 合格 -1 不合格
            // Any qualified value other than 1, -1 or 0 leaves the result text unchanged. For -1,
            // ivInfo stays visible so the deductions can still be viewed.
            if (qualified == 1) {
                tvCheckResult.setText("合格");
                if (detail_type == 1)
                    ivInfo.setVisibility(View.GONE);
            } else if (qualified == -1) {
                tvCheckResult.setText("不合格");
            } else if (qualified == 0) {
                if (detail_type == 1)
                    ivInfo.setVisibility(View.GONE);
                tvCheckResult.setText("没开始操作");
            }
            tvCheckMan.setText(response.getResult().getCheckMan());
            tvRealCheckman.setText(response.getResult().getRealCheckMan());
            tvTime.setText(response.getResult().getCheckDate());
            // Each optional section is hidden when its text is empty and shown with the text
            // otherwise, so a reused screen never keeps a stale section visible.
            if (StringUtils.isEmpty(response.getResult().getCheckBasis())) {
                layoutBasic.setVisibility(View.GONE);
            } else {
                layoutBasic.setVisibility(View.VISIBLE);
                inspcetionTvCheckBasic.setText(response.getResult().getCheckBasis());
            }
            if (StringUtils.isEmpty(response.getResult().getDesc())) {
                layoutAdditional.setVisibility(View.GONE);
            } else {
                layoutAdditional.setVisibility(View.VISIBLE);
                tvAdditional.setText(response.getResult().getDesc());
            }
            if (StringUtils.isEmpty(response.getResult().getAdjustInfo())) {
                layoutAdjust.setVisibility(View.GONE);
            } else {
                layoutAdjust.setVisibility(View.VISIBLE);
                tvAdjustingInstruction.setText(response.getResult().getAdjustInfo());
            }
            List<String> list = response.getResult().getFileImage();
            // Photos are shown only for a non-null, non-empty list. Otherwise the section is
            // hidden and the grid keeps its existing adapter.
            if (list != null && list.size() != 0) {
                layoutSituation.setVisibility(View.VISIBLE);
                showPic(response.getResult().getFileImage());
            } else {
                layoutSituation.setVisibility(View.GONE);
            }

        }
    }
}
