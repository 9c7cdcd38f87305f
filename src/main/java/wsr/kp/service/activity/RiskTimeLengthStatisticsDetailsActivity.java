/*
 * Shows a paged, pull-to-refresh list of risk exposure time-length records for one id and
 * timestamp, fetched from one of two service methods chosen by the type extra. initParams reads
 * the intent extras and picks the service URL, sets up the toolbar, refresh layout and adapter,
 * then starts a refresh at once. Both request methods share the page and bPullDown state: a
 * refresh asks for page 1, while loading more asks for the stored page. The response callback
 * converts either response shape into one common entity, replaces or appends the rows, advances
 * page, and switches the empty or error layout.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.RiskTimeLengthStatisticsAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.RiskTimeLengthStatisticsEntity;
import wsr.kp.service.entity.request._FixInPeriodListEntity;
import wsr.kp.service.entity.request._SingleProjectPartnerFixListEntity;
import wsr.kp.service.entity.response.FixInPeriodListEntity;
import wsr.kp.service.entity.response.SingleProjectPartnerFixListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class RiskTimeLengthStatisticsDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.lv_risk)
    ListView lvRisk;

    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;


    /**
     * Holds the rows on screen; it is cleared and refilled on refresh, appended to on load-more,
     * and its emptiness decides whether the no-data layout shows.
     */
    private RiskTimeLengthStatisticsAdapter mAdapter;

    /**
     * Sent with every request; copied from the intent and null when that extra is absent.
     */
    private String timestamp = "";
    private int id;
    /**
     * Rows requested per page, fixed at 10.
     */
    private int pageCount = 10;
    /**
     * Page to request next. It is reset to 1 by a successful refresh and advanced after every
     * successful response.
     */
    private int page = 1;
    private boolean bPullDown = false;  //如果为true 则为下拉刷新数据 默认为false 为加载更多

    /**
     * Set by the first successful response and never cleared, so later failures leave the loaded
     * rows visible instead of covering them with the error layout.
     */
    private boolean bHasGetRightData = false;

    /**
     * Selects the service method: 1 for the fix-in-period list, 2 for the single project partner
     * list; any other value sends no request at all.
     */
    private int type;

    private int projectPartnerId;

    /**
     * Base address for every request, fixed once in initData by whether the user has the service.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_risk_time_statistics_details;
    }

    /**
     * The order matters: id, type and url must be read before the first request uses them, and the
     * adapter and delegate must exist before the refresh starts.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefreshAdapter();

        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initData() {
        id = getIntent().getIntExtra("id", 0);
        timestamp = getIntent().getStringExtra("timestamp");
        projectPartnerId = getIntent().getIntExtra("projectPartnerId", 0);
        type = getIntent().getIntExtra("type", 0);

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
        toolbar.setTitle("风险暴露时长统计");
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        // 设置下拉拖拽后刷新控件回弹的距离与头部可见距离的比例系数
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

        mAdapter = new RiskTimeLengthStatisticsAdapter(mContext);
        lvRisk.setAdapter(mAdapter);

        // A retry reuses the current bPullDown, so it repeats a refresh as page 1 or a load-more
        // at the stored page, whichever ran last.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                if (type == 1) {
                    loadingFixInPeriodListStatistics();
                } else if(type==2){
                    loadingSingleProjectPartnerFixListStatistics();
                }
            }
        });
    }

    private void loadingFixInPeriodListStatistics() {
        // The page argument is 1 for a refresh and the stored page for load-more; page itself is
        // not changed here.
        _FixInPeriodListEntity _requestEntity = ServiceRequestUtil.getFixInPeriodListEntity(id,
                timestamp, pageCount, bPullDown ? 1 : page);

        // The method code passed here is the taskType that onHandleRightData switches on to choose
        // the parser.
        normalHandleData(_requestEntity, url, Request.Priority.IMMEDIATE,
                ServiceMethodConfig._KL_Get_FixInPeriodList, AppConfig._SERVICE);
    }

    private void loadingSingleProjectPartnerFixListStatistics() {
        _SingleProjectPartnerFixListEntity _requestEntity= ServiceRequestUtil.
                getSingleProjectPartnerFixListEntity(id, timestamp, pageCount, bPullDown ? 1 : page, projectPartnerId);
        normalHandleData(_requestEntity, url, Request.Priority.IMMEDIATE,
                ServiceMethodConfig._KL_Get_SingleProjectPartnerFixList, AppConfig._SERVICE);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

        // The request asks for page 1; page is reset only once the refresh succeeds.
        bPullDown = true;
        if (type == 1) {
            loadingFixInPeriodListStatistics();
        } else if(type==2){
            loadingSingleProjectPartnerFixListStatistics();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        bPullDown = false;
        if (type == 1) {
            loadingFixInPeriodListStatistics();
        } else if(type==2){
            loadingSingleProjectPartnerFixListStatistics();
        }
        // Returning true starts the loading-more state, which onHandleFinish closes through
        // endLoadingMore because bPullDown is false.
        return true;
    }

    @Override
    public void onBeforeHandle(int taskType, NormalRequest request) {

    }

    @Override
    public void onHandleFinish(int taskType) {
        // bPullDown still reflects the request that just finished, so the indicator that request
        // opened is the one that gets closed.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    public void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;

        switch (taskType) {
            case ServiceMethodConfig._KL_Get_FixInPeriodList:
                FixInPeriodListEntity responseTimeDetailEntity = ServiceJsonUtils.getJsonFixInPeriodListEntity(response);
                List<FixInPeriodListEntity.ResultEntity.ListEntity> lstEntityRefresh = responseTimeDetailEntity.getResult().getList();

                // A refresh replaces the rows and restarts paging; page becomes 1 here and then 2
                // below, so the next load-more asks for page 2 while page 1 is already shown.
                if (bPullDown) {
                    page = 1;
                    mAdapter.clear();
                    mAdapter.addNewData(getRiskTimeLengthStatisticsEntity_01(lstEntityRefresh));
                } else {
                    mAdapter.addMoreData(getRiskTimeLengthStatisticsEntity_01(lstEntityRefresh));
                }

                break;
            case ServiceMethodConfig._KL_Get_SingleProjectPartnerFixList:
                SingleProjectPartnerFixListEntity singleProjectPartnerFixListEntity =
                        ServiceJsonUtils.getJsonSingleProjectPartnerFixListEntity(response);
                List<SingleProjectPartnerFixListEntity.ResultEntity.ListEntity> listEntities =
                        singleProjectPartnerFixListEntity.getResult().getList();

                if (bPullDown) {
                    page = 1;
                    mAdapter.clear();
                    mAdapter.addNewData(getRiskTimeLengthStatisticsEntity_02(listEntities));
                } else {
                    mAdapter.addMoreData(getRiskTimeLengthStatisticsEntity_02(listEntities));
                }

                break;
        }
        // Worked example: a refresh leaves page at 2; a load-more then requests page 2 and leaves
        // page at 3. A taskType matching neither case still advances page.
        page++;
        // Checked after the rows change, so an empty refresh shows the no-data layout, while a
        // load-more that adds nothing keeps the existing rows visible.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    public void onHandleErrorData(int taskType, String response) {
        // Errors take over the screen only while nothing has loaded yet; the message comes from
        // the RPC error text in the response.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    public void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    /**
     * Copies the six displayed fields of each fix-in-period item into a new common entity, keeping
     * the order; an empty list gives an empty result, and the list must not be null.
     */
    private List<RiskTimeLengthStatisticsEntity> getRiskTimeLengthStatisticsEntity_01(List<FixInPeriodListEntity.ResultEntity.ListEntity> list) {
        List<RiskTimeLengthStatisticsEntity> lengthStatisticsEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RiskTimeLengthStatisticsEntity entity = new RiskTimeLengthStatisticsEntity();
            entity.setBxcode(list.get(i).getBxcode());
            entity.setWxcode(list.get(i).getWxcode());
            entity.setCustomname(list.get(i).getCustomname());
            entity.setImplementationEngineer(list.get(i).getImplementationEngineer());
            entity.setBxman(list.get(i).getBxman());
            entity.setTimeConsuming(list.get(i).getTimeConsuming());
            lengthStatisticsEntities.add(entity);
        }
        return lengthStatisticsEntities;
    }

    /**
     * Does the same field copy for single project partner items, so both response shapes can feed
     * the one adapter.
     */
    private List<RiskTimeLengthStatisticsEntity> getRiskTimeLengthStatisticsEntity_02(List<SingleProjectPartnerFixListEntity.ResultEntity.ListEntity> list) {
        List<RiskTimeLengthStatisticsEntity> lengthStatisticsEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RiskTimeLengthStatisticsEntity entity = new RiskTimeLengthStatisticsEntity();
            entity.setBxcode(list.get(i).getBxcode());
            entity.setWxcode(list.get(i).getWxcode());
            entity.setCustomname(list.get(i).getCustomname());
            entity.setImplementationEngineer(list.get(i).getImplementationEngineer());
            entity.setBxman(list.get(i).getBxman());
            entity.setTimeConsuming(list.get(i).getTimeConsuming());
            lengthStatisticsEntities.add(entity);
        }
        return lengthStatisticsEntities;
    }
}
