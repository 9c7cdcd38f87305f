/*
 * Displays one other-service maintenance record taken from the starting Intent: a fixed
 * other-services label, the service name and its description. initParams sets up the toolbar,
 * loads the record, then fills the three TextViews from it.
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

public class MaintenandeItemOtherActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_fault_type)
    TextView tvFaultType;
    @Bind(R.id.tv_other_fault_type)
    TextView tvOtherFaultType;
    @Bind(R.id.tv_other_service_desc)
    TextView tvOtherServiceDesc;
    @Bind(R.id.layout_fg_pie)
    LinearLayout layoutFgPie;
    //其他服务
    private UploadMaintainEntity uploadMaintainEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_maintenance_item_other_details;
    }

    /**
     * updateViews reads uploadMaintainEntity, so it must stay after initData.
     */
    @Override
    protected void initParams() {
        initUI();
        initData();
        updateViews();
    }

    /**
     * The fault-type label is a fixed string and is not read from the record.
     */
    private void updateViews() {
        //故障类型
        tvFaultType.setText(getResources().getString(R.string.other_services));
        //其他故障
        tvOtherFaultType.setText(uploadMaintainEntity.getOtherServerName());
        //故障描述
        tvOtherServiceDesc.setText(uploadMaintainEntity.getServerDes());
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.other_service_details));
    }


    /**
     * Uses the same "fixInfo" key as the line-fault detail screen; without that extra the field is
     * null and updateViews throws on its first getter.
     */
    private void initData() {
        uploadMaintainEntity = (UploadMaintainEntity) getIntent().getSerializableExtra("fixInfo");
    }
}
