/*
 * Works as a short bridge between two screens. initParams opens the zxing scanner for a result,
 * and onActivityResult turns the scanned text into one permission request through
 * normalHandleData. The onHandle overrides then pick the next step. Once a scan returns, each path
 * (empty text, error reply, network failure or success) ends in finish().
 */
package wsr.kp.service.scan.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.activity.MaintenanceListByQRCodeActivity;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.response.BranchMaintenancePermissionEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * Scan entry of the service module: scans a branch's QR code (zxing capture screen), asks
 * KL_Get_BranchMaintenancePermission whether the user may maintain that branch, and if so opens
 * the branch's maintenance records (MaintenanceListByQRCodeActivity). Closes itself afterwards.
 */
public class CaptureActivity extends BaseActivity {

    /**
     * Ties the scanner's result back to onActivityResult; results arriving with any other request
     * code are ignored there.
     */
    private static final int REQUEST_SCAN = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_capture;
    }

    @Override
    protected void initParams() {
        startActivityForResult(new Intent(this, com.google.zxing.client.android.CaptureActivity.class), REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN) {
            return;
        }
        // A cancelled scan and a missing intent both give null here, which the next check treats
        // like an empty scan.
        String barcode = (resultCode == RESULT_OK && data != null) ? data.getStringExtra("result") : null;
        if (TextUtils.isEmpty(barcode)) {
            finish();
            return;
        }
        // Builds the permission request from the scanned text and sends it at IMMEDIATE priority
        // to the signalling URL of the service module.
        normalHandleData(ServiceRequestUtil.getBranchMaintenancePermissionEntity(barcode), ServiceUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_BranchMaintenancePermission, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        showProgressDialog(getString(R.string.reminder), getString(R.string.please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // Parses the success reply; customid and customname from its result go to the next screen
        // as extras under those same keys.
        BranchMaintenancePermissionEntity entity = ServiceJsonUtils.getBranchMaintenancePermissionEntity(s);
        Intent intent = new Intent(mContext, MaintenanceListByQRCodeActivity.class);
        intent.putExtra("customid", entity.getResult().getCustomid());
        intent.putExtra("customname", entity.getResult().getCustomname());
        startActivity(intent);
        // Finishing right after starting the list means Back from the list does not return to this
        // scan screen.
        finish();
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // A refused or failed request closes the screen without showing anything further here.
        finish();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        finish();
    }
}
