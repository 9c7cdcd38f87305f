/*
 * Shows the deduction criteria for one inspection item and lets the user tick criteria, add new
 * ones and apply them to the item's score. The criteria are fetched from the server and each is
 * saved to the local ScoringStandard store. The list is then rebuilt from that store, and earlier
 * selections are restored from PointsUtils. Each tap saves the comma-joined selected ids in Hawk
 * under a key built from itemId. Submitting a new criterion remembers its label, text and score,
 * then reloads the list so the matching entry can be found and deducted. On back or any options
 * item, the score is recomputed as the total minus the selected scores and written to the task
 * database.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormat;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.ScoringStandard;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.inspection.adapter.PointsBasedAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.ScoreingDbHelper;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.dialog.AddPointBasedDialog;
import wsr.kp.inspection.entity.request._ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.request._SubmitItemScoringStandardEntity;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.inspection.util.PointsUtils;
import wsr.kp.platform.config.AppConfig;

public class PointsBasedActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_list)
    ListView lvList;


    /**
     * Both ids come from the launching intent and default to 0 when absent; together they locate
     * the task item in TaskTrunkDbHelper, and itemId also keys the Hawk selection and the criteria
     * requests.
     */
    private long itemId;
    private long taskId;
    private String scoringStandards;//选中项

    private PointsBasedAdapter adapter;
    /**
     * These hold the label, text and two-decimal score text of the last criterion submitted;
     * onHandleRightData compares each fetched entry with them to find the one just added.
     */
    private String newLabel;
    private String newScore;
    private String newContent;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_points_based;
    }

    /**
     * Intent data must be read first because the request uses itemId, and an adapter must exist
     * before any tap; the list response later replaces this adapter with a filled one.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initListView();
        loadItemScoringStandardList();
    }

    private void initListView() {
        adapter = new PointsBasedAdapter(mContext);
        lvList.setAdapter(adapter);
    }

    private void initData() {
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);
        scoringStandards = getIntent().getStringExtra(IntentConfig.SCORINGSTANDARDS);//选中项
        taskId = getIntent().getLongExtra(IntentConfig.TASKID, 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("扣分依据");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    public void loadItemScoringStandardList() {
        _ItemScoringStandardListEntity requestEntity = InspectionRequestUtil.getItemScoringStandardListEntity(itemId, 1);
        normalHandleData(requestEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ItemScoringStandardList,
                AppConfig._INSPECTION);
    }

    /**
     * The score is formatted with the pattern #.00, so 2.5 becomes "2.50" and 0.5 becomes ".50".
     * The same text is sent and kept in newScore, and the list handler parses it back to a float
     * for matching.
     */
    public void SubmitItemScoringStandard(String label, long ssId, String desc, float score) {
        DecimalFormat df = new DecimalFormat("#.00");
        newLabel = label;
        newContent = desc;
        newScore = df.format(score);
        _SubmitItemScoringStandardEntity requestEntity = InspectionRequestUtil.getSubmitItemScoringStandardEntity(itemId, label, ssId, desc, df.format(score));
        normalHandleData(requestEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Action_SubmitItemScoringStandard,
                AppConfig._INSPECTION);
    }

    @OnItemClick(R.id.lv_list)
    public void itemPersonInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped entry's ssId goes to the adapter and the list is redrawn. The whole current
        // selection is then stored in Hawk, where updateScore reads it.
        adapter.checkd(adapter.getItem(position).getSsId());
        adapter.notifyDataSetChanged();
        Hawk.put(IntentConfig.SCORINGSTANDARDS + itemId, getScoringStandards());
    }

    /**
     * Joins the selected ids with commas and drops the trailing comma, so ids 4 and 9 give "4,9".
     * With nothing selected the builder is empty and "0" is returned instead.
     */
    private String getScoringStandards() {
        List<Long> selectds = adapter.getSelecteds();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectds.size(); i++) {
            sb.append(String.valueOf(selectds.get(i)) + ",");
        }
        return StringUtils.isEmpty(sb.toString()) ? "0" : sb.toString().substring(0, sb.length() - 1);
    }

    /**
     * Only menu_add is handled, and it opens AddPointBasedDialog; every item is reported as
     * consumed by returning true.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int id = menuItem.getItemId();
            switch (id) {
                case R.id.menu_add:
                    AddPointBasedDialog dialog = new AddPointBasedDialog(mContext);
                    dialog.show();
                    break;
            }
            return true;
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);

        // The list response does two jobs: it deducts the criterion just submitted, and it
        // refreshes the local copy of all criteria for this item.
        if (taskType == InspectionMethodConfig._Inspect_Get_ItemScoringStandardList) {
            ItemScoringStandardListEntity result = InspectionJsonUtil.getItemScoringStandardList(s);

            List<ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity> scoringStandardList
                    = result.getResult().getScoringStandardList();

            for (ItemScoringStandardListEntity.ResultEntity.ScoringStandardListEntity entity : scoringStandardList) {

                // An entry counts as the new one only when its label, text and score all equal the
                // values kept by SubmitItemScoringStandard. Before any submission newLabel is
                // null, so equals never matches.
                if (entity.getLabel().equals(newLabel) && entity.getDesc().equals(newContent)
                        && entity.getScore() == Float.valueOf(newScore).floatValue()) {
                    PointsUtils.addPointsItems(itemId, String.valueOf(entity.getSsId()));

                    TaskTrunkItemsInfo taskItem = TaskTrunkDbHelper.getInstance().find(taskId, itemId);
                    float score = 0;
                    // A stored score of 0 is treated as not yet scored, so the deduction starts
                    // from the total. A total of 10 and an entry of 2 give 8, while an existing
                    // score of 7 becomes 5.
                    if (taskItem.getScore() == 0f) {
                        score = taskItem.getTotalScore() - entity.getScore();
                    } else {
                        score = taskItem.getScore() - entity.getScore();
                    }
                    taskItem.setScore(score);
                    TaskTrunkDbHelper.getInstance().update(taskItem);
                }

                // Every fetched entry is saved tagged with itemId and the user account, because
                // the list below is read back from the local store rather than taken from the
                // response.
                ScoringStandard db = new ScoringStandard();

                db.setDesc(entity.getDesc());
                db.setItemId(itemId);
                db.setLabel(entity.getLabel());
                db.setScore(entity.getScore());
                db.setSsId(entity.getSsId());
                db.setStatus(entity.getStatus());
                db.setType(entity.getType());
                db.setUserAccount(InspectionRequestUtil.getUserAccount());

                ScoreingDbHelper.getInstance().save(db);
            }

            // A fresh adapter is filled from the store and attached, then the ids stored by
            // PointsUtils are ticked on it.
            List<ScoringStandard> data = ScoreingDbHelper.getInstance().getScoringStandardList(itemId, UserAccountUtils.getAccount());
            adapter = new PointsBasedAdapter(mContext);
            adapter.addNewData(data);
            lvList.setAdapter(adapter);
            notifySelectChange();
        } else if (taskType == InspectionMethodConfig._Inspect_Action_SubmitItemScoringStandard) {
            // After a successful submit the list is fetched again, so the matching step above can
            // find and deduct the new entry.
            loadItemScoringStandardList();
        }
    }

    /**
     * PointsUtils returns comma-separated ids, so "4,9" checks 4 and then 9; an empty result
     * leaves every entry unchecked.
     */
    private void notifySelectChange() {
        String scoringStandards = PointsUtils.getSelectPoints(itemId);
        if (StringUtils.isNotEmpty(scoringStandards)) {
            String[] spilts = scoringStandards.split(",");
            for (int i = 0; i < spilts.length; i++) {
                adapter.checkd(Long.valueOf(spilts[i]));
            }
        }
    }

    /**
     * The score is recomputed from the total rather than adjusted: a total of 10 with selected
     * entries of 2 and 1.5 gives 6.5. An empty Hawk value resets the score to the total. The "0"
     * written for an empty selection takes the else branch, finds no selected ids and also yields
     * the total.
     */
    private void updateScore() {

        String scoring = Hawk.get(IntentConfig.SCORINGSTANDARDS + itemId);
        TaskTrunkItemsInfo model = TaskTrunkDbHelper.getInstance().find(taskId, itemId);
        if (StringUtils.isEmpty(scoring)) {
            model.setScore(model.getTotalScore());
        } else {
            List<ScoringStandard> allData = adapter.getData();
            List<Long> selectIds = adapter.getSelecteds();
            float currentScore = model.getTotalScore();
            for (ScoringStandard scoringStandard : allData) {
                if (selectIds.contains(new Long(scoringStandard.getSsId())))
                    currentScore -= scoringStandard.getScore();
            }
            model.setScore(currentScore);
        }
        TaskTrunkDbHelper.getInstance().update(model);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key event of a back press, with repeat count 0, saves the score, reports
        // RESULT_OK and closes; held-key repeats fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            updateScore();//更新得分
            setResult(RESULT_OK);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every item reaching here, the up arrow included, saves
        // and closes the same way as back.
        updateScore();
        setResult(RESULT_OK);
        finish();
        return true;
    }
}
