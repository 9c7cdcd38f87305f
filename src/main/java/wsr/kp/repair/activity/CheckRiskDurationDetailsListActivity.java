/*
 * Shows, for one organization, risk type and date range taken from the starting intent, a
 * single-page list of risk-duration rows from the inspection server. initParams reads the intent
 * extras, builds the toolbar and adapter, sets up pull-to-refresh with load-more turned off, then
 * sends the first request; a pull-down sends the same request again with the same parameters. The
 * response handler fills the adapter and chooses between the no-data and hidden states of the
 * error layout, and onHandleFinish ends the refresh animation.
 */
package wsr.kp.repair.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.CheckRiskDurationDetailsListAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._RiskDurationOrgListEntity;
import wsr.kp.inspection.entity.response.RiskDurationOrgListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class CheckRiskDurationDetailsListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_day)
    TextView tvDay;
    @Bind(R.id.lst_risk_duration_org_List)
    ListView lstRiskDurationOrgList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    //tools
    private CheckRiskDurationDetailsListAdapter adapter;
    //parameters
    private String startDate = "";
    private String endDate = "";
    /**
     * Default to 0 when the intent has no such extra; they are sent with each request unchanged.
     */
    private int riskTypeId, organizationId;


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_check_risk_duration_details_list;
    }

    @Override
    protected void initParams() {
        initData();/*to obtain the initial data*/
        initUI();/*initialization of the UI*/
        initRefresh();/*and the initialization of the refresh*/
        loadingRiskDurationOrgList();/*request for data*/
    }

    /**
     * data initialization
     */
    private void initData() {
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        riskTypeId = getIntent().getIntExtra("riskTypeId", 0);
        organizationId = getIntent().getIntExtra("organizationid", 0);
    }

    /**
     * initialization of the UI
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);/*show the home/up button*/
        toolbar.setTitle("风险时长");
        adapter = new CheckRiskDurationDetailsListAdapter(mContext);
        lstRiskDurationOrgList.setAdapter(adapter);
    }

    /**
     * initialization of the refresh
     */
    private void initRefresh() {
        rlLvRefresh.setDelegate(this);/*set the proxy for BGARefreshLayout*/
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);/*set the refresh style*/
        // Load-more stays hidden because the whole list comes in one request with no page
        // arguments; onBGARefreshLayoutBeginLoadingMore returns false to match.
        rlLvRefresh.setIsShowLoadingMoreView(false);/*hide the load-more view*/
    }

    /**
     * request for data
     */
    private void loadingRiskDurationOrgList() {
        _RiskDurationOrgListEntity entity = InspectionRequestUtil.getRiskDurationOrgListEntity(organizationId, startDate, endDate, riskTypeId);
        // Task type 0 goes to the handlers below, none of which branch on it.
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        RiskDurationOrgListEntity riskDurationOrgListEntity = InspectionJsonUtil.getJsonRiskDurationOrgList(s);
        List<RiskDurationOrgListEntity.ResultEntity.ListEntity> lstEntityRefresh = riskDurationOrgListEntity.getResult().getList();
        // An empty or null list leaves the old rows in place instead of clearing them; for
        // example, if the first response had 3 rows and a refresh returns none, the 3 rows stay
        // and the error layout stays hidden. The no-data view shows only while the adapter has
        // never received rows.
        if (lstEntityRefresh != null && lstEntityRefresh.size() != 0) {
            adapter.clear();
            adapter.addNewData(lstEntityRefresh);
        }
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    /**
     * Both error callbacks are left empty, so a failed request changes neither the list nor the
     * error layout.
     */
    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Repeats the full request; the response then replaces the list if it has rows.
        loadingRiskDurationOrgList();/*request again*/
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout that no more data is being loaded, so it does not
        // enter the loading-more state.
        return false;
    }
}
