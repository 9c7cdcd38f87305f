/*
 * Lets the user pick a brand and then a device type from two lists, and returns both choices to
 * the calling screen. On start it requests the brand list. Tapping a brand stores its id and name,
 * clears any earlier device choice and requests the device names for that brand. Tapping a device
 * stores its id and name. Both server replies arrive in onHandleRightData, which tells them apart
 * by method constant and replaces the matching adapter's rows. The confirm menu item refuses to
 * finish until both ids are non-zero, then returns them with RESULT_OK.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.BrandListAdapter;
import wsr.kp.repair.adapter.DeviceNameAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._BrandListEntity;
import wsr.kp.repair.entity.request._DeviceNameListEntity;
import wsr.kp.repair.entity.response.BrandListEntity;
import wsr.kp.repair.entity.response.DeviceNameListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class DeviceBrandListActivity extends BaseActivity implements BGAOnItemChildClickListener {


    private BrandListAdapter brandListAdapter;//品牌名称适配器
    private DeviceNameAdapter customDeviceNameAdapter;//设备类型适配器
    private List<BrandListEntity.ResultEntity.ListEntity> lstBrandEntity;//设备品牌列表
    private List<DeviceNameListEntity.ResultEntity.ListEntity> lstCustomDeviceNameListEntity;//设备类型列表

    private String last_fetch_time = "";
    /**
     * Zero means no brand chosen yet; the confirm handler rejects zero, so a brand whose id is 0
     * could never be returned.
     */
    private int brandId;
    /**
     * Reset to 0 on every brand tap, so a device name picked under a previous brand cannot be
     * confirmed with the new brand.
     */
    private int deviceNameId = 0;
    private String deviceName = "";
    private String brandName = "";


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_part)
    TextView tvPart;
    @Bind(R.id.lst_part)
    ListView lstPart;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.lst_position_type)
    ListView lstPositionType;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_device_bank_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        loadingBrandList();
    }

    private void initData() {


        lstBrandEntity = new ArrayList<>();
        lstCustomDeviceNameListEntity = new ArrayList<>();
    }


    @SuppressWarnings("deprecation")
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.select_device_information));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        tvPart.setText(getResources().getString(R.string.sv_brand_name));
        tvType.setText(getResources().getString(R.string.sv_device_type));

        brandListAdapter = new BrandListAdapter(mContext);
        lstPart.setAdapter(brandListAdapter);
        brandListAdapter.setOnItemChildClickListener(this);

        customDeviceNameAdapter = new DeviceNameAdapter(mContext);
        lstPositionType.setAdapter(customDeviceNameAdapter);
        customDeviceNameAdapter.setOnItemChildClickListener(this);
    }


    //加载设备品牌名称列表
    private void loadingBrandList() {
        _BrandListEntity entity = RepairRequestUtil.getBrandListEntity();
        // The method constant passed here is the case onHandleRightData uses to route the reply
        // into the brand list.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_Company_Brand_List, AppConfig._REPAIR);
    }

    //加载设备类型列表（设备名称）
    private void loadingDeviceNameList() {
        // Uses the brandId stored by the most recent brand tap; this request is made only from
        // that branch of onItemChildClick.
        _DeviceNameListEntity entity = RepairRequestUtil.getDeviceNameListEntity(brandId);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_CustomDeviceNameList, AppConfig._REPAIR);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        // Each case swaps in the parsed list and then refills the adapter from that same list.
        // This keeps adapter rows and list indices aligned, which onItemChildClick relies on when
        // it reads by position. Any other taskType is ignored.
        switch (taskType) {
            case RepairMethodConfig._KL_R_Get_Company_Brand_List:
                BrandListEntity brandEntity = RepairJsonUtils.getJsonBrandListEntity(response);
                lstBrandEntity = brandEntity.getResult().getList();
                brandListAdapter.clear();
                brandListAdapter.addNewData(lstBrandEntity);
                break;
            case RepairMethodConfig._KL_R_Get_CustomDeviceNameList:
                DeviceNameListEntity customPosTypeListEntity = RepairJsonUtils.getJsonDeviceNameListEntity(response);
                lstCustomDeviceNameListEntity = customPosTypeListEntity.getResult().getList();
                customDeviceNameAdapter.clear();
                customDeviceNameAdapter.addNewData(lstCustomDeviceNameListEntity);
                break;
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
    }


    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int position) {
        // Taps arrive from child views inside a row; the view id tells which list was tapped, and
        // position indexes that list's backing field.
        if (view.getId() == R.id.rlt_brand) {
            brandId = lstBrandEntity.get(position).getBrandId();
            brandName = lstBrandEntity.get(position).getBrandName();
            // For example, after picking brand 3 and device 12, tapping brand 5 sets deviceNameId
            // to 0, so confirming shows the select-device-type toast until a device of brand 5 is
            // tapped.
            deviceNameId = 0;
            deviceName = "";
            // Marks exactly the tapped row as selected and clears every other row. The adapter is
            // then refilled so the rows redraw with the new flags.
            for (int x = 0; x < lstBrandEntity.size(); x++) {
                if (x == position) {
                    lstBrandEntity.get(x).setSelect(true);
                } else {
                    lstBrandEntity.get(x).setSelect(false);
                }
            }
            brandListAdapter.clear();
            brandListAdapter.addNewData(lstBrandEntity);
            loadingDeviceNameList();
        } else if (view.getId() == R.id.rlt_device) {
            deviceNameId = lstCustomDeviceNameListEntity.get(position).getDeviceNameId();
            deviceName = lstCustomDeviceNameListEntity.get(position).getDeviceName();
            // Same single-selection pass as for brands, applied to the device list.
            for (int x = 0; x < lstCustomDeviceNameListEntity.size(); x++) {
                if (x == position) {
                    lstCustomDeviceNameListEntity.get(x).setSelect(true);
                } else {
                    lstCustomDeviceNameListEntity.get(x).setSelect(false);
                }
            }
            customDeviceNameAdapter.clear();
            customDeviceNameAdapter.addNewData(lstCustomDeviceNameListEntity);

        }
    }

    //确认
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_ok:
                    // The brand is checked first, so with nothing chosen the user is told to
                    // select a brand before being asked for a device type.
                    if (brandId == 0) {
                        T.showShort(mContext, getResources().getString(R.string.please_select_brand));
                        return true;
                    }
                    if (deviceNameId == 0) {
                        T.showShort(mContext, getString(R.string.select_device_type));
                        return true;
                    }
                    // The caller reads the choice back under these four keys: two ints and two
                    // strings.
                    Intent intent = new Intent();
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("brandName", brandName);
                    intent.putExtra("deviceNameId", deviceNameId);
                    intent.putExtra("deviceName", deviceName);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
            // Every menu item click is reported as consumed, including ids other than menu_ok.
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the menu_ok item that onMenuItemClick checks for.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
