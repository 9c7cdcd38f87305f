/*
 * Shows one line-fault repair record, read-only. initParams first pulls the record from the
 * launching intent's "lineFixsEntity" extra, then sets up the toolbar and fills the four text
 * views from it. The record field is the only state the two steps share, so initData must run
 * before initUI.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.repair.entity.response.RepairDetailEntity;

/**
 * 线路故障详情界面
 */
public class LineFaultItemDetailActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar         toolbar;
    @Bind(R.id.tv_line_fault_name)
    TextView        tvLineFaultName;
    @Bind(R.id.tv_line_dev_fault)
    TextView        tvLineDevFault;
    @Bind(R.id.tv_line_fault_desc)
    TextView        tvLineFaultDesc;
    @Bind(R.id.tv_is_repair)
    TextView        tvIsRepair;
    /**
     * Null when the intent has no "lineFixsEntity" extra; initUI then leaves every text view as
     * the layout defines it.
     */
    private         RepairDetailEntity.ResultEntity.LineFixsEntity lineFixsEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_line_fault_item_details;
    }

    @Override
    protected void initParams() {
        // Order matters: initUI reads lineFixsEntity, which is only set here.
        initData();
        initUI();
    }

    /**
     * init UI of the LineFaultItemDetailActivity
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("线路故障详情");
        if (lineFixsEntity != null) {
            tvLineFaultName.setText(lineFixsEntity.getLineFaultName());
            tvLineFaultDesc.setText(lineFixsEntity.getFaultDes());
            tvLineDevFault.setText(lineFixsEntity.getConnectDev());
            // isok drives the repaired column: 0 shows 否 in pale red, 1 shows 是 in blue, and any
            // other value, such as 2, leaves the view's text and colour untouched.
            if (lineFixsEntity.getIsok() == 0) {
                tvIsRepair.setText("否");
                tvIsRepair.setTextColor(getResources().getColor(R.color.pale_red));
            } else if (lineFixsEntity.getIsok() == 1) {
                tvIsRepair.setText("是");
                tvIsRepair.setTextColor(getResources().getColor(R.color.t_blue));
            }
        }
    }

    /** get Data for activity */
    private void initData() {
        lineFixsEntity = new RepairDetailEntity.ResultEntity.LineFixsEntity();
        lineFixsEntity = (RepairDetailEntity.ResultEntity.LineFixsEntity)
                getIntent().getSerializableExtra("lineFixsEntity");
    }


}
