/*
 * Lists the sites that passed or failed the quality check for a period, chosen by the qualified
 * extra, and opens the per-site detail screen when a row is tapped. initParams reads the period
 * and pass/fail flag from the intent, sets the title, the refresh control, the retry on the error
 * layout and the adapter, then begins a refresh whose delegate sends the rate-list request.
 * BaseActivity callbacks fill the adapter or switch the error layout and stop the refresh. A tap
 * forwards the same type, dates and flag to the detail screen, along with the tapped site's id and
 * name.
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
import wsr.kp.performance.adapter.BranchOfficeResutListAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.QualifiedConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._DateSiteQualifiedRateListEntity;
import wsr.kp.performance.entity.response.DateSiteQualifiedRateListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.utils.RandomNameUtils;
import wsr.kp.performance.utils.RandomTimeUtils;
import wsr.kp.platform.config.AppConfig;

/**
 * 网点质量达标率——合格和不合格的列表
 */
public class BranchOfficeResultListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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
     * Defaults to QUALIFIED when the extra is missing; it is given to the adapter, the request and
     * the title.
     */
    private int qualified;//0表示不合格，1表示合格。
    private BranchOfficeResutListAdapter adapter;

    private int type;
    private String startDate;
    private String endDate;

    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_branch_office_result_list;
    }

    @Override
    protected void initParams() {
        // initData must run before initUI and initListView, because the title and the adapter both
        // depend on qualified.
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();
        rlLvRefresh.beginRefreshing();
    }

    /**
     * Fills the adapter with 16 local sites with random names and times and unqualified counts 100
     * to 115, without a request.
     */
    private void initVirtualData() {
        DateSiteQualifiedRateListEntity response = new DateSiteQualifiedRateListEntity();
        DateSiteQualifiedRateListEntity.ResultEntity result = new DateSiteQualifiedRateListEntity.ResultEntity();
        List<DateSiteQualifiedRateListEntity.ResultEntity.ListEntity> listEntities = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            DateSiteQualifiedRateListEntity.ResultEntity.ListEntity listEntity = (new DateSiteQualifiedRateListEntity.ResultEntity.ListEntity());
            listEntity.setSiteName(RandomNameUtils.getRandomName());
            listEntity.setUnqualifiedItemCount(i + 100);
            listEntity.setFinishTime(RandomTimeUtils.getRandomTime());
            listEntities.add(listEntity);
        }
        result.setList(listEntities);
        response.setResult(result);
        adapter.clear();
        adapter.addNewData(response.getResult().getList());
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    private void initData() {
        // The default here is QUALIFIED, while the detail screen defaults to UNQUALIFIED.
        qualified = getIntent().getIntExtra("qualified", QualifiedConfig.QUALIFIED);
        type = getIntent().getIntExtra("type", TimeTypeConfig.DAY);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    private void initListView() {
        // The flag is fixed when the adapter is built; it does not change for the life of the
        // activity.
        adapter = new BranchOfficeResutListAdapter(mContext, qualified);
        listCheckTask.setAdapter(adapter);
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("检查任务");
        // The generic title above is always overwritten; any flag other than QUALIFIED gets the
        // fail title.
        if (qualified == QualifiedConfig.QUALIFIED) {
            toolbar.setTitle("合格");
        } else {
            toolbar.setTitle("不合格");
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // Retry calls the request directly instead of beginRefreshing, so no pull header
                // appears; onHandleFinish still calls endRefreshing.
                loadDateSiteQualifiedRateList();
            }
        });
    }

    @OnItemClick(R.id.list_check_task)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, BranchOfficeResultDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("qualified", qualified);
        // position indexes the adapter rows, so the id and name come from the tapped site; the
        // detail screen uses the id in its request and the name as its title.
        intent.putExtra("siteId", adapter.getItem(position).getSiteId());
        intent.putExtra("title", adapter.getItem(position).getSiteName());
        startActivity(intent);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // No progress dialog is shown here, so the refresh header is the only loading indicator.
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Stops the pull-to-refresh animation started by beginRefreshing.
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        DateSiteQualifiedRateListEntity response = PerformanceJsonUtil.getDateSiteQualifiedRateListEntity(json);
        // Clearing before adding makes each response replace the rows; every returned site is
        // kept.
        adapter.clear();
        adapter.addNewData(response.getResult().getList());
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        super.onHandleErrorData(taskType, message);
        // Unlike the detail screen, the server's message is not passed to the error layout.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //网络请求
        loadDateSiteQualifiedRateList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so only refresh and retry fetch data.
        return false;
    }

    private void loadDateSiteQualifiedRateList() {
        //网络请求
        _DateSiteQualifiedRateListEntity entity = PerformanceRequestUtil.getDateSiteQualifiedRateListEntity(type, startDate, endDate, qualified);
        // Sends the request at immediate priority through BaseActivity.normalHandleData; the
        // method constant tags it, and the outcome comes back through the onHandle callbacks.
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateSiteQualifiedRateList, AppConfig._PERFORMANCE);
    }
}
