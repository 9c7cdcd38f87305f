/*
 * Shows a paged list of inspection records for one customer, with a count summary,
 * pull-to-refresh, load-more and a spinner filter. initParams builds the screen, fills placeholder
 * rows and starts the first requests. Every list request also sends a statistics request, and
 * responses come back through onHandleRightData, keyed by task type. The shared flag bPullDown
 * decides which page is asked for, whether rows replace or extend the list, and which refresh
 * indicator is stopped. A spinner change stores the chosen status and time range, then runs a
 * pull-down with them.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.PollingRecordAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.InspectionIntentEntity;
import wsr.kp.service.entity.request._GetInspectionListRecordEntity;
import wsr.kp.service.entity.request._SimpleBranchInspectionStatisticsEntity;
import wsr.kp.service.entity.response.GetInspectionListRecordEntity;
import wsr.kp.service.entity.response.SimpleBranchInspectionStatisticsEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.widget.KaolaSpinner;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;
import wsr.kp.service.widget.interf.KaolaSpinnerSelectedListener;

public class QueryInspectionRecordActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,KaolaSpinnerSelectedListener {

    @Override protected int getLayoutId() { return R.layout.sv_aty_query_inspection_record; }

    /**
     * customid is read before any request is built, and the adapter is created in initUI before
     * any response can arrive.
     */
    @Override protected void initParams() {
        initData();
        initUI();
        initRefreshLayout();
        onOnClick();
        // bPullDown is still false here, so this asks for page pageNum (1) and its rows are
        // appended to the adapter.
        getInspectionList();
        // This starts a pull-down load, which asks for page 1, so its response replaces the
        // placeholder rows.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.inspection_record_list) ListView inspection_record_list;
    @Bind(R.id.rl_lv_refresh) BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout) EmptyLayout errorLayout;
    @Bind(R.id.appbar) AppBarLayout appbar;
    @Bind(R.id.spinner) KaolaSpinner spinner;
    @Bind(R.id.simple_bx_layout) SimpleBxSummaryLineLayout simpleBxLayout;

    private PollingRecordAdapter recordAdapter;
    /**
     * Stays 0 when the launching intent carries no "customid" extra, and is sent with both the
     * list and the statistics requests.
     */
    private int customid = 0;
    /**
     * Page index for the list request, starting at 1. It is reset to 1 by a successful pull-down
     * and advanced after each successful page.
     */
    private int pageNum = 1;
    /**
     * Number of records requested per page; load-more asks for the next page of this size.
     */
    private static final int pageSize = 12;
    /**
     * Set only by a successful list response; after that, request errors leave the loaded list
     * visible instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * Set by the two refresh callbacks before each request. True means page 1, replace the rows
     * and end the pull-down indicator; false means page pageNum, append the rows and end
     * load-more.
     */
    private boolean bPullDown = false;
    private String timestamp = "day";//该值用来保存当前spinner选择的时间；默认为day
    private int state = 0;//该值用来保存当前spinner选择的巡检状态；默认为0
    private int flag = 0;

    private void initData() {
        customid = getIntent().getIntExtra("customid",0);
    }

    /**
     * Registering this activity as delegate is what routes pull-down and load-more gestures to the
     * two callbacks below.
     */
    private void initRefreshLayout()
    {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void initUI(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getIntent().getStringExtra("customname"));
        recordAdapter = new PollingRecordAdapter(mContext);
        inspection_record_list.setAdapter(recordAdapter);

        // 预先填充8条空记录
        List<GetInspectionListRecordEntity.ResultBean.ListBean> recordList = new ArrayList<>();
        // These eight default-constructed beans only fill the list until the first list response
        // arrives.
        for(int i = 0; i < 8; i ++) {
            GetInspectionListRecordEntity.ResultBean.ListBean recordBean = new GetInspectionListRecordEntity.ResultBean.ListBean();
            recordList.add(recordBean);
        }
        recordAdapter.addNewData(recordList);
    }

    private void onOnClick(){
        // position indexes the adapter's current data, so a tap opens details for that record,
        // sent as the "extra" entity with page type 2.
        inspection_record_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, InspectionDetailsActivity.class);
                InspectionIntentEntity entity = new InspectionIntentEntity();
                entity.setInspectionDocumentId( recordAdapter.getItem(position).getInspectionDocumentId() );
                entity.setPageType(2);
                entity.setInspectionNo( recordAdapter.getData().get(position).getInspectionNo() );
                entity.setStatus( recordAdapter.getItem(position).getStatus() );
                intent.putExtra("extra",entity);
                startActivity(intent);
            }
        });
        // A retry reuses the current bPullDown and pageNum, so it repeats whichever kind of load
        // last ran.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getInspectionList();
            }
        });
    }

    private void getInspectionStatistics()
    {

        _SimpleBranchInspectionStatisticsEntity e = ServiceRequestUtil.getSimpleBranchInspectionStatisticsEntity(customid,timestamp);
        normalHandleData(e, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,ServiceMethodConfig._KL_Get_SimpleBranchInspectionStatistics,AppConfig._SERVICE);
    }

    /**
     * Each call sends two requests: statistics for the current time range, and one list page
     * filtered by state, timestamp and customid.
     */
    private void getInspectionList()
    {
        getInspectionStatistics();
        _GetInspectionListRecordEntity e = ServiceRequestUtil.getGetInspectionListRecord(bPullDown ? 1 : pageNum,pageSize,state,timestamp,customid,2);
        normalHandleData(e, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,ServiceMethodConfig._KL_Data_GetInspectionListRecord,AppConfig._SERVICE);
    }

    @Override protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    /**
     * Runs for every finished request, statistics included, and stops whichever indicator
     * bPullDown says is active.
     */
    @Override protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    /**
     * Example of paging: a pull-down response sets pageNum to 1 and then increments it to 2, so
     * the next load-more asks for page 2. That response appends its rows and leaves pageNum at 3.
     * An adapter that is empty afterwards shows NODATA; otherwise the error layout is hidden.
     */
    @Override protected void onHandleRightData(int taskType, String s) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Data_GetInspectionListRecord: {
                GetInspectionListRecordEntity contactListByCustomIDEntity = ServiceJsonUtils.getInspectionListRecord(s);
                List< GetInspectionListRecordEntity.ResultBean.ListBean> list = contactListByCustomIDEntity.getResult().getList();
                if (bPullDown) {
                    pageNum = 1;
                    recordAdapter.clear();
                    recordAdapter.addNewData(list);
                } else {
                    recordAdapter.addMoreData(list);
                }
                pageNum++;
                bHasGetRightData = true;
                if (recordAdapter.isEmpty()) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
            }
            break;
            // The total passed is the sum of all three counts, but only the un-inspected and
            // finished counts are passed on their own. For example, 3, 2 and 5 give a total of 10
            // with 3 and 5.
            case ServiceMethodConfig._KL_Get_SimpleBranchInspectionStatistics:
                SimpleBranchInspectionStatisticsEntity entity = ServiceJsonUtils.getSimpleBranchInspectionStatisticsEntity(s);
                int unInspectionCount = entity.getResult().getUnInspectionCount();
                int inspectioningCount = entity.getResult().getInspectioningCount();
                int inspectionFinishCount = entity.getResult().getFinishInspectionCount();
                simpleBxLayout.setNumber(unInspectionCount+inspectioningCount+inspectionFinishCount,unInspectionCount,inspectionFinishCount);
                break;
            default:
                break;
        }
    }

    /**
     * Only list responses set bHasGetRightData, so an error before the first list success, from
     * either request, shows the server's message.
     */
    @Override protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    /**
     * Network failures show the error view only while no list data has been loaded.
     */
    @Override protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }





    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Setting the flag before the request makes it ask for page 1 and makes its response
        // replace the current rows.
        bPullDown = true;
        getInspectionList();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        getInspectionList();
        return true;
    }

    /**
     * The new filter is stored first, so the pull-down requests page 1 and statistics with the new
     * status and time range.
     */
    @Override
    public void onItemSelected(int status, String time) {
        state = status;
        timestamp = time;
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }
}
