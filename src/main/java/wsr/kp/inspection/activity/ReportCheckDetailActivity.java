/*
 * Shows the task list of one issued inspection report and opens a task's detail when a row is
 * tapped. initParams reads the report id from the launching intent and sets up the toolbar, the
 * refresh layout, the retry handler on the empty view and the adapter. It then starts a refresh,
 * whose delegate callback sends the item list request. Results come back through the base class
 * hooks: onHandleRightData fills the adapter, the two error hooks show the error layout, and
 * onHandleFinish closes the dialog and stops the animation that bPullDown selects.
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
import wsr.kp.inspection.adapter.ReportCheckDetailAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._ReportItemListEntity;
import wsr.kp.inspection.entity.response.ReportItemListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * desc   : 下发巡查报告详情页面
 */

public class ReportCheckDetailActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_report_check_detail)
    ListView lvReportCheckDetail;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private ReportCheckDetailAdapter checkDetailAdapter;     //下发报告父任务列表
    private long reportId;                  //报告ID

    /**
     * A pull-down refresh sets this to true and a load-more attempt sets it to false;
     * onHandleFinish reads it to decide whether to end refreshing or loading more.
     */
    private boolean bPullDown = false;   //用于标识下拉刷新，还是上接加载更多
    /**
     * Once set to true it is never reset, so later error callbacks leave an already loaded list
     * visible instead of replacing it with the error view.
     */
    private boolean bHasGetRightData = false; //是否已经收到后台正确数据


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_report_check_detail;
    }

    @Override
    protected void initParams() {
        // initData must run first so reportId is set before any request, and initListView must run
        // before beginRefreshing because the load started by the refresh puts its results into the
        // adapter.
        initData();
        initUI();
        initRefresh();
        onEmptyClick();  //空视图点击事件注册
        initListView();  //初始化列表
        rlLvRefresh.beginRefreshing();


    }

    private void loadReportItemList() {
        // The request is built from reportId alone and sent at immediate priority under the
        // inspection report item list method.
        _ReportItemListEntity request = InspectionRequestUtil.getReportItemListEntity(reportId);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                InspectionMethodConfig._Inspect_Get_ReportItemList, AppConfig._INSPECTION);

    }

    /*下拉刷新初始化*/
    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry from the error or empty view shows the loading state and sends the
                // request directly, without the refresh animation; bPullDown keeps its last value
                // for onHandleFinish.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadReportItemList();
            }
        });
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.inspection_check_detail);
    }

    private void initListView() {
        checkDetailAdapter = new ReportCheckDetailAdapter(mContext);
        lvReportCheckDetail.setAdapter(checkDetailAdapter);
    }

    /*初始化数据*/
    private void initData() {
        // When the intent carries no report id this falls back to 0, and the request is still sent
        // with that value.
        reportId = getIntent().getLongExtra(IntentConfig.REPORTID, 0L);
    }


    @OnItemClick(R.id.lv_report_check_detail)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position selects the task bean; its item id is passed on as a long together
        // with detail type 1.
        ReportItemListEntity.ResultBean.TaskListBean model = checkDetailAdapter.getItem(position);
        Intent intent = new Intent(mContext, TaskDetailActivity.class);
        intent.putExtra(IntentConfig.ITEMID, (long) model.getItemId());
        intent.putExtra(IntentConfig.INSPECTION_DETAIL_TYPE,1);
        mContext.startActivity(intent);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }


    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();

        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }


    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        bHasGetRightData = true;
        //解析父任务列表
        ReportItemListEntity response = InspectionJsonUtil.getReportItemListEntity(data);
        // Clearing before adding replaces the list rather than appending to it, so each load shows
        // only the latest task list.
        checkDetailAdapter.clear();
        checkDetailAdapter.addNewData(response.getResult().getTaskList());

        // An empty result shows the no-data view; otherwise the overlay is hidden and the list
        // shows through.
        if (checkDetailAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorData) {
        super.onHandleErrorData(taskType, errorData);
        // The server's error message is shown only while nothing has loaded successfully yet.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorData));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Network failures follow the same rule but show no message.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }



    /************************* 下拉刷新、上拉加载更多 ******************************/
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        //下拉刷新
        bPullDown = true;
        loadReportItemList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false requests no further page, so this list never pages; the flag only tells
        // onHandleFinish to end the load-more state.
        bPullDown = false;
        return false;
    }


}
