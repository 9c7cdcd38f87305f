/*
 * Shows a paged list of task reports, with pull-to-refresh, load-more, and a search screen that
 * narrows the list. Each trigger (the first refresh, a pull, reaching the end, a search result or
 * a tap on the error layout) sets bPullDown and calls loadTaskReportList, which sends page 1 or
 * pageNum along with the stored search filters. The overridden result callbacks then replace or
 * extend the adapter's data, advance pageNum, and end whichever refresh animation bPullDown points
 * to. Tapping a row opens the detail screen for that report's id.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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
import wsr.kp.inspection.adapter.ReportListAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._InspectReportListEntity;
import wsr.kp.inspection.entity.response.InspectReportListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class ReportListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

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

    private ReportListAdapter adapter;
    private String TAG = getClass().getSimpleName();

    /**
     * Request code that onActivityResult matches to pick up the search filters.
     */
    private int REQUEST_SEARCH = 101;

    /**
     * True for a full reload (pull, first load, search) and false for load-more. It picks the page
     * sent, whether results replace or append, and which animation onHandleFinish ends. It stays
     * set until the next trigger, so an error-layout retry repeats the last kind of load.
     */
    private boolean bPullDown = false;
    /**
     * Set by the first successful response and never cleared, so later network or server errors
     * keep the list on screen instead of switching to the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * A search or a successful refresh resets this to 1. It advances only after a successful
     * response, so a failed load-more asks for the same page again.
     */
    private int pageNum = 0;
    private int pageSize = 15;
    /**
     * Search filters stay empty until a search returns. They are sent with every page request, so
     * paging continues within the current search.
     */
    private String startTime = "";
    private String endTime = "";
    private String reportName = "";
    private String location = "";

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_task_report_list;
    }

    @Override
    protected void initParams() {
        // initRefresh must set the delegate before the final beginRefreshing, and the adapter must
        // exist before the first response. beginRefreshing leads into
        // onBGARefreshLayoutBeginRefreshing, which loads page 1.
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();
        rlLvRefresh.beginRefreshing();
    }

    private void initListView() {
        adapter = new ReportListAdapter(mContext);
        listTaskReport.setAdapter(adapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("任务报告");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void initData() {

    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_search:
                    // The search screen's result comes back through onActivityResult under
                    // REQUEST_SEARCH.
                    Intent intent = new Intent(mContext, TaskSearchActivity.class);
                    startActivityForResult(intent, REQUEST_SEARCH);
                    break;
            }
            return true;
        }
    };

    private void loadTaskReportList() {
        // With bPullDown the page is always 1, whatever pageNum holds; otherwise pageNum is the
        // next page. For example, after one successful load of page 1, pageNum is 2.
        _InspectReportListEntity request = InspectionRequestUtil.getInspectReportListEntity(reportName, location, startTime,
                endTime, pageSize, bPullDown ? 1 : pageNum);
        normalHandleData(request,
                InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_InspectReportList, AppConfig._INSPECTION);
    }

    @OnItemClick(R.id.list_task_report)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ReportDetailActivity.class);
        // The row position indexes straight into the adapter.
        intent.putExtra(IntentConfig.REPORTID, adapter.getItem(position).getReportId());
        startActivity(intent);
    }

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
                // Shows the loading state first, then retries with the current bPullDown and
                // pageNum.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTaskReportList();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves the filters and the list unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SEARCH) {
            startTime = data.getStringExtra(IntentConfig.SEARCH_START_TIME);
            endTime = data.getStringExtra(IntentConfig.SEARCH_END_TIME);
            reportName = data.getStringExtra(IntentConfig.SEARCH_CONDITION);
            location = data.getStringExtra(IntentConfig.SEARCH_LOCATION);
            // a new search replaces the current list
            bPullDown = true;
            pageNum = 1;
            loadTaskReportList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // bPullDown still holds the kind of request that just finished, so the matching animation
        // is the one stopped.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        bHasGetRightData = true;
        InspectReportListEntity response = InspectionJsonUtil.getInspectReportListEntity(json);
        if (bPullDown) {
            // Resetting and then incrementing leaves pageNum at 2 after any full reload, whatever
            // it held before.
            pageNum = 1;
            adapter.clear();
            adapter.addNewData(response.getResult().getReportList());
        } else {
            adapter.addMoreData(response.getResult().getReportList());
        }
        pageNum++;
        // After a full reload, an empty adapter means the server returned no rows. After an
        // append, it is empty only if it was already empty and the page added nothing.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Only a failure before any data has loaded shows the error layout; after that, a failed
        // refresh or load-more leaves the list in place.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    /**
     * Both a pull and the initial beginRefreshing reload from page 1.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadTaskReportList();
    }

    /**
     * Returning true reports that loading has started; onHandleFinish ends it with endLoadingMore.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadTaskReportList();
        return true;
    }
}
