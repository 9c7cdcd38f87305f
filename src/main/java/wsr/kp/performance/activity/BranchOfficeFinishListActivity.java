/*
 * Lists a date range's tasks, either finished or unfinished, fetched from the performance server.
 * initParams reads the Intent extras, titles the toolbar, sets up pull-to-refresh and the error
 * layout's retry, creates the adapter, and then starts a refresh, which calls
 * onBGARefreshLayoutBeginRefreshing and so loadDateCheckTaskListInfo. Responses come back through
 * BaseActivity's callbacks. On success the list contents are replaced and the no-data overlay is
 * shown or hidden; on errors the network error overlay is shown; onHandleFinish ends the refresh.
 * Tapping a task in the unfinished list opens PeopleWorkDetailsActivity for that task.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.adapter.BranchOfficeFinishListAdapter;
import wsr.kp.performance.config.IntentConfig;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._DateCheckTaskListInfoEntity;
import wsr.kp.performance.entity.response.DateCheckTaskListInfoEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.utils.RandomNameUtils;
import wsr.kp.performance.utils.RandomTimeUtils;
import wsr.kp.platform.config.AppConfig;

public class BranchOfficeFinishListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_check_task)
    ListView listCheckTask;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private BranchOfficeFinishListAdapter adapter;
    /**
     * Defaults to IntentConfig.TASKTYPE_FINISH; it chooses the toolbar title, the adapter's mode
     * and whether item taps open a detail page. The taskType parameters of the BaseActivity
     * callbacks below are a separate argument that shadows this field.
     */
    private int taskType;//2.已完成
    /**
     * Period type sent with the request, DAY if absent.
     */
    private int type;

    /**
     * Passed to the request as read from the Intent, with no default applied.
     */
    private String startDate;//查询任务列表的开始时间
    private String endDate;//查询任务列表的结束时间

    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_branch_office_finish_list;
    }

    @Override
    protected void initParams() {
        initData();

        initUI();

        initRefresh();

        onEmptyClick();

        initListView();

        // Must come after initListView, because the response callbacks write into the adapter
        // created there.
        rlLvRefresh.beginRefreshing();

    }

    /**
     * 初始化传递过来的数据
     */
    private void initData() {
        taskType = getIntent().getIntExtra("taskType", IntentConfig.TASKTYPE_FINISH);
        type = getIntent().getIntExtra("type", TimeTypeConfig.DAY);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    /**
     * 生成虚拟数据
     */
    private void initVirtualData() {
        DateCheckTaskListInfoEntity response = new DateCheckTaskListInfoEntity();

        DateCheckTaskListInfoEntity.ResultEntity resultEntity = new DateCheckTaskListInfoEntity.ResultEntity();
        List<DateCheckTaskListInfoEntity.ResultEntity.ListEntity> listEntities = new ArrayList<DateCheckTaskListInfoEntity.ResultEntity.ListEntity>();
        for (int i = 0; i < 16; i++) {
            DateCheckTaskListInfoEntity.ResultEntity.ListEntity listEntity = new DateCheckTaskListInfoEntity.ResultEntity.ListEntity();
            listEntity.setTaskName(RandomNameUtils.getRandomName());
            listEntity.setFinishTaskTime("每月：" + RandomTimeUtils.getRandomTime());
            listEntity.setStatus(RandomTimeUtils.getRandomNumber());
            listEntities.add(listEntity);
        }
        resultEntity.setList(listEntities);
        response.setResult(resultEntity);

        adapter.clear();
        adapter.addNewData(response.getResult().getList());

        //加载数据
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    private void initListView() {
        // The adapter receives taskType so it can vary its rows by list kind.
        adapter = new BranchOfficeFinishListAdapter(mContext, taskType);
        listCheckTask.setAdapter(adapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Any value other than TASKTYPE_FINISH gets the unfinished title.
        if (taskType == IntentConfig.TASKTYPE_FINISH) {
            toolbar.setTitle("已完成");
        } else {
            toolbar.setTitle("未完成");
        }
    }

    private void initRefresh() {

        rlLvRefresh.setDelegate(this);

        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        //设置下拉刷新和上拉加载更多的风格
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The load-more view is hidden, and onBGARefreshLayoutBeginLoadingMore returns false, so
        // there is no paging; each load fetches the whole list.
        rlLvRefresh.setIsShowLoadingMoreView(false);

    }

    /**
     * 点击重新加载
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the overlay shows the loading state and then repeats the same request;
                // the result comes back through the same callbacks as a pull-to-refresh.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadDateCheckTaskListInfo();
            }
        });
    }


    private void loadDateCheckTaskListInfo() {
        // The request is built from the period type, the date range and taskType, and is sent with
        // immediate priority.
        _DateCheckTaskListInfoEntity entity = PerformanceRequestUtil.getDateCheckTaskListInfoEntity(type, startDate, endDate, taskType);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateCheckTaskListInfo, AppConfig._PERFORMANCE);
    }


    @OnItemClick(R.id.list_check_task)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position,
                                       long id) {

        //跳到查看该任务的页面
        if (taskType == IntentConfig.TASKTYPE_UN_FINISH) {

            Intent intent = new Intent(mContext, PeopleWorkDetailsActivity.class);
            intent.putExtra("taskType", IntentConfig.TASKTYPE_UN_FINISH);
            // The tapped position is used as the adapter index to fetch that task's id.
            intent.putExtra("taskId", adapter.getItem(position).getTaskId());
            startActivity(intent);
        }

    }

    /**
     * 网络请求，BaseActivity回调
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);

    }


    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Stops the refresh animation started by beginRefreshing or by a pull.
        rlLvRefresh.endRefreshing();

    }


    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);

        DateCheckTaskListInfoEntity response = PerformanceJsonUtil.getDateCheckTaskListInfoEntity(s);
        // Clearing before adding makes each refresh replace the list instead of appending to it;
        // an empty result leaves the adapter empty, so the no-data overlay is shown.
        adapter.clear();
        adapter.addNewData(response.getResult().getList());

        //加载数据
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // The error text from the server is shown in the overlay before it switches to the error
        // state.
        errorLayout.setErrorMessage(s);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // No server message is available on a network failure, so only the error state is set.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }


    /**
     * BGARefreshLayout
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Each pull-down, and the beginRefreshing call in initParams, reloads the full list.
        loadDateCheckTaskListInfo();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load-more request, which matches the hidden load-more view.
        return false;
    }


}
