/*
 * Shows a paged list of rated orders for one partner, rating type and star bucket within a date
 * range, and opens an order's details on tap. The intent supplies the filters and the values for
 * the title. The first page is requested by calling the refresh callback directly, and later pages
 * come from the layout's load-more callback. Both go through loadingSatisfiedDetails, with
 * bPullDown recording which kind of request is in flight. Errors show the empty-state layout only
 * until the first success.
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
import wsr.kp.repair.adapter.StarSatisfiedDetailsListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._SingleCompanyRateTypeListEntity;
import wsr.kp.repair.entity.response.SingleCompanyRateTypeListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 评价管理 --星级评价 --评价详情
 */
public class StarSatisfiedDetailsListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.lv_satisfied_details)
    ListView lv_satisfied_details;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private StarSatisfiedDetailsListAdapter mAdapter;
    private int business_count;
    private int projectPartnerId;
    private int rateType;
    private int type;
    private int pageCount = 10;
    /**
     * Next page to request on load-more; after the first success it is 2.
     */
    private int page = 1;
    /**
     * True while the request in flight is a refresh and false for load-more; the response and
     * finish handlers branch on it.
     */
    private boolean bPullDown = false;
    /**
     * Set on the first successful response; from then on, failures leave the rows on screen
     * instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;
    private String rateStarCount = "";

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_star_satisfied_details;
    }

    @Override
    protected void initParams() {
        // initData runs first because the title built in initUI reads the intent values, and
        // initRefreshAdapter must create the adapter before the first refresh is started.
        initData();
        initUI();
        initRefreshAdapter();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        onClick();
    }

    private void onClick() {
        lv_satisfied_details.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, RepairShowDetailActivity.class);
                intent.putExtra("orderNumber",mAdapter.getItem(position).getOrderNumber());
                intent.putExtra("organizationName",mAdapter.getItem(position).getOrganizationName());
                startActivity(intent);
            }
        });
    }

    private String startDate="";
    private String endDate="";



    private void initData() {
        projectPartnerId = getIntent().getIntExtra("projectPartnerId", 0);
        rateType = getIntent().getIntExtra("rateType", 0);
        startDate=getIntent().getStringExtra("startDate");
        endDate=getIntent().getStringExtra("endDate");
        rateStarCount=getIntent().getStringExtra("rateStarCount");
        business_count = getIntent().getIntExtra("business_count", 0);

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        switch (rateType) {
            case 1:
                // The title joins the rating-type label, the star label and the count; for
                // example, rateType 2, fiveStar and 7 give the maintenance-effect text, a space,
                // the five-star text and (7). Other rateType values leave the title unset here.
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

    private String getStarString(){
        String str_star="";
        // Only the four known keys map to a label; any other key yields an empty string.
        if (rateStarCount.equals("fiveStar")){
            str_star=getResources().getString(R.string.five_star);
        }else if (rateStarCount.equals("fourStar")){
            str_star=getResources().getString(R.string.four_star);
        }else if (rateStarCount.equals("belowThreeStar")){
            str_star=getResources().getString(R.string.below_three_star);
        }else if (rateStarCount.equals("noComment")){
            str_star=getResources().getString(R.string.no_comment);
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
        mAdapter = new StarSatisfiedDetailsListAdapter(mContext);
        lv_satisfied_details.setAdapter(mAdapter);

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout retries with the current bPullDown, so an error on the
                // first refresh retries page 1.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingSatisfiedDetails();
            }
        });
    }

    private void loadingSatisfiedDetails() {
        // The request carries the date range, star key, rating type and partner id from the
        // intent, plus the page chosen by bPullDown and pageCount rows per page.
        _SingleCompanyRateTypeListEntity singleProjectPartnerRateTypeListEntity = RepairRequestUtil.getSingleCompanyRateTypeListEntity(startDate,endDate,rateStarCount,rateType,projectPartnerId, bPullDown ? 1 : page, pageCount);
        normalHandleData(singleProjectPartnerRateTypeListEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always asks for page 1 and replaces the current rows; page is reset on success.
        bPullDown = true;
        loadingSatisfiedDetails();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingSatisfiedDetails();
        // Returning true tells the layout a load has started, so its loading-more footer stays
        // until endLoadingMore in onHandleFinish.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Stops whichever animation matches the request that just ended.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        SingleCompanyRateTypeListEntity singleProjectPartnerRateTypeListEntity = RepairJsonUtils.getJsonSingleCompanyRateTypeListEntity(response);
        List<SingleCompanyRateTypeListEntity.ResultEntity.ListEntity> lstEntityRefresh = singleProjectPartnerRateTypeListEntity.getResult().getList();
        // Trace: the first refresh sets page to 1 and the increment makes it 2, so the next
        // load-more asks for page 2 and leaves page at 3; a later refresh resets page to 1 before
        // incrementing again.
        if (bPullDown) {
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // The empty check covers the whole adapter, so an empty load-more after earlier rows still
        // hides the layout.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {

        // Server errors show the error layout and message only before any data has arrived; after
        // that, the rows already shown stay visible.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Network failures follow the same rule, without a message.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
