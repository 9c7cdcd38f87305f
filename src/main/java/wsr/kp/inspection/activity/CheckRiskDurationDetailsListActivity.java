/*
 * Lists durations by organization for one risk type within a date range, with pull-to-refresh and
 * a layout that shows loading, empty and error states. initParams reads the organization, dates
 * and risk type id from the Intent, sets up the list adapter and refresh layout, then requests the
 * data. Pulling down or tapping the error layout sends the same request again. A good reply
 * replaces the rows and gives the adapter the largest time as its maximum, failures switch the
 * error layout's state, and onHandleFinish stops the refresh animation.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.CheckRiskDurationDetailsListAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._RiskDurationOrgListEntity;
import wsr.kp.inspection.entity.response.RiskDurationOrgListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 隐患时长统计
 */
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
    private CheckRiskDurationDetailsListAdapter adapter;
    /**
     * The "" defaults are overwritten by initData, and getStringExtra yields null when an extra is
     * absent.
     */
    private String startDate = "", endDate = "";
    private int riskTypeId;
    private int organizationId;


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_check_risk_duration_details_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();
        loadingRiskDurationOrgList();
    }

    private void initData() {
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // An absent risk type or organization extra gives 0, which is sent in the request as is.
        riskTypeId = getIntent().getIntExtra("riskTypeId", 0);
        organizationId = getIntent().getIntExtra("organizationid", 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.inspection_risk_time_long));
        adapter = new CheckRiskDurationDetailsListAdapter(mContext);
        lstRiskDurationOrgList.setAdapter(adapter);
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        // The refresh header is configured here and handed to the layout; the delegate set just
        // above receives the pull and load-more callbacks.
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Loading more is turned off, and onBGARefreshLayoutBeginLoadingMore also returns false,
        // so only pull-to-refresh triggers requests.
        rlLvRefresh.setIsShowLoadingMoreView(false);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout shows the loading state, then retries the request.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingRiskDurationOrgList();
            }
        });
    }

    /**
     * 隐患时长统计详情列表
     */

    private void loadingRiskDurationOrgList() {
        _RiskDurationOrgListEntity riskDurationOrgListEntity = InspectionRequestUtil.getRiskDurationOrgListEntity(organizationId, startDate, endDate, riskTypeId);
        normalHandleData(riskDurationOrgListEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends the pull-to-refresh animation once a request is done, so the header does not keep
        // spinning.
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        RiskDurationOrgListEntity riskDurationOrgListEntity = InspectionJsonUtil.getJsonRiskDurationOrgList(s);
        List<RiskDurationOrgListEntity.ResultEntity.ListEntity> lstEntityRefresh = riskDurationOrgListEntity.getResult().getList();
        // The maximum is set before the rows are added, e.g. times 3, 7 and 5 give a maximum of 7;
        // an empty or missing list keeps the old rows.
        if (lstEntityRefresh != null && lstEntityRefresh.size() != 0) {
            adapter.clear();
            adapter.setMax(getMaxNumber(lstEntityRefresh));
            adapter.addNewData(lstEntityRefresh);
        }
        // isEmpty reflects the rows after this reply, so the no-data state shows only if nothing
        // has ever loaded; a later empty reply hides the layout and keeps the old rows visible.
        if (adapter.isEmpty())
            errorLayout.setErrorType(EmptyLayout.NODATA);
        else
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Shows the error message taken from the reply by JsonUtils in the error layout.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure switches to the network-error state, and tapping it retries through
        // the listener set in initRefresh.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadingRiskDurationOrgList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Converts each entry's time to a Float and returns the largest; Collections.max throws on an
     * empty list, which the caller avoids by passing only non-empty lists.
     */
    private float getMaxNumber(List<RiskDurationOrgListEntity.ResultEntity.ListEntity> list) {
        ArrayList<Float> list_h = new ArrayList<Float>();
        for (int i = 0; i < list.size(); i++) {
            list_h.add(Float.valueOf(list.get(i).getTime()));
        }
        return (float) Collections.max(list_h);
    }
}
