/*
 * Shows a menu of other repair services. initParams sets up the toolbar and reads the stored
 * repair permission to get the user type, and type 1 hides the new-equipment entry. Clicks on the
 * three entries reach uiClick, which opens the scanner, organization selection, or a history
 * screen picked by the cached user type. The user type must be read before uiClick uses it.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.scan.activity.CaptureActivity;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.entity.response.RepairPermissionEntity;

/**
 * 其他服务
 */
public class OtherServicesActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_sao_yi_sao)
    TextView tvSaoYiSao;
    @Bind(R.id.tv_new_equipment)
    TextView tvNewEquipment;
    @Bind(R.id.iv_new_equipment)
    ImageView ivNewEquipment;
    @Bind(R.id.tv_historical_document_query)
    TextView tvHistoricalDocumentQuery;

    /**
     * Set only in initUI and read again in uiClick, so it holds the type read at startup.
     */
    private int userType;//1：用户

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_other_services;
    }

    @Override
    protected void initParams() {

        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.fix_other_service));

        RepairPermissionEntity entity = UserAccountUtils.getRepairPermissionEntity();
        // The type is cached in a field so the click handler does not need to read the permission
        // entity again.
        userType = entity.getResult().getUserType();

        // Both the text and its icon are hidden, so a type-1 user has no visible new-equipment
        // entry to tap. Any other type leaves them shown.
        if (userType == 1) {
            tvNewEquipment.setVisibility(View.GONE);
            ivNewEquipment.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_sao_yi_sao, R.id.tv_new_equipment, R.id.tv_historical_document_query})
    public void uiClick(View view) {

        // Only these three ids are wired to this method, so one branch runs per click.
        if (view.getId() == R.id.tv_sao_yi_sao) {//扫一扫

            startActivity(CaptureActivity.class);

        } else if (view.getId() == R.id.tv_new_equipment) {//新设备报备

            Intent intent = new Intent(mContext, SelectOrganizationActivity.class);
            intent.putExtra("objective", 2);
            startActivity(intent);

        } else if (view.getId() == R.id.tv_historical_document_query) {//历史单据查询

            // Type 1 opens the user's report list. Every other type value goes to the engineer
            // history screen.
            if (userType == 1) {//用户
                Intent intent = new Intent(mContext, UserReportListActivity.class);
                startActivity(intent);
            } else {//维修人员
                startActivity(EngineerOldQueryRepairMainActivity.class);
            }
        }
    }
}
