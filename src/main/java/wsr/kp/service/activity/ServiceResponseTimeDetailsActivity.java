/*
 * Shows a paged list of response-time detail rows for the period, partner and type passed in
 * intent extras, with pull-to-refresh and load-more. initParams reads the extras, sets the title,
 * wires the list and then starts a refresh. Both refresh and load-more send a
 * "KL_Get_ResponseTimeDetail" JSON-RPC request through BaseActivity's normalHandleData, and the
 * answer returns through the onHandle callbacks. bPullDown, page and bHasGetRightData are shared
 * between the request side and those callbacks, and decide whether rows are replaced or appended
 * and whether errors are shown.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.ServiceResponseTimeAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._ResponseTimeDetailEntity;
import wsr.kp.service.entity.response.ResponseTimeDetailEntity;
import wsr.kp.service.utils.ServiceJsonUtils;

public class ServiceResponseTimeDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.lv_response_time)
    ListView lvResponseTime;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private int periodId;
    private String timeCoverage = "";
    /**
     * Rows asked for per page, sent as the request's count.
     */
    private int pageCount = 10;
    /**
     * Next page for load-more: starts at 1 and is incremented after every successful response.
     */
    private int page = 1;
    /**
     * True when the latest request was a refresh, false for load-more; the callbacks read it after
     * the response arrives.
     */
    private boolean bPullDown = false;
    /**
     * Set by the first successful response and never cleared, so later failures leave the rows on
     * screen.
     */
    private boolean bHasGetRightData = false;
    private int projectPartnerId;
    private String timePeriod = "";
    /**
     * Chooses the toolbar title (1 to 4) and is also sent as the request's type.
     */
    private int type;
    private ServiceResponseTimeAdapter mAdapter;
    private String url = "";


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_service_responsetime;
    }

    @Override
    protected void initParams() {
        // The order matters: initUI needs type and timePeriod from initData, and the refresh below
        // needs the delegate and mAdapter that initRefreshAdapter sets up.
        initData();
        initUI();
        initRefreshAdapter();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }


    private void initData() {
        periodId = getIntent().getIntExtra("periodId", 0);
        // getStringExtra returns null when an extra is missing, replacing the "" defaults, so a
        // missing timePeriod shows as "(null)" in the title.
        timeCoverage = getIntent().getStringExtra("timeCoverage");
        projectPartnerId = getIntent().getIntExtra("projectPartnerId", 0);
        timePeriod = getIntent().getStringExtra("timePeriod");
        type = getIntent().getIntExtra("type", 0);

        // The endpoint is chosen once here and used for every request from this screen.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A type outside 1 to 4 leaves the toolbar title unchanged.
        switch (type) {
            case 1:
                toolbar.setTitle(getResources().getString(R.string.set_out_time) + "(" + timePeriod + ")");
                break;
            case 2:
                toolbar.setTitle(getResources().getString(R.string.arrive_time) + "(" + timePeriod + ")");
                break;
            case 3:
                toolbar.setTitle(getResources().getString(R.string.maintenance_item) + "(" + timePeriod + ")");
                break;
            case 4:
                toolbar.setTitle(getResources().getString(R.string.repair_time) + "(" + timePeriod + ")");
                break;
        }
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new ServiceResponseTimeAdapter(mContext);
        lvResponseTime.setAdapter(mAdapter);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry repeats whichever kind of request ran last, because bPullDown and page
                // are left as they were.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingResponseTimeInfoList();
            }
        });
    }

    /**
     * 加载信息列表
     */
    private void loadingResponseTimeInfoList() {
        // The user guid comes from the sign-on entity cached under this key; if none is cached,
        // the request carries an empty userguid.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _ResponseTimeDetailEntity responseTimeDetailEntity = new _ResponseTimeDetailEntity();
        responseTimeDetailEntity.setJsonrpc("2.0");
        responseTimeDetailEntity.setMethod("KL_Get_ResponseTimeDetail");
        // The request id is the hash of a random UUID, so it can be any int, including a negative
        // one.
        responseTimeDetailEntity.setId(UUID.randomUUID().hashCode());
        _ResponseTimeDetailEntity.ParamsEntity paramsEntity = new _ResponseTimeDetailEntity.ParamsEntity();
        paramsEntity.setUserguid(uuid);
        paramsEntity.setPeriodId(periodId);
        // Example: after the first refresh page is 2, so load-more sends pagenum 2 and page
        // becomes 3 on success; a refresh always sends 1.
        paramsEntity.setPagenum(bPullDown ? 1 : page);
        paramsEntity.setCount(pageCount);
        paramsEntity.setTimeCoverage(timeCoverage);
        paramsEntity.setType(type);
        paramsEntity.setProjectPartnerId(projectPartnerId);
        responseTimeDetailEntity.setParams(paramsEntity);
        // The response is delivered to onHandleRightData, onHandleErrorData or onNetErrorHandle,
        // and onHandleFinish stops the indicator.
        normalHandleData(responseTimeDetailEntity, url, Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh asks for page 1, and page is reset only once it succeeds. The response handler
        // then clears the adapter because bPullDown is true.
        bPullDown = true;
        loadingResponseTimeInfoList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more asks for the current page; returning true keeps the loading-more view until
        // onHandleFinish ends it.
        bPullDown = false;
        loadingResponseTimeInfoList();
        return true;
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // The flag still names the kind of request that just finished, so the matching indicator
        // is stopped.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        bHasGetRightData = true;
        ResponseTimeDetailEntity responseTimeDetailEntity = ServiceJsonUtils.getResponseTimeDetailEntity(s);
        List<ResponseTimeDetailEntity.ResultEntity.ListEntity> lstEntityRefresh = responseTimeDetailEntity.getResult().getList();
        if (bPullDown) {
            // Example: page is set to 1 here and then to 2 below, so the next load-more asks for
            // page 2.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            // An empty page is still appended and still advances page.
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;

        // The check runs on the whole adapter, so the no-data view appears only when no rows are
        // held at all.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Once any data has been shown, RPC errors are not shown, and the existing rows stay
        // visible.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Same rule for network failures, which carry no message to show.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
