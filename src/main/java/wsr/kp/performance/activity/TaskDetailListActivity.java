/*
 * Shows one daily-check task as a header plus a list of check items grouped by site. initParams
 * reads taskId, siteId and checkTaskTime from the launching intent, sets up the toolbar and
 * adapter, then sends a single task-detail query. On success, onHandleRightData fills the
 * inspector, task time and finish time and passes the reply to fillDataAndFillView. That method
 * folds the flat row list into one SiteListEntity per distinct site id, each holding its items,
 * and replaces the adapter's content with the result. The query is only sent from initParams, and
 * the failure overrides do nothing.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.performance.adapter.DailyCheckTaskDetailListAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.ItemDetailAdjustmentEntity;
import wsr.kp.performance.entity.request._TaskDetailListEntity;
import wsr.kp.performance.entity.response.TaskDetailListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/*
* 任务明细列表
* */
public class TaskDetailListActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_check_man)
    TextView tvCheckMan;
    @Bind(R.id.tv_check_task_time)
    TextView tvCheckTaskTime;
    @Bind(R.id.tv_finish_time)
    TextView tvFinishTime;
    @Bind(R.id.lst_daily_check)
    ListViewForScrollView lstDailyCheck;
    /**
     * Task time passed in by the caller; it is shown as is, or replaced by the daily label when
     * empty.
     */
    private String checkTaskTime = "";
    private DailyCheckTaskDetailListAdapter mAdapter;

    /**
     * Identify the task and site to query; both default to 0 when the intent lacks them.
     */
    private long taskId;
    private long siteId;

    @Override
    protected int getLayoutId() {
        return R.layout.pfm_aty_task_detail_list;
    }


    /**
     * Order matters: the ids must be read before the request is built, and the adapter must exist
     * before a reply can fill it.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        loadingTaskDetailList();
    }


    private void initData() {

        taskId = getIntent().getLongExtra("taskId", 0);
        siteId = getIntent().getLongExtra("siteId", 0);
        // getStringExtra yields null when the extra is absent, and that null replaces the
        // empty-string default.
        checkTaskTime = getIntent().getStringExtra("checkTaskTime");
    }


    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Fixed title meaning "daily check".
        toolbar.setTitle("每日检查");
        mAdapter = new DailyCheckTaskDetailListAdapter(mContext);
        lstDailyCheck.setAdapter(mAdapter);
        lstDailyCheck.setFocusable(false);

    }


    /*
* 加载任务明细列表
* */
    private void loadingTaskDetailList() {
        // Builds the request body from taskId and siteId and sends it with immediate priority to
        // the performance signalling URL, naming the task-detail-list method and the performance
        // app.
        _TaskDetailListEntity entity = PerformanceRequestUtil.getTaskDetailListEntity(taskId, siteId);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_TaskDetailList, AppConfig._PERFORMANCE);
    }

    /**
     * Nothing is prepared before sending, and onHandleFinish does nothing afterwards.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        // The header is filled before the list, so it still shows when the reply has no item rows.
        TaskDetailListEntity taskDetailListEntity = PerformanceJsonUtil.getJsonTaskDetailListEntity(result);

        tvCheckMan.setText(taskDetailListEntity.getResult().getCheckMan());
        // An empty task time falls back to the label meaning "daily".
        if (StringUtils.isEmpty(checkTaskTime)) {
            tvCheckTaskTime.setText("每日");
        } else {
            tvCheckTaskTime.setText(checkTaskTime);
        }
        tvFinishTime.setText(taskDetailListEntity.getResult().getFinishTaskTime());

        fillDataAndFillView(taskDetailListEntity);

    }

    /**
     * Error replies and network failures leave the screen unchanged; no message and no retry are
     * offered.
     */
    @Override
    protected void onHandleErrorData(int taskType, String result) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * Groups rows by site id in first-seen order. For example, rows (site 5, item 1), (site 7,
     * item 2), (site 5, item 3) give two groups: site 5 with items 1 and 3, and site 7 with item
     * 2. A group's site name comes from its first row.
     */
    private void fillDataAndFillView(TaskDetailListEntity taskDetailListEntity) {

        List<TaskDetailListEntity.ResultEntity.ListEntity> lstEntityRefresh = taskDetailListEntity.getResult().getList();
        List<ItemDetailAdjustmentEntity.SiteListEntity> sitelist = new ArrayList<>();
        // With no rows the method returns before touching the adapter, so any list shown earlier
        // stays on screen.
        if (lstEntityRefresh == null || lstEntityRefresh.size() == 0) {
            return;
        }
        for (int i = 0; i < lstEntityRefresh.size(); i++) {
            // The first row always opens a new group, because the group list starts empty.
            if (sitelist == null || sitelist.size() == 0) {
                List<ItemDetailAdjustmentEntity.SiteListEntity.ListEntity> listEntityList = new ArrayList<>();
                ItemDetailAdjustmentEntity.SiteListEntity.ListEntity listEntity = new ItemDetailAdjustmentEntity.SiteListEntity.ListEntity();
                listEntity.setItemDesc(lstEntityRefresh.get(i).getItemDesc());
                listEntity.setItemId(lstEntityRefresh.get(i).getItemId());
                listEntity.setStatus(lstEntityRefresh.get(i).getStatus());
                listEntityList.add(listEntity);

                ItemDetailAdjustmentEntity.SiteListEntity siteListEntity = new ItemDetailAdjustmentEntity.SiteListEntity();
                siteListEntity.setSiteId(lstEntityRefresh.get(i).getSiteId());
                siteListEntity.setSiteName(lstEntityRefresh.get(i).getSiteName());
                siteListEntity.setList(listEntityList);
                sitelist.add(siteListEntity);
            } else {
                // First pass only checks whether a group for this row's site already exists; the
                // local siteId here is the row's own, not the field.
                boolean hasJoin = false;
                for (int j = 0; j < sitelist.size(); j++) {
                    long siteId = lstEntityRefresh.get(i).getSiteId();
                    long pointSiteId = sitelist.get(j).getSiteId();
                    if (siteId == pointSiteId) {
                        hasJoin = true;
                    }
                }
                if (hasJoin) {
                    // Second pass appends the item to the matching group and stops there.
                    for (int j = 0; j < sitelist.size(); j++) {
                        long siteId = lstEntityRefresh.get(i).getSiteId();
                        long pointSiteId = sitelist.get(j).getSiteId();
                        if (siteId == pointSiteId) {
                            ItemDetailAdjustmentEntity.SiteListEntity.ListEntity listEntity = new ItemDetailAdjustmentEntity.SiteListEntity.ListEntity();
                            listEntity.setItemDesc(lstEntityRefresh.get(i).getItemDesc());
                            listEntity.setItemId(lstEntityRefresh.get(i).getItemId());
                            listEntity.setStatus(lstEntityRefresh.get(i).getStatus());
                            sitelist.get(j).getList().add(listEntity);
                            break;
                        }
                    }
                } else {
                    // Site not seen yet: start a new group with this row as its first item.
                    List<ItemDetailAdjustmentEntity.SiteListEntity.ListEntity> listEntityList = new ArrayList<>();
                    ItemDetailAdjustmentEntity.SiteListEntity.ListEntity listEntity = new ItemDetailAdjustmentEntity.SiteListEntity.ListEntity();
                    listEntity.setItemDesc(lstEntityRefresh.get(i).getItemDesc());
                    listEntity.setItemId(lstEntityRefresh.get(i).getItemId());
                    listEntity.setStatus(lstEntityRefresh.get(i).getStatus());
                    listEntityList.add(listEntity);

                    ItemDetailAdjustmentEntity.SiteListEntity siteListEntity = new ItemDetailAdjustmentEntity.SiteListEntity();
                    siteListEntity.setSiteId(lstEntityRefresh.get(i).getSiteId());
                    siteListEntity.setSiteName(lstEntityRefresh.get(i).getSiteName());
                    siteListEntity.setList(listEntityList);
                    sitelist.add(siteListEntity);
                }
            }
        }
        // Replaces rather than appends, so the adapter shows only this reply's groups.
        mAdapter.clear();
        mAdapter.addNewData(sitelist);
    }
}
