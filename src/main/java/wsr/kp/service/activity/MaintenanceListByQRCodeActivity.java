/*
 * For one customer unit, named by the "customid" and "customname" intent extras, shows two tabs: a
 * summary and list of recent repairs, and the unit's address with its device list. initParams
 * reads the extras, sets up the toolbar, attaches both adapters and the click handlers, then
 * requests the repair list at once. The device data is fetched only when its tab is picked. Both
 * requests go through normalHandleData with a task type, and the base class callbacks route each
 * reply by that type to the matching adapter and EmptyLayout. Tapping a repair row opens
 * UserReportDetailActivity for that position in listEntity.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.CustomDeviceInfoListAdapter;
import wsr.kp.service.adapter.MaintainHistoryListSummaryAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._CustomDeviceInfoListEntity;
import wsr.kp.service.entity.request._MaintainHistoryListSummaryEntity;
import wsr.kp.service.entity.response.CustomDeviceInfoListEntity;
import wsr.kp.service.entity.response.MaintainHistoryListSummaryEntity;
import wsr.kp.service.utils.EntityConvertUtils;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;

/**
 * 通过二维码扫描获取相关单位名称  显示设备的相关信息
 */
public class MaintenanceListByQRCodeActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_lately_repair)
    TextView tvLatelyRepair;
    @Bind(R.id.view_red_left)
    View viewRedLeft;
    @Bind(R.id.layout_brand_type_statistics)
    LinearLayout layoutBrandTypeStatistics;
    @Bind(R.id.tv_device_details)
    TextView tvDeviceDetails;
    @Bind(R.id.view_red_right)
    View viewRedRight;
    @Bind(R.id.layout_type_fault)
    LinearLayout layoutTypeFault;
    @Bind(R.id.layout_tab)
    LinearLayout layoutTab;
    @Bind(R.id.smp_layout)
    SimpleBxSummaryLineLayout smpLayout;
    @Bind(R.id.lv_lately_repair)
    ListView lvLatelyRepair;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.tv_device_name)
    TextView tvDeviceName;
    @Bind(R.id.tv_device_address)
    LinearLayout tvDeviceAddress;
    @Bind(R.id.lst_tab_device)
    ListViewForScrollView lstTabDevice;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.error_layout_device)
    EmptyLayout errorLayoutDevice;
    @Bind(R.id.tv_device)
    TextView tvDevice;

    /**
     * Replaced on every 104 reply that carries a list. The item click reads it by position, so it
     * stays in step with mAdapter's rows.
     */
    private List<MaintainHistoryListSummaryEntity.ResultEntity.ListEntity> listEntity;
    /**
     * Device-tab container, looked up with findViewById in initUI rather than bound. onUiClick
     * shows and hides it when switching tabs.
     */
    private View include_device_details;
    /**
     * mAdapter backs lvLatelyRepair and cAdapter backs lstTabDevice. Both are created in
     * initRefreshAdapter before the first request is sent.
     */
    private MaintainHistoryListSummaryAdapter mAdapter;
    private CustomDeviceInfoListAdapter cAdapter;
    /**
     * Unit id from the "customid" extra, 0 when absent. It is sent with both requests.
     */
    private int customid;
    /**
     * The "" default is overwritten in initData by getStringExtra, which yields null when the
     * extra is missing.
     */
    private String customname = "";
    private String toolbar_title = "";


    @Override
    protected int getLayoutId() {

        return R.layout.sv_aty_maintenancelist_by_qr_code;
    }

    @Override
    protected void initParams() {
        // initData comes first because initUI titles the toolbar with customname and the requests
        // use customid. initRefreshAdapter must come before the first request so the reply finds
        // mAdapter set.
        initData();
        initUI();
        initRefreshAdapter();
        onClick();
        getMaintainHistoryListSummaryList();
    }

    private void initRefreshAdapter() {
        // The delegate callbacks at the end of the class are empty, so pulling down to refresh
        // sends no request.
        rlLvRefresh.setDelegate(this);
        mAdapter = new MaintainHistoryListSummaryAdapter(mContext);
        lvLatelyRepair.setAdapter(mAdapter);
        cAdapter = new CustomDeviceInfoListAdapter(mContext);
        lstTabDevice.setAdapter(cAdapter);
    }

    private void onClick() {
        // Retry tap: puts the layout into its loading state and repeats only this tab's request.
        // The device tab's retry below works the same way.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                getMaintainHistoryListSummaryList();
            }
        });
        errorLayoutDevice.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayoutDevice.setErrorType(EmptyLayout.NETWORK_LOADING);
                getCustomDeviceInfoList();
            }
        });
        lvLatelyRepair.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, UserReportDetailActivity.class);
                // The row is converted once for the entity extra and again to read its wxcode for
                // the second extra.
                intent.putExtra("GetMaintainHistoryListEntity", EntityConvertUtils.getNamedUserFixListEntity(listEntity.get
                        (position)));
                intent.putExtra("wxcode", EntityConvertUtils.getNamedUserFixListEntity(listEntity.get(position)).getWxcode());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        customid = getIntent().getIntExtra("customid",0);
        customname = getIntent().getStringExtra("customname");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Concatenating with "" turns the value into a String for setTitle.
        toolbar.setTitle(""+customname);
        include_device_details = findViewById(R.id.include_device_details);
    }

    @OnClick({R.id.tv_lately_repair, R.id.tv_device_details})
    public void onUiClick(View view) {
        switch (view.getId()) {
            // Repair tab: shows the refresh list, summary and left marker, hides the device views,
            // and re-requests the list each time the tab is picked.
            case R.id.tv_lately_repair:
                rlLvRefresh.setVisibility(View.VISIBLE);
                smpLayout.setVisibility(View.VISIBLE);
                viewRedLeft.setVisibility(View.VISIBLE);
                viewRedRight.setVisibility(View.GONE);
                include_device_details.setVisibility(View.GONE);
                errorLayoutDevice.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                getMaintainHistoryListSummaryList();
                toolbar.setTitle(customname);
                break;
            case R.id.tv_device_details:
                // Device tab: hides the list, summary and left marker, shows the device container
                // and right marker, and requests the device list each time the tab is picked.
                errorLayout.setVisibility(View.GONE);
                errorLayoutDevice.setVisibility(View.VISIBLE);
                viewRedLeft.setVisibility(View.GONE);
                viewRedRight.setVisibility(View.VISIBLE);
                smpLayout.setVisibility(View.GONE);
                rlLvRefresh.setVisibility(View.GONE);
                viewRedLeft.setVisibility(View.GONE);
                getCustomDeviceInfoList();
                include_device_details.setVisibility(View.VISIBLE);
                toolbar.setTitle(getResources().getString(R.string.tlt_maintain_item));
                break;
        }
    }

    //******************************************************数据请求部分******************************************************

    //维修记录列表
    private void getMaintainHistoryListSummaryList() {
        // Builds the history request from customid and 20. The reply comes back in
        // onHandleRightData under _KL_Get_MaintainHistoryListSummary.
        _MaintainHistoryListSummaryEntity entity = ServiceRequestUtil.getMaintainHistoryListSummaryEntity(customid, 20);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_MaintainHistoryListSummary, AppConfig._SERVICE);
    }

    //单位设备信息
    private void getCustomDeviceInfoList() {
        // Builds the device request from customid with arguments 1 and 100. The reply is handled
        // under _KL_Get_CustomDeviceInfoList.
        _CustomDeviceInfoListEntity entity = ServiceRequestUtil.getCustomDeviceInfoListEntity(customid, 1, 100);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_CustomDeviceInfoList, AppConfig._SERVICE);
    }


    /**
     * No work before sending. Loading states are set by the retry handlers instead.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_MaintainHistoryListSummary:
                // The summary counts (total, unfinished, finished) are pushed to smpLayout on
                // every successful reply, whether or not a list came back.
                MaintainHistoryListSummaryEntity entity = ServiceJsonUtils.getMaintainHistoryListSummaryEntity(data);
                MaintainHistoryListSummaryEntity.ResultEntity.SummaryEntity summaryEntity = entity.getResult().getSummary();
                smpLayout.setNumber(summaryEntity.getTotalCount(), summaryEntity.getUnFinishCount(), summaryEntity
                        .getFinishCount());
                List<MaintainHistoryListSummaryEntity.ResultEntity.ListEntity> newList = entity.getResult().getList();
                // A null list keeps the previous rows and listEntity. For example, 5 rows followed
                // by a reply with no list still show 5 rows, and the layout is hidden.
                if (null != newList) {
                    listEntity = newList;
                    mAdapter.clear();
                    mAdapter.addNewData(listEntity);
                }
                // Decides from the adapter's rows, not from the reply. An empty list clears the
                // rows and gives NODATA; any rows hide the layout.
                if (mAdapter.isEmpty()) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
                break;
            case ServiceMethodConfig._KL_Get_CustomDeviceInfoList:
                CustomDeviceInfoListEntity entity_custom = ServiceJsonUtils.getCustomDeviceInfoListEntity(data);
                // "" + makes a null address show as text rather than being passed as null.
                tvAddress.setText("" + entity_custom.getResult().getAddress());
                List<CustomDeviceInfoListEntity.ResultEntity.ListEntity> c_listEntity = entity_custom.getResult().getList();
                // Rows are replaced only by a non-empty list, and only then is tvDevice hidden. An
                // empty or null list leaves the earlier rows and tvDevice as they were.
                if (c_listEntity != null && c_listEntity.size() != 0) {
                    tvDevice.setVisibility(View.GONE);
                    cAdapter.clear();
                    cAdapter.addNewData(c_listEntity);
                }
                // The device tab's layout is hidden on every successful reply, so this tab never
                // shows a no-data state.
                errorLayoutDevice.setErrorType(EmptyLayout.HIDE_LAYOUT);
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        // A reply the server marks as an error: the tab's layout shows the error state with the
        // message that JsonUtils.getRpcErrorMessage takes from data.
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_MaintainHistoryListSummary:
                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
                break;
            case ServiceMethodConfig._KL_Get_CustomDeviceInfoList:
                errorLayoutDevice.setErrorType(EmptyLayout.NETWORK_ERROR);
                errorLayoutDevice.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
                break;
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Transport failure with no reply body: the error state is shown without a message.
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_MaintainHistoryListSummary:
                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                break;
            case ServiceMethodConfig._KL_Get_CustomDeviceInfoList:
                errorLayoutDevice.setErrorType(EmptyLayout.NETWORK_ERROR);
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

}
