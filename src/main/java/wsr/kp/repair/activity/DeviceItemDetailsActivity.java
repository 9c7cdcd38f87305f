/*
 * Shows a paged list of device models for the brand and device name passed in the launching
 * intent, with pull-to-refresh and load-more. Intent extras are read first, then the labels and
 * refresh layout are set up and the first page is requested. Refresh and load-more share one
 * request method. The bPullDown flag decides whether page 1 is fetched and the list replaced, or
 * pageNum is fetched and appended. The same flag tells onHandleFinish which indicator to stop. The
 * empty-state view shows error text only until the first successful reply.
 */
package wsr.kp.repair.activity;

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
import wsr.kp.repair.adapter.SpecificationListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._DeviceModelListEntity;
import wsr.kp.repair.entity.response.DeviceModelListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class DeviceItemDetailsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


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


    /**
     * Next page to fetch on load-more; after each success it ends one past the page just loaded.
     */
    private int pageNum = 1;//默认页码
    private int count = 10;//每页显示条数
    private SpecificationListAdapter mAdapter;//设备型号适配器

    /**
     * Shared by the request, finish and success handlers. It is set before every request and read
     * when that reply comes back.
     */
    private boolean bPullDown = false;
    /**
     * Set on the first successful reply and never cleared, so later errors leave the empty-state
     * text untouched.
     */
    private boolean bHasGetRightData = false;

    private int deviceNameId;
    private int customid;
    private String brandName = "";
    private String deviceName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_device_item_details;
    }

    @Override
    protected void initParams() {
        // initData must come first, since initUI builds its labels from brandName and deviceName.
        // A missing string extra is concatenated as "null".
        initData();
        initUI();
        initRefreshAdapter();
        loadingResponseDeviceModelList();
    }


    @SuppressWarnings("deprecation")
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.device_details));
        tvBrandType.setText(getResources().getString(R.string.sv_brand_name) + "：" + brandName);
        tvDeviceType.setText(getResources().getString(R.string.sv_device_type) + "：" + deviceName);
    }

    private void initData() {
        deviceNameId = getIntent().getIntExtra("deviceNameId", 0);
        // The organization id arrives under the "organizationid" key and falls back to 0 when
        // absent.
        customid = getIntent().getIntExtra("organizationid",0);
        brandName = getIntent().getStringExtra("brandName");
        deviceName = getIntent().getStringExtra("deviceName");
    }


    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new SpecificationListAdapter(mContext);
        lstDeviceType.setAdapter(mAdapter);
    }

    //加载设备型号(规格)
    private void loadingResponseDeviceModelList() {
        // For example, after the first load pageNum is 2: load-more asks for page 2, while a
        // refresh asks for page 1 regardless of pageNum.
        _DeviceModelListEntity entity = RepairRequestUtil.getDeviceModelListEntity(customid,deviceNameId, bPullDown ? 1 : pageNum, count);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh asks for page 1 and replaces the list; pageNum is reset only on success.
        bPullDown = true;
        loadingResponseDeviceModelList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the refresh layout that loading more has started, so it keeps
        // showing its loading view until endLoadingMore.
        bPullDown = false;
        loadingResponseDeviceModelList();
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // The first load runs with bPullDown false, so its completion calls endLoadingMore.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }


    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        DeviceModelListEntity deviceModelListEntity = RepairJsonUtils.getJsonDeviceModelListEntity(response);
        List<DeviceModelListEntity.ResultEntity.ListEntity> lstEntityRefresh = deviceModelListEntity.getResult().getList();
        // Trace: a refresh sets pageNum to 1 and the increment below makes it 2, so the next
        // load-more fetches page 2. A successful page 2 then moves it to 3.
        if (bPullDown) {
            pageNum = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        // Checks the adapter's whole content, not just this page, so an empty load-more page does
        // not show the empty text once rows exist.
        if (mAdapter.isEmpty()) {
            tvEmptySpecification.setVisibility(View.VISIBLE);
        } else {
            tvEmptySpecification.setVisibility(View.GONE);
        }
        pageNum++;
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Only before any successful page does the empty-state text change; it ends up showing the
        // error message parsed from the response.
        if (!bHasGetRightData) {
            tvEmptySpecification.setText(getResources().getString(R.string.error_view_network_error_click_to_refresh));
            tvEmptySpecification.setText(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure before any success shows the network-error text; after a success the
        // list is left as it was.
        if (!bHasGetRightData) {
            tvEmptySpecification.setText(getResources().getString(R.string.error_view_network_error_click_to_refresh));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through DeviceItemDetailsActivity$$ViewBinder once super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }

}
