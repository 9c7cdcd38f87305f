/*
 * Shows a paged list of rating entries for one project partner, one rating category and one star
 * bucket, with pull-to-refresh and load-more. initParams reads the intent extras, builds the title
 * from the category, the star bucket and a count, and wires the list before it starts a refresh.
 * Requests are built by ServiceRequestUtil and sent through BaseActivity's normalHandleData. The
 * response callbacks use bPullDown to replace or append rows, and bHasGetRightData to decide
 * whether an error covers the list.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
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
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.StarSatisfiedDetailsAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SingleProjectPartnerRateTypeListEntity;
import wsr.kp.service.entity.response.SingleProjectPartnerRateTypeListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class StarSatisfiedDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_satisfied_details)
    ListView lv_satisfied_details;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private int projectPartnerId;
    /**
     * The rating category: it picks the title (1 to 3) and is sent with the request.
     */
    private int rateType;
    private String timeCoverage = "";
    /**
     * Rows asked for per page.
     */
    private int pageCount = 10;
    /**
     * Next page for load-more: begins at 1 and is incremented after each successful response.
     */
    private int page = 1;
    private boolean bPullDown = false;
    /**
     * Set on the first successful response and never cleared, so later errors don't hide rows.
     */
    private boolean bHasGetRightData = false;
    private StarSatisfiedDetailsAdapter mAdapter;
    /**
     * The star-bucket key, matched by getStarString and passed unchanged to the request.
     */
    private String rateStarCount = "";
    /**
     * Used only in the toolbar title.
     */
    private int business_count;
    private String url = "";


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_star_satisfied_details;
    }

    @Override
    protected void initParams() {
        // initUI reads rateType, rateStarCount and business_count set by initData, and the first
        // refresh needs the adapter and delegate from initRefreshAdapter.
        initData();
        initUI();
        initRefreshAdapter();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }


    private void initData() {
        projectPartnerId = getIntent().getIntExtra("projectPartnerId", 0);
        rateType = getIntent().getIntExtra("rateType", 0);
        timeCoverage = getIntent().getStringExtra("timeCoverage");
        // getStringExtra returns null when the extra is absent; rateStarCount must be present
        // whenever rateType is 1 to 3, because getStarString calls equals on it.
        rateStarCount = getIntent().getStringExtra("rateStarCount");
        business_count = getIntent().getIntExtra("business_count", 0);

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

        // Example: rateType 2, "fourStar" and business_count 7 give the maintenance_effect text, a
        // space, the four_star text and "(7)". Any other rateType leaves the title unchanged.
        switch (rateType) {
            case 1:
                toolbar.setTitle(getResources().getString(R.string.repair_speed) + " " + getStarString() + "(" + business_count + ")");
                break;
            case 2:
                toolbar.setTitle(getResources().getString(R.string.maintenance_effect) + " " + getStarString() + "(" + business_count + ")");
                break;
            case 3:
                toolbar.setTitle(getResources().getString(R.string.service_attitude) + " " + getStarString() + "(" + business_count + ")");
                break;
        }
    }

    /**
     * Maps the four known bucket keys to display strings; any other key yields an empty string.
     */
    private String getStarString() {
        String str_star = "";
        if (rateStarCount.equals("fiveStar")) {
            str_star = getResources().getString(R.string.five_star);
        } else if (rateStarCount.equals("fourStar")) {
            str_star = getResources().getString(R.string.four_star);
        } else if (rateStarCount.equals("belowThreeStar")) {
            str_star = getResources().getString(R.string.below_three_star);
        } else if (rateStarCount.equals("noComment")) {
            str_star = getResources().getString(R.string.no_comment);
        }
        return str_star;
    }


    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new StarSatisfiedDetailsAdapter(mContext);
        lv_satisfied_details.setAdapter(mAdapter);
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry reuses the current bPullDown and page, so it repeats the last kind of
                // request.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingSatisfiedDetails();
            }
        });
    }

    /**
     * 加载信息列表
     */
    private void loadingSatisfiedDetails() {
        // Builds the request from the current page, or page 1 for a refresh. Both refresh and
        // load-more come through here.
        _SingleProjectPartnerRateTypeListEntity responseTimeDetailEntity = ServiceRequestUtil.getSingleProjectPartnerRateTypeListEntity(projectPartnerId, rateType, timeCoverage, rateStarCount, pageCount, bPullDown ? 1 : page);
        // Results come back through the onHandle callbacks below.
        normalHandleData(responseTimeDetailEntity, url, Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh asks for page 1, and the response handler resets page and clears the adapter
        // before adding the rows.
        bPullDown = true;
        loadingSatisfiedDetails();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more asks for the current page; returning true keeps the loading-more view shown
        // until onHandleFinish ends it.
        bPullDown = false;
        loadingSatisfiedDetails();
        return true;
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // bPullDown still describes the request that just finished, so the matching indicator
        // stops.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        bHasGetRightData = true;
        SingleProjectPartnerRateTypeListEntity singleProjectPartnerRateTypeListEntity = ServiceJsonUtils.getSingleProjectPartnerRateTypeListEntity(s);
        List<SingleProjectPartnerRateTypeListEntity.ResultEntity.ListEntity> lstEntityRefresh = singleProjectPartnerRateTypeListEntity.getResult().getList();
        if (bPullDown) {
            // Example: page is reset to 1, then incremented to 2, so the next load-more requests
            // page 2.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            // Rows are appended even when the page is empty, and page still advances.
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;

        // This is checked on all the rows held, so the no-data view shows only when the list is
        // empty overall.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // RPC errors replace the list only before any data has been shown.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure likewise shows the error layout only before the first success.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
