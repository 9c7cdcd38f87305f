/*
 * Loads one maintenance record named by the "wxcode" extra, lists its items and opens a detail
 * screen for the item tapped. initData reads the code and picks the URL, and loadMaintainInfo then
 * requests the record. onHandleRightData parses the response, keeps the parsed entity, flattens it
 * into UploadMaintainEntity rows with FormatFaults and builds a fresh adapter for them. The click
 * listener needs both the adapter and the kept entity, and that handler sets the two together.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.MaintenanceItemAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.UploadMaintainEntity;
import wsr.kp.service.entity.request._SingleWxInfoEntity;
import wsr.kp.service.entity.response.SingleWxInfoEntity;
import wsr.kp.service.utils.FormatFaults;
import wsr.kp.service.utils.ServiceRequestUtil;

public class MaintenanceItemActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_maintenance_list)
    ListView lvMaintenanceList;
    private MaintenanceItemAdapter adapter;
    private String wxcode;
    private String url = "";
    /**
     * Kept after parsing because a device-fault click looks up its full fix entry here rather than
     * in the list row.
     */
    private SingleWxInfoEntity entity;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_maintenance_item;
    }

    @Override
    protected void initParams() {
        // initData fills wxcode and url before loadMaintainInfo sends them, so this order cannot
        // be swapped.
        initUI();
        initData();
        onClick();
        loadMaintainInfo();
    }

    private void initData() {
        wxcode = getIntent().getStringExtra("wxcode");
        // When isHasService is true the signaling URL is used; otherwise the fixed URL is used.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
    }

    private void loadMaintainInfo() {
        _SingleWxInfoEntity entity = ServiceRequestUtil.getSingleWxInfoEntity(wxcode);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SingleWxInfo, AppConfig._SERVICE);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.tlt_maintain_item));
    }

    private void updateListView(List<UploadMaintainEntity> datas) {
        // Each response creates a new adapter, so a repeated load replaces the list instead of
        // appending to it.
        adapter = new MaintenanceItemAdapter(mContext);
        lvMaintenanceList.setAdapter(adapter);
        adapter.addNewData(datas);
    }

    private void onClick() {
        lvMaintenanceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // adapter is null until the first response. Before that the list has no adapter
                // and therefore no rows to tap.
                UploadMaintainEntity data = adapter.getItem(position);
                // 1: device fault, 2: line fault, 3: other
                switch (data.getDefaulttype()) {
                    // A device fault opens with the matching fix entry from the kept entity, found
                    // by an equal faultdesc_name. The first match wins and the return skips the
                    // rest; with no match the tap does nothing.
                    case 1:
                        List<SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity> deviceFaults = entity.getResult().getFix_info().getFixs().getList();
                        for (SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity device : deviceFaults) {
                            if (data.getFaultdesc_name().equals(device.getFaultdesc_name())) {
                                Intent intent = new Intent(mContext, MaintenanceItemDetailsActivity.class);
                                intent.putExtra("fixInfo", device);
                                startActivity(intent);
                                return;
                            }
                        }
                        break;
                    // Line and other faults send the list row itself as "fixInfo". Any type other
                    // than 1, 2 or 3 falls through the switch with no action.
                    case 2:
                        Intent line = new Intent(mContext, MaintenandeItemLineDetailActivity.class);
                        line.putExtra("fixInfo", data);
                        startActivity(line);
                        break;
                    case 3:
                        Intent other = new Intent(mContext, MaintenandeItemOtherActivity.class);
                        other.putExtra("fixInfo", data);
                        startActivity(other);
                        break;
                }
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getResources().getString(R.string.reminder), getResources().getString(R.string.please_wait));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // The entity is stored in the field before updateListView rebuilds the adapter, so every
        // click the new adapter enables finds it set.
        entity = AlarmJsonUtils.getSingleWxInfoEntity(s);
        List<UploadMaintainEntity> datas = FormatFaults.formatfaults(entity);
        updateListView(datas);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Only the single-record request dismisses the dialog; any other taskType reaching this
        // method leaves it showing.
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_SingleWxInfo:
                dismissDialog();
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }
}
