/*
 * Lists the inspection tasks one inspector finished within the time span given in the launching
 * intent, and opens a task's details when a row is tapped. initParams reads the extras and sets up
 * the toolbar, pull-to-refresh, the retry-on-error layout and the adapter, then starts the first
 * load. Each load goes through the base class's normalHandleData. The callbacks overridden here
 * show and hide the progress dialog, end the refresh animation, fill the adapter on success, and
 * switch the EmptyLayout between its no-data, hidden and network-error states. Pulling down and
 * tapping the error layout both repeat the same request.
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
import wsr.kp.performance.adapter.PeopleFinishWorkListAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._DateCheckManTaskListInfoEntity;
import wsr.kp.performance.entity.response.DateCheckManTaskListInfoEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.utils.RandomNameUtils;
import wsr.kp.performance.utils.RandomTimeUtils;
import wsr.kp.platform.config.AppConfig;

public class PeopleFinishWorkListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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

    private PeopleFinishWorkListAdapter adapter;    //ListView适配器

    private long checkManId;    // 巡检员id

    private int type = TimeTypeConfig.DAY;       // 巡检时间段
    private String startDate;   // 巡检开始日期
    private String endDate;     // 巡检结束日期


    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_people_finish_work_list;
    }

    /**
     * initListView must come before loadDateCheckManTaskListInfo, since the success callback
     * clears and fills adapter.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();
        loadDateCheckManTaskListInfo();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Missing extras leave checkManId at 0, type at DAY and both dates null; all four go
        // unchanged into every request.
        checkManId = getIntent().getLongExtra("checkManId", 0);
        type = getIntent().getIntExtra("type", TimeTypeConfig.DAY);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    /**
     * 初始化虚拟数据
     */
    private void initVirtualData() {
        // Builds 16 entries with random task names, times, site names and status, then fills the
        // adapter and sets the empty layout the same way onHandleRightData does for a real
        // response.
        DateCheckManTaskListInfoEntity response = new DateCheckManTaskListInfoEntity();

        DateCheckManTaskListInfoEntity.ResultEntity resultEntity = new DateCheckManTaskListInfoEntity.ResultEntity();
        List<DateCheckManTaskListInfoEntity.ResultEntity.ListEntity> listEntities = new ArrayList<>();

        for (int i = 0; i < 16; i++) {
            DateCheckManTaskListInfoEntity.ResultEntity.ListEntity listEntity = new DateCheckManTaskListInfoEntity.ResultEntity.ListEntity();
            listEntity.setTaskName(RandomNameUtils.getRandomName());
            listEntity.setCheckTaskTime(RandomTimeUtils.getRandomTime());
            listEntity.setSiteNames(RandomNameUtils.getRandomName());
            listEntity.setStatus(RandomTimeUtils.getRandomNumber());
            listEntities.add(listEntity);
        }
        resultEntity.setList(listEntities);
        response.setResult(resultEntity);

        adapter.clear();
        adapter.addNewData(response.getResult().getList());

        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    /**
     * 初始化ListView
     */
    private void initListView() {
        adapter = new PeopleFinishWorkListAdapter(mContext);
        listCheckTask.setAdapter(adapter);
    }

    /**
     * 初始化UI组件
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("检查任务");

    }

    /**
     * 初始化界面刷新时的各种动效
     */
    private void initRefresh() {
        // 为BGARefreshLayout 设置代理
        rlLvRefresh.setDelegate(this);

        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);

        // 设置下拉刷新和上拉加载更多的风格
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);// 设置颜色
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);// 设置第一次下拉程度
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The loading-more footer is hidden, which matches onBGARefreshLayoutBeginLoadingMore
        // returning false.
        rlLvRefresh.setIsShowLoadingMoreView(false);

    }

    /**
     * 错误界面点击时切换至正在加载图案
     */
    private void onEmptyClick() {

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 将布局切换至正在加载图案
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadDateCheckManTaskListInfo();
            }
        });
    }

    /**
     * 加载检查任务数据
     */
    private void loadDateCheckManTaskListInfo() {
        // type, dates and checkManId are packed into the request entity and sent with the
        // task-list method name; the reply is handled by the callbacks overridden below.
        _DateCheckManTaskListInfoEntity dateCheckManTaskListInfoEntity =
                PerformanceRequestUtil.getDateCheckManTaskListInfoEntity(type, startDate, endDate, checkManId);
        normalHandleData(dateCheckManTaskListInfoEntity, PerformanceUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateCheckManTaskListInfo, AppConfig._PERFORMANCE);

    }


    /**
     * ListView item点击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @OnItemClick(R.id.list_check_task)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter directly, and the adapter holds only the rows of the latest
        // load; siteId is always sent as 0, so only taskId identifies the task to
        // PeopleWorkDetailsActivity.
        DateCheckManTaskListInfoEntity.ResultEntity.ListEntity listEntity =
                adapter.getItem(position);

        Intent i = new Intent(mContext, PeopleWorkDetailsActivity.class);

        i.putExtra("siteId", 0);
        i.putExtra("taskId", listEntity.getTaskId());

        startActivity(i);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The dialog opens before every request, including pull-to-refresh and retry taps, and is
        // closed in onHandleFinish.
        showProgressDialog(getString(R.string.common_tips), "正在加载数据。。。");

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);

        // Stops both the progress dialog and the pull-down animation, which covers loads started
        // by a pull as well as by initParams or a retry tap.
        dismissDialog();
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);

        DateCheckManTaskListInfoEntity response =
                PerformanceJsonUtil.getDateCheckManTaskListInfoEntity(json);

        // The list is replaced rather than appended, so each refresh shows exactly the latest
        // result; an empty list switches to the no-data layout, and any rows hide the overlay.
        adapter.clear();
        adapter.addNewData(response.getResult().getList());

        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorMsg) {
        super.onHandleErrorData(taskType, errorMsg);
        // The server's message is set before the type switch; onNetErrorHandle switches to the
        // same type without setting a message.
        errorLayout.setErrorMessage(errorMsg);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadDateCheckManTaskListInfo();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load, so a pull-up never
        // starts a request.
        return false;
    }
}
