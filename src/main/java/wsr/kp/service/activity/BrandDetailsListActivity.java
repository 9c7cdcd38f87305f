/*
 * Shows a paged, pull-to-refresh list of repair records filtered by a brand id, a fault type and a
 * timestamp taken from the launching intent. initParams reads the extras, sets the toolbar title
 * and wires up the refresh layout, the adapter and the error layout, then starts the first refresh
 * itself. Pull-down and load-more both go through loadingResponseTimeInfoList. The shared
 * bPullDown flag tells the response callbacks whether to replace or append the adapter's data and
 * which refresh animation to end. The page counter advances only on a successful response.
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
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.BrandDetailsListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._BxDetailByBrandFaultTypeEntity;
import wsr.kp.service.entity.response.BxDetailByBrandFaultTypeEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 *
 * 品牌详细维修列表
 *
 */
public class BrandDetailsListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {



    @Bind(R.id.toolbar)                             Toolbar toolbar;
    @Bind(R.id.lv_brand_details)                    ListView lv_brand_details;
    @Bind(R.id.rl_lv_refresh)                       BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)                        EmptyLayout errorLayout;

    private BrandDetailsListAdapter mAdapter;
    private int brandId;
    private int count;
    private int taskType;
    private String timestamp = "";
    /**
     * Page size sent with every request.
     */
    private int pageCount = 10;
    /**
     * Next page to request on load-more; it is reset and advanced in onHandleRightData.
     */
    private int page = 1;
    /**
     * True while the current request is a pull-down refresh and false for load-more; it is set
     * right before each request and read by the callbacks.
     */
    private boolean bPullDown  = false;
    /**
     * Once any page has loaded, later failures leave the list visible instead of switching to the
     * error state.
     */
    private boolean bHasGetRightData = false;
    /**
     * Chooses, together with taskType, which of the two title forms initUI uses.
     */
    private int type;
    private String faulttype = "";
    private String brandName = "";
    /**
     * Endpoint chosen in initData from whether the user has the service.
     */
    private String url = "";



    @Override
    protected int getLayoutId() { return R.layout.sv_aty_brand_details_list; }

    @Override
    protected void initParams() {
        // Order matters: the delegate and mAdapter must exist before the initial refresh below
        // sends its request and the callbacks touch mAdapter.
        initData();
        initUI();
        initRefreshAdapter();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initData(){
        // Numeric extras default to 0 when absent; the string extras overwrite the fields'
        // empty-string defaults.
        brandId = getIntent().getIntExtra("brandId", 0);
        faulttype = getIntent().getStringExtra("faulttype");
        timestamp = getIntent().getStringExtra("timestamp");
        type = getIntent().getIntExtra("type", 0);
        count = getIntent().getIntExtra("count", 0);
        brandName = getIntent().getStringExtra("brandName");
        taskType = getIntent().getIntExtra("taskType", 0);

        if (PlatformUserInfoUtils.isHasService())
            url = ServiceUrlConfig.SIGNAlING_URL();
        else
            url = ServiceUrlConfig.FIXED_URL();
    }

    private void initUI(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // the title shows either the brand or the fault type, depending on type and taskType
        switch (type){
            // With type 1, the brand-statistics task titles by brand and the fault-type task
            // titles by fault type. Case 2 swaps the two, and any other type or taskType leaves
            // the title unset. Each format gets a name and the count from the intent.
            case 1:
                if (taskType == ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics) {
                    String title = String.format(getString(R.string.brand), brandName, count);
                    toolbar.setTitle(title);
                }
                else if (taskType == ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics) {
                    String title = String.format(getString(R.string.sv_branddetails_title), faulttype, count);
                    toolbar.setTitle(title);
                }

                break;
            case 2:
                if (taskType == ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics) {
                    String title = String.format(getString(R.string.sv_branddetails_title), faulttype, count);
                    toolbar.setTitle(title);
                }
                else if (taskType == ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics) {
                    String title = String.format(getString(R.string.brand), brandName, count);
                    toolbar.setTitle(title);
                }
                break;
        }
    }

    private void initRefreshAdapter(){
        rlLvRefresh.setDelegate(this);

        //设置下拉刷新加载更多风格
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);// 设置下拉刷新control view颜色
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);// 设置下拉刷新图片
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);// 设置下拉拖拽阻尼系数

        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Enables the footer view shown while the next page loads.
        rlLvRefresh.setIsShowLoadingMoreView(true);

        //设置适配器
        mAdapter = new BrandDetailsListAdapter(mContext);
        lv_brand_details.setAdapter(mAdapter);

        // A retry reuses the current bPullDown value, so after a failed first refresh it asks for
        // page 1 again.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show the loading state and retry
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingResponseTimeInfoList();
            }
        });

    }

    private void loadingResponseTimeInfoList() {
        // A refresh always asks for page 1, and load-more asks for the stored page. Example: after
        // the first refresh succeeds, page is 2, so the next load-more requests page 2 with
        // pageCount 10.
        _BxDetailByBrandFaultTypeEntity entity = ServiceRequestUtil.getBxDetailByBrandFaultTypeEntity(brandId, faulttype, timestamp, bPullDown ? 1 : page, pageCount);

        // Priority IMMEDIATE and task type 0 are passed to the base class; the result comes back
        // through the onHandle overrides below.
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, 0);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The flag is set before the request so the callbacks treat the response as a replacement.
        bPullDown = true;
        loadingResponseTimeInfoList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingResponseTimeInfoList();
        // Returning true keeps the load-more view showing until onHandleFinish calls
        // endLoadingMore.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends whichever animation matches the request that just finished, chosen by bPullDown.
        if (bPullDown) rlLvRefresh.endRefreshing();
        else rlLvRefresh.endLoadingMore();
    }

    @Override
    protected void onHandleRightData(int taskType, String content) {
        bHasGetRightData = true;
        BxDetailByBrandFaultTypeEntity bxDetailByBrandFaultTypeEntity = ServiceJsonUtils.getBxDetailByBrandFaultTypeEntity(content);
        List<BxDetailByBrandFaultTypeEntity.ResultEntity.ListEntity> lstEntityRefresh = bxDetailByBrandFaultTypeEntity.getResult().getList();
        if (bPullDown) {
            // A refresh resets the counter and replaces the list, while load-more appends. In both
            // cases page is then incremented, so it becomes 2 after a refresh and 3 after page 2
            // loads.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        }
        else mAdapter.addMoreData(lstEntityRefresh);
        page ++;
        // empty list shows the no-data state, otherwise the layout is hidden
        if (mAdapter.isEmpty()) { errorLayout.setErrorType(EmptyLayout.NODATA); }
        else { errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT); }
    }

    @Override
    protected void onHandleErrorData(int taskType, String content) {
        // The error state and server message appear only if nothing has loaded yet; otherwise the
        // current list stays on screen.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            String errorMsg = JsonUtils.getRpcErrorMessage(content);
            errorLayout.setErrorMessage(errorMsg);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Network failures follow the same rule but show no message.
        if (!bHasGetRightData) errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

}
