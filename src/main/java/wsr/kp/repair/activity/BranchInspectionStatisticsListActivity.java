package wsr.kp.repair.activity;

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

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.BranchInspectionStatisticsListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._BranchInspectionStatisticsListEntity;
import wsr.kp.repair.entity.response.BranchInspectionStatisticsListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.routingInspection.activity.DetailsActivity;

/**
 * branch inspection statistics list activity
 */
public class BranchInspectionStatisticsListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_branch_inspection_statistics)
    ListView lvBranchInspectionStatistics;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private int organizationId; /*organization id*/
    private int status;/*status of the list being requested*/
    /*paging parameters*/
    private int pageCount = 10;// number of items per page
    /**
     * Starts at 1. A successful pull-down resets it to 1, and each successful response adds one. Example:
     * after the first refresh, page is 2, so the next load-more asks for page 2 with 10 items.
     */
    private int page = 1;// current page number
    /**
     * True for a pull-down refresh, which replaces the rows, and false for load-more, which
     * appends them. It is read when the response arrives, not when the request is sent.
     */
    private boolean bPullDown = false;
    /**
     * Set by the first successful response and never cleared. After that, server and network
     * errors leave the shown rows and error layout as they are.
     */
    private boolean bHasGetRightData = false;
    private BranchInspectionStatisticsListAdapter mAdapter;
    /**
     * initData overwrites these with the intent extras, which are null when an extra is absent.
     */
    private String startDate = "", endDate = "";/*search criteria*/

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_branch_inspection_statistics_list;
    }

    @Override
    protected void initParams() {
        // Must run before the first refresh so the request carries the intent's status,
        // organization and dates.
        initData(); // data initialization
        initUI();// initialize the UI
        // The adapter must exist before the first refresh, because the response handler writes
        // into mAdapter.
        initRefreshAdapter();// initialize the refresh
        //start the first refresh
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        onClick();// click event
    }

    private void initData(){
        // Both ids default to 0 when the extra is missing.
        this.status = getIntent().getIntExtra("status", 0);
        this.organizationId = getIntent().getIntExtra("organizationId", 0);
        this.startDate = getIntent().getStringExtra("startDate");
        this.endDate = getIntent().getStringExtra("endDate");
    }

    private void initUI(){
        setSupportActionBar(toolbar);// initialization of the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.inspection_quality_statistics));
    }

    private void onClick(){
        lvBranchInspectionStatistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext,DetailsActivity.class);
                // The clicked row's document id and this screen's status are passed on to the
                // details screen.
                intent.putExtra("inspectionDocumentId",mAdapter.getItem(position).getInspectionDocumentId());
                intent.putExtra("status",status);
                startActivity(intent);
            }
        });
    }

    /**
     * 1, set the RefreshLayout refresh callback and the refresh style
     * 2, create the Adapter and put it on the ListView
     */
    private void initRefreshAdapter(){
        rlLvRefresh.setDelegate(this);/*set the proxy for BGARefreshLayout*/
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);/*set the refresh style*/
        // With the load-more view shown, scrolling to the end calls
        // onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(true);/*show the load-more view*/
        mAdapter = new BranchInspectionStatisticsListAdapter(mContext);
        lvBranchInspectionStatistics.setAdapter(mAdapter);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry reuses the current page and bPullDown, so it repeats whichever kind of
                // load last ran.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingBranchInspectionStatisticsList();
            }
        });
    }

    /*
    * load the branch inspection statistics list
    * */
    private void loadingBranchInspectionStatisticsList() {
        // A pull-down asks for page 1, load-more for the current page; both are read at call time.
        _BranchInspectionStatisticsListEntity entity = RepairRequestUtil.getBranchInspectionStatisticsListEntity(organizationId,status,startDate,endDate,bPullDown ? 1 : page,pageCount);
        normalHandleData(entity,RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AppConfig._REPAIR);
    }

    /**pull-down refresh
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ask for the first page, so the response replaces the list; page is reset only on success.
        bPullDown = true;
        loadingBranchInspectionStatisticsList();
    }

    /**
     * load more
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // page is not reset here; it continues from the value the last successful response left.
        bPullDown = false;
        loadingBranchInspectionStatisticsList();
        // Returning true lets the layout stay in its loading-more state until endLoadingMore is
        // called in onHandleFinish.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
        /*load more or refresh*/
        if(bPullDown){
            rlLvRefresh.endRefreshing();
        }else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        bHasGetRightData = true;
        BranchInspectionStatisticsListEntity faultTypeStatisticsBxListEntity = RepairJsonUtils.getJsonBranchInspectionStatisticsListEntity(s);
        /*Take the list data from the result*/
        List<BranchInspectionStatisticsListEntity.ResultEntity.ListEntity> lstEntityRefresh = faultTypeStatisticsBxListEntity.getResult().getList();
        // Refresh clears and refills the list; load-more appends to it.
        if(bPullDown){
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        }else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        // page only advances on success, so a failed load-more is retried with the same page
        // number.
        page++;
        // The check uses all rows held, not this page's size. An empty load-more after earlier
        // rows still selects type 4.
        if(mAdapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // The error is shown only while nothing has been loaded yet.
        if(!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if(!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
