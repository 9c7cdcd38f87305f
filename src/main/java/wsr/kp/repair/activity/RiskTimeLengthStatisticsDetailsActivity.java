/*
 * Lists, page by page, the risk records for one company and risk item between the start and end
 * dates from the launching Intent, and opens the detail screen for a tapped record. Refresh and
 * load-more share loadingFixInPeriodList. The bPullDown flag set before each request decides the
 * page sent, whether results replace or extend the adapter, and which animation onHandleFinish
 * stops. page holds the next page to fetch and advances only on a successful response. After the
 * first success, errors no longer replace the list with the error view.
 */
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
import wsr.kp.repair.adapter.RiskTimeLengthStatisticsAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._FixInPeriodListEntity;
import wsr.kp.repair.entity.response.FixInPeriodListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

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

    private int companyId;
    private int riskItemId;
    private String startDate = "";
    private String endDate = "";


    private RiskTimeLengthStatisticsAdapter mAdapter;

    private int pageCount = 10;
    /**
     * Worked: the first refresh sends 1, and its response sets page to 1 and then 2; a pull-up
     * then sends 2 and moves page to 3.
     */
    private int page = 1;
    /**
     * Must stay unchanged between a request and its callbacks, since they read it to choose
     * between replacing and appending.
     */
    private boolean bPullDown = false;
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_risk_time_statistics_details;
    }

    @Override
    protected void initParams() {
        // Extras are read before the first load because the request is built from companyId,
        // riskItemId and the dates.
        initData();
        initUI();
        initRefreshAdapter();
        // The initial load takes the refresh path, so it asks for page 1.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        onClick();
    }


    private void onClick(){
        lvRisk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
        riskItemId = getIntent().getIntExtra("riskItemId", 0);
        // Absent date extras come back null, replacing the empty-string defaults; absent int
        // extras become 0.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        companyId = getIntent().getIntExtra("companyId", 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.risk_exposure_statistics);
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);

        //设置是否显示加载更多视图
        rlLvRefresh.setIsShowLoadingMoreView(true);

        mAdapter = new RiskTimeLengthStatisticsAdapter(mContext);
        lvRisk.setAdapter(mAdapter);

        // A tap on the error view switches it to its loading state and retries with the current
        // bPullDown value.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingFixInPeriodList();
            }
        });
    }

    /**
     * 加载指定时间段、指定公司风险在敞口中的风险记录列表信息
     */
    private void loadingFixInPeriodList() {
        // riskItemId goes last in this helper's argument order, after the page number and page
        // size.
        _FixInPeriodListEntity request = RepairRequestUtil.getFixInPeriodListEntity(startDate, endDate,
                companyId, bPullDown ? 1 : page, pageCount, riskItemId);
        normalHandleData(request, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_FixInPeriodList, AppConfig._REPAIR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Request the first page on every refresh; page is reset only once it arrives.
        bPullDown = true;
        loadingFixInPeriodList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more sends the stored page; if that request fails, page stays put and the next
        // pull-up requests the same page.
        bPullDown = false;
        loadingFixInPeriodList();
        // Always true, so the layout never treats the list as exhausted.
        return true;
    }

    @Override
    public void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    public void onHandleFinish(int taskType) {
        // Ends the refresh or load-more animation that matches the mode of the request that just
        // finished.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    public void onHandleRightData(int taskType, String s) {
        bHasGetRightData = true;

        FixInPeriodListEntity fixInPeriodListEntity = RepairJsonUtils.getJsonFixInPeriodListEntity(s);
        List<FixInPeriodListEntity.ResultEntity.ListEntity>
                lstEntityRefresh = fixInPeriodListEntity.getResult().getList();
        // A refresh resets page and swaps in the whole list; the increment below then makes the
        // next load-more ask for page 2.
        if (bPullDown) {
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // Emptiness is judged on all rows held, not just on this response.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    public void onHandleErrorData(int taskType, String s) {
        // After any earlier success, the existing rows stay visible and the error view is not
        // shown.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // Shows the RPC error message parsed from the response body.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    public void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
