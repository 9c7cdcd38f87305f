/*
 * Shows the details of one device fault item that arrives in the intent as a serialized repair
 * entry. initParams sets up the toolbar, reads the entry, then fillView copies its fields into the
 * bound text views. fillView also shows a repaired yes/no mark and, depending on the exchange
 * data, either a replacement-device block or a list of replaced parts. onCreate binds the
 * annotated fields through ButterKnife after calling super.onCreate.
 */
package wsr.kp.repair.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.repair.adapter.PartTabListAdapter;
import wsr.kp.repair.entity.response.RepairDetailEntity;

public class EquipmentFaultItemDetailsActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.tv_dev_name)
    TextView tvDevName;
    @Bind(R.id.tv_dev_brand)
    TextView tvDevBrand;
    @Bind(R.id.tv_dev_type)
    TextView tvDevType;
    @Bind(R.id.tv_dev_model)
    TextView tvDevModel;
    @Bind(R.id.tv_dev_serialNumber)
    TextView tvDevSerialNumber;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_replace_type)
    TextView tvReplaceType;
    @Bind(R.id.tv_dev_new_brand)
    TextView tvDevNewBrand;
    @Bind(R.id.tv_dev_new_type)
    TextView tvDevNewType;
    @Bind(R.id.tv_new_dev_model)
    TextView tvNewDevModel;
    @Bind(R.id.tv_new_serialNumber)
    TextView tvNewSerialNumber;
    @Bind(R.id.layout_new_dev)
    LinearLayout layoutNewDev;
    @Bind(R.id.tab_part_list)
    ListViewForScrollView tabPartList;
    @Bind(R.id.layout_fg_pie)
    LinearLayout layoutFgPie;
    @Bind(R.id.scroll)
    NestedScrollView scroll;
    @Bind(R.id.tlt_failure_type)
    TextView tltFailureType;
    @Bind(R.id.tv_is_repair)
    TextView tvIsRepair;
    /**
     * Read from the "repairFixsEntity" extra; fillView dereferences it and its exchange data with
     * no null check, so the extra must be present.
     */
    private RepairDetailEntity.ResultEntity.RepairFixsEntity repairFixsEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_equipment_fault_details;
    }

    @Override
    protected void initParams() {
        initUI();
        initData();
        fillView();
    }

    private void initData() {
        // The extra must be exactly this nested entity type, or the cast throws.
        repairFixsEntity = (RepairDetailEntity.ResultEntity.RepairFixsEntity) getIntent().getSerializableExtra("repairFixsEntity");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // Guards against a missing action bar before enabling the up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("设备故障事项详情");
    }

    private void fillView() {
        tvDevName.setText(repairFixsEntity.getDevName());//			设备名称
        tvDevBrand.setText(repairFixsEntity.getBrandName());//			设备品牌
        tvDevType.setText(repairFixsEntity.getDeviceName());//			设备类型
        tvDevModel.setText(repairFixsEntity.getModel());//			设备型号
        tvDevSerialNumber.setText(repairFixsEntity.getSerialNumber());//			设备编号
        // Joins the area, position type and location descriptions with "-", for example "A", "B"
        // and "C" give "A-B-C".
        tvAddress.setText(repairFixsEntity.getAreaDesc()+"-"+repairFixsEntity.getPosTypeDesc()+"-"+repairFixsEntity.getLocationCodeDes());//			地址
        tvDescription.setText(repairFixsEntity.getDesc());//			描述
        // An isok of 0 shows "否" in red and 1 shows "是" in blue; any other value leaves the text
        // and color the layout gives.
        if (repairFixsEntity.getIsok() == 0) {
            tvIsRepair.setText("否");
            tvIsRepair.setTextColor(getResources().getColor(R.color.pale_red));
        } else if (repairFixsEntity.getIsok() == 1) {
            tvIsRepair.setText("是");
            tvIsRepair.setTextColor(getResources().getColor(R.color.t_blue));
        }
        //更换类型

        RepairDetailEntity.ResultEntity.RepairFixsEntity.ExchangedEntity.NewDeviceEntity newDeviceEntity = repairFixsEntity.getExchanged().getNewDevice();
        // A new device reveals the replacement label and the new-device block and fills them with
        // that device's brand, model, serial number and type.
        if (newDeviceEntity != null) {

            tvReplaceType.setVisibility(View.VISIBLE);
            layoutNewDev.setVisibility(View.VISIBLE);

            tvReplaceType.setText("设备更换");
            tvDevNewBrand.setText(newDeviceEntity.getBrandName());//			设备品牌
            tvNewDevModel.setText(newDeviceEntity.getModel());//			设备型号
            tvNewSerialNumber.setText(newDeviceEntity.getSerialNumber());//			设备编号
            tvDevNewType.setText(newDeviceEntity.getDeviceName());//			设备类型
        }

        List<RepairDetailEntity.ResultEntity.RepairFixsEntity.ExchangedEntity.PartsListEntity> partsListEntityList = repairFixsEntity.getExchanged().getPartsList();
        // Runs after the device branch, so when both a new device and parts exist, the new-device
        // block is hidden again and the label ends as "备件更换".
        if (partsListEntityList != null && partsListEntityList.size() != 0) {

            tvReplaceType.setVisibility(View.VISIBLE);
            layoutNewDev.setVisibility(View.GONE);
            tvReplaceType.setText("备件更换");
            //			更换备件列表
            PartTabListAdapter tabListAdapter = new PartTabListAdapter(mContext);
            // The adapter is attached first and filled afterwards through addNewData with the
            // parts list.
            tabPartList.setAdapter(tabListAdapter);
            tabListAdapter.addNewData(partsListEntityList);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
