/*
 * Shows the adjust list of one report in a pull-to-refresh list. initParams reads the report id,
 * sets up the toolbar, the refresh layout, an error layout that retries on tap and the adapter,
 * and then requests the list through normalHandleData. The reply reaches the onHandleRightData
 * override, which fills the adapter and switches the empty view. The onHandleFinish override then
 * stops the refresh animation. bPullDown, set by the refresh callbacks, decides whether a reply
 * replaces or extends the rows and which animation is stopped.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.ReportAdjustAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._ReportAdjustListEntity;
import wsr.kp.inspection.entity.response.ReportAdjustListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class ReportAdjustListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_task_report)
    ListView listTaskReport;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private ReportAdjustAdapter adjustAdapter;
    /**
     * This flag is true after a pull-down and false at start and after a load-more gesture.
     */
    private boolean bPullDown = false;

    private long reportId;//报告Id

    @Override
    protected int getLayoutId() {
        return R.layout.ins_aty_adjust;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        // The adapter must exist before loadReportAdjustList, since the reply is added to it.
        initListView();
        loadReportAdjustList();

    }

    private void initListView() {
        adjustAdapter = new ReportAdjustAdapter(mContext);
        listTaskReport.setAdapter(adjustAdapter);
    }

    private void initUI() {
        // toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.adjust_requeirment);
    }

    private void initData() {
        // Falls back to 0 when the intent carries no report id; the request is still sent with
        // that value.
        reportId = getIntent().getLongExtra(IntentConfig.REPORTID, 0);
    }

    private void loadReportAdjustList() {
        _ReportAdjustListEntity request = InspectionRequestUtil.getReportAdjustListEntity(reportId);
        // Sends the report id to the SIGNAlING_URL address at immediate priority under the
        // adjust-list method name.
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ReportAdjustList, AppConfig._INSPECTION);
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);

        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);

        // 显示加载更多的视图
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view shows the loading state and repeats the same request,
                // leaving bPullDown as it was.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadReportAdjustList();
            }

        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // The first load runs with bPullDown false, so when it finishes, endLoadingMore is called.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String returnData) {
        super.onHandleRightData(taskType, returnData);
        ReportAdjustListEntity response = InspectionJsonUtil.getReportAdjustListEntity(returnData);
        // A pull-down clears the rows and fills them anew. Otherwise rows are appended, which is
        // also the path for the first load and for error-view retries while bPullDown is false.
        if (bPullDown) {
            adjustAdapter.clear();
            adjustAdapter.addNewData(response.getResult().getTaskList());
        } else {
            adjustAdapter.addMoreData(response.getResult().getTaskList());
        }
        // Once the rows change, an empty adapter shows the no-data view, and any rows hide it.
        if (adjustAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadReportAdjustList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The load-more gesture only clears bPullDown; it sends no request and returns false.
        bPullDown = false;
        return false;
    }
}
