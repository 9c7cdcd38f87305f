/*
 * Lets the user search for people, pick one from the list, and record that person as the real
 * checker for the chosen task items in the local database. initParams reads the task id and item
 * ids from the Intent, attaches the list adapter and sends a first search with the field's current
 * text. A request through normalHandleData returns to onHandleRightData, which replaces the list
 * contents. A row tap stores the selected position in the adapter. Submit reads that position
 * back, writes the person to every child row of each item id, and closes with RESULT_OK.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.TaskTrunkItemsInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.inspection.adapter.QueryPersonListAdatper;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.db.TaskTrunkDbHelper;
import wsr.kp.inspection.entity.request._QueryPersonListEntity;
import wsr.kp.inspection.entity.response.QueryPersonListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class QueryPersonListActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.inspection_queryperson_et_search)
    EditText inspectionQuerypersonEtSearch;
    @Bind(R.id.inspection_queryperson_btn_search)
    Button inspectionQuerypersonBtnSearch;
    @Bind(R.id.inspection_queryperson_lv)
    ListView inspectionQuerypersonLv;
    @Bind(R.id.inspection_queryperson_btn_submit)
    Button inspectionQuerypersonBtnSubmit;

    private long taskId;
    private QueryPersonListAdatper adatper;
    /**
     * Replaced in initData by the list passed under IntentConfig.ITEMID.
     */
    private List<Long> itemIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ins_aty_query_person;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        // This first load does not go through judgeCondition, so it runs even while the search
        // field is empty.
        loadQueryPersonList();
    }

    private void initUI() {
        adatper = new QueryPersonListAdatper(mContext);
        inspectionQuerypersonLv.setAdapter(adatper);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle("执行人员");
    }

    private void initData() {
        taskId = getIntent().getLongExtra(IntentConfig.TASKID, 0L);
        // The extra is cast unchecked to List<Long>, so its element type is not checked here.
        itemIds = (List<Long>) getIntent().getSerializableExtra(IntentConfig.ITEMID);
    }

    @OnClick({R.id.inspection_queryperson_btn_search,
            R.id.inspection_queryperson_btn_submit})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.inspection_queryperson_btn_search:
                // Nothing is sent when the field is empty; a toast explains why instead.
                if (judgeCondition()) {
                    loadQueryPersonList();
                }
                break;
            case R.id.inspection_queryperson_btn_submit:
                // -1 means no row has been chosen yet.
                if (adatper.getSelectPosition() == -1) {
                    T.showShort(mContext, "请选择分派人");
                } else {
                    QueryPersonListEntity.ResultEntity.ListEntity item = adatper.getItem(adatper.getSelectPosition());
                    // The database writes run synchronously here, before the success toast and the
                    // result are set.
                    saveDistribute(item.getUserId(), item.getUserName());
                    T.showShort(mContext, "分配成功");
                    // RESULT_OK tells the caller that the assignment was saved.
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @OnItemClick(R.id.inspection_queryperson_lv)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view,
                                       int position, long id) {
        // notifyDataSetChanged makes the list redraw its rows with the new selection.
        adatper.setSelectPosition(position);
        adatper.notifyDataSetChanged();
    }

    /**
     * For each item id, getSelectDis(taskId, itemId) returns its child rows, and each row gets the
     * user's id and name and is updated on its own. For example, two item ids with three children
     * each give six updates. An empty itemIds list writes nothing.
     */
    private void saveDistribute(int userId, String userName) {

        for (Long itemId : itemIds) {
            List<TaskTrunkItemsInfo> childItems = TaskTrunkDbHelper.getInstance().
                    getSelectDis(taskId, itemId);

            for (TaskTrunkItemsInfo info : childItems) {
                info.setRealCheckManId(userId);
                info.setRealCheckMan(userName);
                TaskTrunkDbHelper.getInstance().update(info);
            }

        }
    }

    private boolean judgeCondition() {
        boolean flag = true;
        String condition = inspectionQuerypersonEtSearch.getText().toString();
        // Emptiness is judged by StringUtils.isEmpty, and only that check is applied.
        if (StringUtils.isEmpty(condition)) {
            T.showLong(mContext, "请输入搜索人员的名字或账户");
            flag = false;
        }
        return flag;
    }

    private void loadQueryPersonList() {
        // The search text is sent as typed, with no trimming.
        _QueryPersonListEntity request = InspectionRequestUtil.getQueryPersonListEntity(inspectionQuerypersonEtSearch.getText().toString());
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE,
                InspectionMethodConfig.Platform_Get_QueryPersonList,
                AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        // Only the person-list method's response is handled here.
        if (taskType == InspectionMethodConfig.Platform_Get_QueryPersonList) {
            QueryPersonListEntity response = InspectionJsonUtil.getQueryPersonListEntity(json);
            // Clearing first makes each search replace the previous results instead of adding to
            // them.
            adatper.clear();
            adatper.addNewData(response.getResult().getList());
        }
    }
}
