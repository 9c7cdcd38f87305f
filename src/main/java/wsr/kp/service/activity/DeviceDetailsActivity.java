/*
 * Screen that shows one device's brand and type and a paged list of its model specifications. Ids
 * and labels arrive as intent extras, and then a first page is requested. Pull-down and load-more
 * gestures from BGARefreshLayout call the same loader, and the shared bPullDown flag tells the
 * loader which page to ask for. It also tells the response handler whether to replace or append
 * the list, and tells the finish handler which indicator to stop. pageNum advances once per
 * successful response.
 */
package wsr.kp.service.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.SpecificationListAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._DeviceModelListEntity;
import wsr.kp.service.entity.response.DeviceModelListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 设备明细
 */

public class DeviceDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_brand_type)
    TextView tvBrandType;
    @Bind(R.id.tv_device_type)
    TextView tvDeviceType;
    @Bind(R.id.lst_device_type)
    ListView lstDeviceType;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.tv_empty_specification)
    TextView tvEmptySpecification;


    private SpecificationListAdapter mAdapter;
    /**
     * Both ids come from the launching intent and default to 0 when the extra is missing; they go
     * into every page request unchanged.
     */
    private int deviceNameId, customid;
    /**
     * Paging state: pageNum is the next page to request, count is the page size. A successful
     * pull-down resets pageNum to 1 and each successful response adds 1, so after two loads the next request asks
     * for page 3, items 21–30.
     */
    private int pageNum = 1, count = 10;
    /**
     * Set by whichever gesture started the current request. It stays false for the first load, so
     * that load is treated as load-more and appends to the empty adapter.
     */
    private boolean bPullDown = false;
    /**
     * Becomes true after the first successful response and is never reset. From then on, error
     * callbacks leave the empty-state text unchanged.
     */
    private boolean bHasGetRightData = false;
    private String brandName="",deviceName="";

    @Override
    protected int getLayoutId() {
        return R.layout.sv_item_device_info;
    }

    /**
     * The order matters: initData fills brandName and deviceName before initUI shows them, and the
     * adapter exists before the first request whose response feeds it.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefreshAdapter();
        loadingResponseDeviceModelList();
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The holder is installed before loading-more is enabled, so the footer view comes from
        // the mooc-style holder.
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new SpecificationListAdapter(mContext);
        lstDeviceType.setAdapter(mAdapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.device_details));
        tvBrandType.setText(getResources().getString(R.string.sv_brand_name)+"："+brandName);
        tvDeviceType.setText(getResources().getString(R.string.sv_device_type)+"："+deviceName);
    }

    private void initData() {
        deviceNameId = getIntent().getIntExtra("deviceNameId", 0);
        customid = getIntent().getIntExtra("customid", 0);
        brandName = getIntent().getStringExtra("brandName");
        deviceName = getIntent().getStringExtra("deviceName");
    }


    private void loadingResponseDeviceModelList() {
        // Pull-down always asks for page 1; otherwise the next unseen page is used. For example,
        // after the first load pageNum is 2, so load-more asks for page 2 with count 10, while a
        // pull-down at that point asks for page 1.
        _DeviceModelListEntity _entity = ServiceRequestUtil.getDeviceModelListEntity(deviceNameId, customid, bPullDown ? 1 : pageNum, count);
        // Sends the built request entity to the service URL at immediate priority. The handler
        // overrides below react to the result.
        normalHandleData(_entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down requests page 1, so the replaced list begins with the first page. pageNum is
        // reset only when that page arrives.
        bPullDown = true;
        loadingResponseDeviceModelList();
    }

    /**
     * Clearing bPullDown makes the loader use pageNum and makes the response append. Returning
     * true tells the refresh layout that a load-more is under way until endLoadingMore is called.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingResponseDeviceModelList();
        return true;
    }

    /**
     * Nothing needs preparing before a request on this screen.
     */
    @Override
    protected void onBeforeHandle(int mTaskID, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int mTaskID) {
        // bPullDown still holds the value set by the gesture that started this request, so the
        // matching indicator is stopped. The initial load ends the loading-more indicator.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int mTaskID, String result) {
        bHasGetRightData = true;
        DeviceModelListEntity _entity = ServiceJsonUtils.getDeviceModelListEntity(result);
        List<DeviceModelListEntity.ResultEntity.ListEntity> lstEntityRefresh = _entity.getResult().getList();
        // A pull-down replaces the whole list with page 1 and resets pageNum to 1, so the
        // increment below makes the next load-more ask for page 2. Any other response is appended
        // to what is shown.
        if (bPullDown) {
            pageNum = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        // The empty-state view follows the adapter's total contents, not just this page. An empty
        // later page therefore keeps the already loaded rows visible.
        if (mAdapter.isEmpty()) {
            tvEmptySpecification.setVisibility(View.VISIBLE);
        } else {
            tvEmptySpecification.setVisibility(View.GONE);
        }
        // The increment runs even when the returned page is empty.
        pageNum++;
    }

    @Override
    protected void onHandleErrorData(int mTaskID, String result) {
        // Error text goes into the empty-state view only while nothing has loaded yet. The text
        // shown ends up as the RPC error message parsed from the result.
        if (!bHasGetRightData) {
            tvEmptySpecification.setText(getResources().getString(R.string.error_view_network_error_click_to_refresh));
            tvEmptySpecification.setText(JsonUtils.getRpcErrorMessage(result));
        }
    }

    @Override
    protected void onNetErrorHandle(int mTaskID) {
        // A network failure before any successful load shows the tap-to-refresh network error
        // text; after a success the text is left as it was.
        if (!bHasGetRightData) {
            tvEmptySpecification.setText(getResources().getString(R.string.error_view_network_error_click_to_refresh));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binder's bind on this activity, which fills the @Bind fields above.
        ButterKnife.bind(this);
    }
}
