/*
 * Shows a paged list of response-time records for the partner, period, type and date range read
 * from the launching Intent, and opens a detail screen for a tapped row. Pull-down refresh and
 * pull-up loading both go through loadingResponseTimeInfoList. The shared flag bPullDown decides
 * the page sent, whether results replace or extend the adapter, and which animation to stop. page
 * holds the next page to fetch and moves only when data arrives, while bHasGetRightData keeps
 * error views from covering a list that has loaded once.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.ResponseTimeStatisticsListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._ResponseTimeStatisticsListEntity;
import wsr.kp.repair.entity.response.ResponseTimeStatisticsListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class ResponseTimeStatisticsListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_response_time)
    ListView lvResponseTime;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    //时间段id
    private int periodId;
    //时间段范围
    private String timeCoverage = "";
    private int projectPartnerId;
    //时间段描述
    private String timePeriod = "";
    private int type;
    private String startDate;
    private String endDate;
    private String typeDescription;

    private int pageCount = 10;
    /**
     * Worked: the first refresh sends 1, and its response sets page to 1 and then 2; the next
     * pull-up sends 2 and leaves page at 3. A failed request leaves page unchanged, so the same
     * page is asked for again.
     */
    private int page = 1;
    private ResponseTimeStatisticsListAdapter mAdapter;
    /**
     * The result and finish callbacks read this flag, so it must not change between a request and
     * its response.
     */
    private boolean bPullDown = false;
    /**
     * Set by the first successful response and never cleared, after which the error callbacks
     * leave the error layout alone.
     */
    private boolean bHasGetRightData = false;


    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_response_time_statistics_list;
    }

    @Override
    protected void initParams() {
        // initData must run first because initUI builds the title from the extras it reads, and
        // initRefreshAdapter must run before the first load so the adapter and delegate exist when
        // results arrive.
        initData();
        initUI();
        initRefreshAdapter();
        // The first load goes through the pull-down path, so bPullDown is set and page 1 is
        // requested.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        onClick();
    }


    private void onClick(){
        lvResponseTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, RepairShowDetailActivity.class);
                intent.putExtra("orderNumber", mAdapter.getItem(position).getOrderNumber());
                intent.putExtra("organizationName", mAdapter.getItem(position).getOrganizationName());
                startActivity(intent);
            }
        });
    }
    private void initData() {
        // Missing int extras default to 0, and missing string extras come back null, replacing the
        // empty-string initial values.
        periodId = getIntent().getIntExtra("periodId", 0);
        timeCoverage = getIntent().getStringExtra("timeCoverage");
        projectPartnerId = getIntent().getIntExtra("projectPartnerId", 0);
        timePeriod = getIntent().getStringExtra("timePeriod");
        type = getIntent().getIntExtra("type", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        typeDescription = getIntent().getStringExtra("typeDescription");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // String concatenation prints a null extra as the text null.
        toolbar.setTitle(typeDescription + "(" + timePeriod + ")");
    }

    private void initRefreshAdapter() {
        // Routes the layout's refresh and load-more gestures to the two delegate methods below.
        rlLvRefresh.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);


        //设置是否显示加载更多视图
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new ResponseTimeStatisticsListAdapter(mContext);
        lvResponseTime.setAdapter(mAdapter);

        // The retry reuses whatever bPullDown currently holds, so a retry after a failed first
        // load asks for page 1 again.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingResponseTimeInfoList();
            }
        });
    }

    /**
     * 加载在指定时间段响应时长列表
     */
    private void loadingResponseTimeInfoList() {
        _ResponseTimeStatisticsListEntity request = RepairRequestUtil.getResponseTimeStatisticsListEntity(projectPartnerId, periodId,
                type, startDate, endDate, bPullDown ? 1 : page, pageCount);
        normalHandleData(request, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The request asks for the first page again; page is reset only once it arrives.
        bPullDown = true;
        loadingResponseTimeInfoList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingResponseTimeInfoList();
        // Always returns true, so the layout keeps offering more pages; the end of the data shows
        // only as an empty page being appended.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Stops whichever animation matches the request that just finished, chosen by the same
        // flag the request used.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        bHasGetRightData = true;

        ResponseTimeStatisticsListEntity responseTimeDetailEntity = RepairJsonUtils.getJsonResponseTimeStatisticsListEntity(s);
        List<ResponseTimeStatisticsListEntity.ResultEntity.ListEntity>
                lstEntityRefresh = responseTimeDetailEntity.getResult().getList();
        // A refresh resets page before the shared increment below, so the next load-more asks for
        // page 2.
        if (bPullDown) {
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // Emptiness is judged on the whole adapter, so an empty load-more page after earlier rows
        // still hides the empty view.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Once data has been shown, a later failure keeps the existing rows visible instead of
        // switching to the error view.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // Shows the RPC error text extracted from the raw response.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
