/*
 * Shows one other-service repair record, read-only. initParams runs initData, which reads the
 * record from the "otherFixsEntity" intent extra and fills the text views directly, and then
 * initUI sets up the toolbar. The views must already be bound when initData runs.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.repair.entity.response.RepairDetailEntity;

/**
 * 其他服务详情界面
 */
public class OtherServiceItemDetailActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_other_matters)
    TextView tvOtherMatters;
    @Bind(R.id.tv_service_type)
    TextView tvServiceType;
    @Bind(R.id.tv_service_desc)
    TextView tvServiceDesc;

    /**
     * Null when the extra is absent; in that case the three text views keep their layout text.
     */
    private RepairDetailEntity.ResultEntity.OtherFixsEntity otherFixsEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_other_service_item_details;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    /**
     * init UI of the OtherServiceItemDetailActivity
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("其他服务详情");
    }

    /** get data from intent */
    private void initData() {
        otherFixsEntity = new RepairDetailEntity.ResultEntity.OtherFixsEntity();
        otherFixsEntity = (RepairDetailEntity.ResultEntity.OtherFixsEntity)
                getIntent().getSerializableExtra("otherFixsEntity");
        if (otherFixsEntity != null) {
            // The heading is the fixed label 其他服务 and is not taken from the record; only the type
            // name and description come from it.
            tvOtherMatters.setText("其他服务");
            tvServiceType.setText(otherFixsEntity.getOtherServerName());
            tvServiceDesc.setText(otherFixsEntity.getServerDes());
        }
    }
}
