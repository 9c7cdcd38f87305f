/*
 * Shows the problems of one report, identified by a report id read from the launching intent, in a
 * pull-to-refresh list. Each refresh asks the base activity to run the request, and the base class
 * then calls the handlers below. Good data replaces the whole adapter content and toggles the
 * empty layout. An error shows an error state only if no good data has arrived yet. Tapping a row
 * opens the detail screen with that row's item id. Tapping the error layout reloads the list.
 */
package wsr.kp.inspection.activity;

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

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.ReportProblemListAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._ReportProblemListEntity;
import wsr.kp.inspection.entity.response.ReportProblemListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 问题列表
 *
 */
public class ReportProblemListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_report_problem_list)
    ListView listReportProblemList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private ReportProblemListAdapter adapter;

    /**
     * Stays 0 when the intent carries no report id, and that 0 is still sent in the request.
     */
    private long reportId;

    /**
     * Set by the refresh and load-more callbacks and read in onHandleFinish to decide which
     * spinner to stop.
     */
    private boolean bPullDown = false;
    /**
     * Once true it is never reset here, so later failures leave the last good list on screen
     * instead of an error page.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_report_problem_list;
    }

    @Override
    protected void initParams() {
        // The report id must be read before the first request. The adapter must exist before
        // beginRefreshing, because that call leads to loadTaskReportList and then to
        // onHandleRightData, which fills the adapter.
        initData();
        //初始化UI
        initUI();
        //下拉刷新
        initRefresh();
        //出错时界面点击事件
        onEmptyClick();
        //初始化适配器
        initListView();
        //开始第一次请求
        rlLvRefresh.beginRefreshing();
    }

    private void initListView() {
        adapter = new ReportProblemListAdapter(mContext);
        listReportProblemList.setAdapter(adapter);
    }

    private void initUI() {
        //初始化toolbar
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The title is set after the toolbar becomes the action bar.
        toolbar.setTitle("问题列表");
    }

    private void initData() {
        // 获取接收到的数据
        reportId = getIntent().getLongExtra(IntentConfig.REPORTID, 0);
    }

    /**
     * 问题列表请求
     */
    private void loadTaskReportList() {
        _ReportProblemListEntity request = InspectionRequestUtil.getReportProblemListEntity(reportId);
        // The request, URL, priority, task type 7 and inspection app code go to the base class,
        // which reports back through the handlers below. The taskType argument is not checked in
        // them.
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                7, AppConfig._INSPECTION);
    }


    @OnItemClick(R.id.list_report_problem_list)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ReportProblemDetailActivity.class);
        // Position indexes straight into the adapter, whose rows match the list one to one, since
        // the list has no headers.
        intent.putExtra(IntentConfig.ITEMID, adapter.getItem(position).getItemId());
        startActivity(intent);
    }
    /**
     * 下拉刷新
     */
    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        //设置刷新风格
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The load-more footer is enabled, but onBGARefreshLayoutBeginLoadingMore starts no
        // request.
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    /**
     * 从新加载数据
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This retry does not change bPullDown, so when it finishes, the spinner stopped
                // is the one from the last refresh or load-more gesture.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTaskReportList();
            }
        });
    }
    /*********************网络请求回调处理*****************************/
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        //结束加载
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            //上拉加载
            rlLvRefresh.endLoadingMore();
        }


    }

    @Override
    protected void onHandleRightData(int taskType, String content) {
        super.onHandleRightData(taskType, content);
        //置位
        bHasGetRightData = true;
        ReportProblemListEntity response = InspectionJsonUtil.getReportProblemListEntity(content);
        // Clearing first makes each response a full replacement, not an append, so a repeated
        // refresh never shows duplicate rows.
        adapter.clear();
        adapter.addNewData(response.getResult().getTaskList());
        // An empty task list shows the NODATA state. Otherwise the overlay is hidden.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String content) {
        super.onHandleErrorData(taskType, content);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The message shown is taken from the error content of the response.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(content));
        }
    }

    /*********************************************************/
    //刷新回调方法
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadTaskReportList();
    }

    //加载更多回调方法
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        // Returns false and leaves bPullDown false, so the next finish ends load-more rather than
        // refreshing.
        return false;
    }

}
