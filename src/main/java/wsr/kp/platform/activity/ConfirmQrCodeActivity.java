/*
 * Confirms a login that was started by scanning a QR code. The barcode and function extras from
 * the launching intent are kept. Pressing complete sends them in a request to the signaling URL
 * through BaseActivity's normalHandleData. The reply then either opens the login-failure screen
 * when its code is BARCODE_OUT_TIME, or posts an EventBus string. Both outcomes close this screen,
 * and cancel only closes it.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.ErrorCodeConfig;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.request._ConfirmBarcodeEntity;
import wsr.kp.platform.entity.response.ConfirmBarcodeEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;

public class ConfirmQrCodeActivity extends BaseActivity {
    /**
     * Copied unchanged from the intent into the request. It is null when the extra was not
     * supplied.
     */
    private String barcode;
    private String function;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.iv_allow_to_login)
    ImageView ivAllowToLogin;
    @Bind(R.id.tv_allow_to_login)
    TextView tvAllowToLogin;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.btn_cancle)
    Button btnCancle;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_confirm_qr;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initData() {
        // Neither extra is checked here, so a missing value goes into getConfirmBarcodeEntity as
        // null.
        barcode = getIntent().getStringExtra("barcode");
        function = getIntent().getStringExtra("function");
    }

    @OnClick({R.id.btn_complete, R.id.btn_cancle})
    public void onUiClick(View view) {
        // One handler serves both bound buttons, so the branch is picked by the id of the clicked
        // view.
        if (view.getId() == R.id.btn_complete) {
            submitQrCodeLogin();
        } else if (view.getId() == R.id.btn_cancle) {
            finish();
        }
    }

    /**
     * 确认确认页面
     */
    public void submitQrCodeLogin() {
        _ConfirmBarcodeEntity request = PlatformRequestUtils.getConfirmBarcodeEntity(barcode, function);
        // This screen issues only task type 0, so the response handlers below do not look at
        // taskType. IMMEDIATE priority asks Volley to dispatch this request ahead of
        // lower-priority queued requests.
        normalHandleData(request, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        ConfirmBarcodeEntity response = PlatformJsonUtils.getConfirmBarcodeEntity(data);
        // Only the timed-out code gets its own branch. Every other result code takes the else
        // branch.
        if (response.getResult().getCode() == ErrorCodeConfig.BARCODE_OUT_TIME) {
            startActivity(LoginFailureForScanBarcodeActvity.class);
            // Finishing after the start means that backing out of the failure screen does not
            // return here.
            finish();
        } else {
            // The event is a plain String, so a subscriber must accept String events and compare
            // them against this exact text.
            EventBus.getDefault().post("platform_change_main_index_page");
            finish();
        }
    }
}
