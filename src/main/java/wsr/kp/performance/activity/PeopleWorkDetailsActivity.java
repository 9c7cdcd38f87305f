/*
 * Shows the checked items of one inspection task at one site. initParams reads the task id, site
 * id and task type from the launching intent, builds the list adapter, starts the refresh
 * indicator and hands the request to the base activity's normalHandleData. The base then calls
 * back one of onHandleRightData, onHandleErrorData or onNetErrorHandle, followed by
 * onHandleFinish. A good response fills in the inspector name and finish time, sorts the rows by
 * site name and replaces the list, while the empty layout switches between no-data, error and
 * hidden. A pull-down repeats the same request, and tapping a row opens that item's details.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.adapter.PeopleWorkDetailsAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.request._TaskDetailListEntity;
import wsr.kp.performance.entity.response.TaskDetailListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/***
 * 巡检员完成任务情况统计明细
 */
public class PeopleWorkDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_check_result_title)
    TextView tvCheckResultTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_check_result)
    LinearLayout layoutCheckResult;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.list_check_task)
    ListView listCheckTask;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private PeopleWorkDetailsAdapter adapter;
    /**
     * Set only by the pull-down callback and never cleared here; onHandleFinish reads it to decide
     * whether to stop the refresh indicator or the load-more indicator.
     */
    private boolean bPullDown = false;
    /**
     * 任务id
     */
    private long taskId;
    /**
     * 网点id
     */
    private long siteId;
    /***
     * 任务类型
     */
    private int taskType;
    /***
     * 是否有获取到正确的数据
     */
    private boolean bHasGetRightData = false;


    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_people_finish_work_details;
    }

    @Override
    protected void initParams() {
        // initData must run before initListView because the adapter is built with taskType.
        initData();
        initUI();
        initListView();
        rlLvRefresh.beginRefreshing();
        loadTaskDetailList();
    }

    private void initData() {
        // Missing extras default to 0 and are sent in the request as they are.
        taskId = getIntent().getLongExtra("taskId", 0);
        siteId = getIntent().getLongExtra("siteId", 0);
        taskType = getIntent().getIntExtra("taskType", 0);
    }

    private void initListView() {
        adapter = new PeopleWorkDetailsAdapter(mContext,taskType);
        listCheckTask.setAdapter(adapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("检查任务");
    }


    @OnItemClick(R.id.list_check_task)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, TasksItemDetailsActivity.class);
        // Both extras come from the same adapter row, picked by the clicked position.
        intent.putExtra("itemId", adapter.getItem(position).getItemId());
        intent.putExtra("itemDesc", adapter.getItem(position).getItemDesc());
        startActivity(intent);
    }

    /***
     * 加载任务详情列表
     */
    private void loadTaskDetailList() {
        // The method code passed here comes back as the taskType argument of the handlers below,
        // where it shadows the taskType field.
        _TaskDetailListEntity entity = PerformanceRequestUtil.getTaskDetailListEntity(taskId, siteId);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_TaskDetailList, AppConfig._PERFORMANCE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        //结束刷新
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        TaskDetailListEntity response = PerformanceJsonUtil.getJsonTaskDetailListEntity(s);
        tvName.setText(response.getResult().getCheckMan());
        tvTime.setText(response.getResult().getFinishTaskTime());
        //按网点名称排序
        Collections.sort(response.getResult().getList(),new MyCompartor1());
        // Clearing first makes a refresh replace the rows instead of appending a second copy.
        adapter.clear();
        adapter.addNewData(response.getResult().getList());
        if (adapter.isEmpty()) {
            //设置显示的状态
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        //设置显示的状态
        errorLayout.setErrorMessage(s);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The flag is set before the request so that onHandleFinish ends the pull-down refresh.
        bPullDown=true;
        loadTaskDetailList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so the list is only fetched by the initial load or a
        // pull-down.
        return false;
    }
    /**
     * A raw Comparator that casts both arguments to list rows, so it works only on lists of those
     * rows. It fetches a Chinese Collator on every comparison and returns that result, which is
     * negative when the first site name sorts earlier and so places that row first.
     */
    public static class MyCompartor1 implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            TaskDetailListEntity.ResultEntity.ListEntity stu1 = (TaskDetailListEntity.ResultEntity.ListEntity) lhs;
            TaskDetailListEntity.ResultEntity.ListEntity stu2 = (TaskDetailListEntity.ResultEntity.ListEntity) rhs;
            return Collator.getInstance(Locale.CHINESE).compare(stu1.getSiteName(), stu2.getSiteName());
        }
    }


}
