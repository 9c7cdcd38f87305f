/*
 * Shows the check tasks returned by the performance service for one site, period and pass/fail
 * flag, keeping only tasks that carry at least one item, and opens a people-work screen when a row
 * is tapped. initParams reads the filter from the launching intent, sets up the toolbar,
 * pull-to-refresh and the retry on the error layout, attaches the adapter, then starts a refresh.
 * The refresh delegate sends the request, and the BaseActivity callbacks show a progress dialog,
 * fill the adapter or switch the error layout, and stop the refresh animation. The filter fields
 * are set once in initData and read by every request.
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
import wsr.kp.performance.adapter.BranchOfficeResultDetailsAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.QualifiedConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._DateSiteQualifiedTaskListEntity;
import wsr.kp.performance.entity.response.DateSiteQualifiedTaskListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.utils.RandomNameUtils;
import wsr.kp.performance.utils.RandomTimeUtils;
import wsr.kp.platform.config.AppConfig;

public class BranchOfficeResultDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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
    /**
     * Created in initListView, which initParams runs before beginRefreshing, so the adapter exists
     * before any response is handled.
     */
    private BranchOfficeResultDetailsAdapter adapter;

    /**
     * Request filter copied from the launching intent by initData; the two dates stay null when
     * their extras are absent.
     */
    private int type;
    private String startDate;
    private String endDate;
    private int qualified;
    private long siteId;

    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_branch_office_result_details;
    }

    @Override
    protected void initParams() {
        // initData must come first because the request reads the filter fields, and
        // beginRefreshing comes last so the delegate set in initRefresh and the adapter are both
        // in place.
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();
        rlLvRefresh.beginRefreshing();
    }

    private void initData() {
        // Missing extras fall back to the day period, the unqualified flag and site id 0.
        type = getIntent().getIntExtra("type",TimeTypeConfig.DAY);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        qualified = getIntent().getIntExtra("qualified",QualifiedConfig.UNQUALIFIED);
        siteId = getIntent().getLongExtra("siteId",0);
    }

    private void initListView() {
        adapter = new BranchOfficeResultDetailsAdapter(mContext);
        listCheckTask.setAdapter(adapter);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The list screen fills the title extra with the tapped site's name.
        toolbar.setTitle(getIntent().getStringExtra("title"));
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        // The delegate ties the pull gesture and beginRefreshing to
        // onBGARefreshLayoutBeginRefreshing, which sends the request.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The load-more footer is hidden; onBGARefreshLayoutBeginLoadingMore also returns false.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading state, then restarts the refresh, which sends the
                // request again through the delegate.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }

    @OnItemClick(R.id.list_check_task)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // Starts PeopleWorkDetailsActivity with an intent that carries no extras.
        Intent intent = new Intent(mContext,PeopleWorkDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Each request shows a blocking progress dialog; onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.common_tips),"正在加载数据。。。");
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Closes the dialog opened in onBeforeHandle and stops the pull-to-refresh animation
        // started by beginRefreshing.
        dismissDialog();
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        DateSiteQualifiedTaskListEntity response = PerformanceJsonUtil.getDateSiteQualifiedTaskListEntity(json);
        List<DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity> mRoot = response.getResult().getList();
        List<DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity> mDatas = new ArrayList<>();
        // Tasks whose item list is empty are dropped; for example, tasks with 2, 0 and 5 items
        // produce two rows.
        for (DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity listEntity:mRoot){
            if (listEntity.getItemList().size()>0){
                mDatas.add(listEntity);
            }
        }
            // Clearing before adding makes each refresh replace the rows instead of appending to
            // them.
            adapter.clear();
            adapter.addNewData(mDatas);
        // The empty check runs after filtering, so NODATA also shows when the server returned
        // tasks but every one had zero items.
        if (adapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        super.onHandleErrorData(taskType, message);
        // The server's message is set before the type switch, so the error view shows that text.
        errorLayout.setErrorMessage(message);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Transport failures carry no message, so only the error type is set.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadDateSiteQualifiedTaskListCount();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so data is fetched only by pull-to-refresh or retry.
        return false;
    }

    private void loadDateSiteQualifiedTaskListCount() {
        //网络请求
        _DateSiteQualifiedTaskListEntity entity = PerformanceRequestUtil.getDateSiteQualifiedTaskListEntity(type,startDate,endDate,qualified,siteId);
        // Sends the request through BaseActivity.normalHandleData at immediate priority; the
        // method constant tags it, and the outcome comes back through the onHandle callbacks
        // above.
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateSiteQualifiedTaskList, AppConfig._PERFORMANCE);
    }

    /**
     * Builds a local response of 12 tasks with 13 items each, filled with random names, times and
     * statuses, and shows it through showNumber without a request.
     */
    private void initVirtualData(){
        DateSiteQualifiedTaskListEntity response = new DateSiteQualifiedTaskListEntity();
        DateSiteQualifiedTaskListEntity.ResultEntity resultEntity = new DateSiteQualifiedTaskListEntity.ResultEntity();
        List<DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity> listEntities =new ArrayList<>();
        for (int i = 0;i<12;i++){
            DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity listEntity = new DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity();
            List<DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity.ItemListEntity> itemListEntities = new ArrayList<>();
            listEntity.setCheckMan(RandomNameUtils.getRandomName());
            listEntity.setFinishTaskTime(RandomTimeUtils.getRandomTime());
            for (int j = 0;j<13;j++){
                DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity.ItemListEntity itemListEntity = new DateSiteQualifiedTaskListEntity.ResultEntity.ListEntity.ItemListEntity();
                // Each item description joins 18 random names.
                itemListEntity.setItemDesc(RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                +RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                +RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                +RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                +RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                +RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                +RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                +RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                +RandomNameUtils.getRandomName()+RandomNameUtils.getRandomName()
                );
                itemListEntity.setItemId(i);
                // Status is 1 when Math.random() exceeds 0.5 and 0 otherwise.
                itemListEntity.setStatus(Math.random()>0.5?1:0);
                itemListEntities.add(itemListEntity);
            }
            listEntity.setItemList(itemListEntities);
            listEntity.setTaskName(RandomNameUtils.getRandomName());
            listEntities.add(listEntity);
        }
        resultEntity.setList(listEntities);
        response.setResult(resultEntity);
        showNumber(response);
    }

    /**
     * Fills the adapter like onHandleRightData but keeps every task, including those without
     * items.
     */
    private void showNumber(DateSiteQualifiedTaskListEntity response) {
        adapter.clear();
        adapter.addNewData(response.getResult().getList());
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }
}
