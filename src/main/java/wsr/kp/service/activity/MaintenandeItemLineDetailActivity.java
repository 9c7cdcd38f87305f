/*
 * Shows the details of one line-fault maintenance record passed in by the starting Intent: a fixed
 * fault-type label, the fault name, whether it was repaired, the connected device and the
 * description. initParams reads the record into uploadMaintainEntity, and updateView then copies
 * its fields into the bound TextViews.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.service.entity.UploadMaintainEntity;

public class MaintenandeItemLineDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_fault_type)
    TextView tvFaultType;
    @Bind(R.id.tv_line_fault_type)
    TextView tvLineFaultType;
    @Bind(R.id.tv_line_fault_device)
    TextView tvLineFaultDevice;
    @Bind(R.id.tv_line_fault_desc)
    TextView tvLineFaultDesc;
    @Bind(R.id.tv_fault_isok)
    TextView tvFaultIsok;
    @Bind(R.id.layout_fg_pie)
    LinearLayout layoutFgPie;
    //线路故障
    private UploadMaintainEntity uploadMaintainEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_maintenance_item_line_details;
    }

    /**
     * The order matters: updateView dereferences uploadMaintainEntity, so initData has to run
     * before it.
     */
    @Override
    protected void initParams() {
        initUI();
        initData();
        updateView();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.line_fault_maintenance_details);

    }

    /**
     * Line_isok is turned into text with 1 meaning repaired and any other value, such as 0 or 2,
     * meaning not repaired.
     */
    private void updateView() {
        //故障类型
        tvFaultType.setText(getResources().getString(R.string.line_fault_maintenance));
        //故障名称
        tvLineFaultType.setText(uploadMaintainEntity.getLineFaultName());
        //是否修复
        if (uploadMaintainEntity.getLine_isok() == 1) {
            tvFaultIsok.setText(getResources().getString(R.string.repair));
        } else {
            tvFaultIsok.setText(getResources().getString(R.string.not_repaired));
        }
        //线路设备
        tvLineFaultDevice.setText(uploadMaintainEntity.getConnectDev());
        //故障描述
        tvLineFaultDesc.setText(uploadMaintainEntity.getFaultDes());
    }


    /**
     * The caller must put an UploadMaintainEntity under the key "fixInfo"; if it is absent the
     * field stays null and updateView fails on its first getter.
     */
    private void initData() {
        uploadMaintainEntity = (UploadMaintainEntity) getIntent().getSerializableExtra("fixInfo");
    }
}
