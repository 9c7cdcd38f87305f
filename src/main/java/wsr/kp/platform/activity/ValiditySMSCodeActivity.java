/*
 * Drives SMS code verification for the phone number passed in the "phone" extra. The receive
 * button sends a request through the base class's normalHandleData and starts a 60-second
 * countdown on the button. The reply's success hook then stores the returned verification code and
 * encryption key. The confirm button compares the encoded input with the stored code and, on a
 * match, opens ResetPwdActivity with the key and phone. EventBus registration spans initParams to
 * _onDestroy for countdown ticks, LocationService runs from resume to destroy, and leaving via
 * back or the toolbar first asks for confirmation.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.CountTimeEntity;
import wsr.kp.platform.entity.request._SendSmsToPhoneEntity;
import wsr.kp.platform.entity.response.SendSmsToPhoneEntity;
import wsr.kp.platform.service.LocationService;
import wsr.kp.platform.utils.CountDownTimerUtils;
import wsr.kp.platform.utils.MD5Utils;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;

/**
 * 描述：          短信验证界面.
 */


public class ValiditySMSCodeActivity extends BaseActivity {

    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.btn_recept)
    Button btnRecept;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Set once from the intent in initData and reused for the prompt text, the send request and
     * the reset screen.
     */
    private String phone;
    /**
     * Null until a send succeeds, and confirm refuses to check input before then. It holds the
     * encoded form that the typed code is compared against.
     */
    private String verificationCode;
    /**
     * Received together with the code and passed to ResetPwdActivity unchanged.
     */
    private String encryptionKey;


    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_validity_code;
    }

    @Override
    protected void initParams() {
        // Registration must be in place before countdown ticks can arrive, and it is undone in
        // _onDestroy.
        EventBus.getDefault().register(this);
        // initData has to run before initUI because the prompt formats phone into the string
        // resource.
        initData();
        initUI();
        addListener();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        String waitFillStr = getString(R.string.please_input_sms_code);
        textView8.setText(String.format(waitFillStr, phone));
    }

    private void initData() {
        phone = getIntent().getStringExtra("phone");
    }


    private void sendSMScode() {
        _SendSmsToPhoneEntity sendSmsToPhoneEntity = PlatformRequestUtils.getSendSmsToPhoneEntity(phone);
        // The overrides at the end of this class react to this request; 0 is the only task type
        // this screen sends.
        normalHandleData(sendSmsToPhoneEntity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @OnClick({R.id.btn_recept, R.id.btn_confirm})
    public void onUiClick(View v) {
        if (v.getId() == R.id.btn_recept) {
            sendSMScode();
            // 60000 ms in total with 1000 ms steps, so the button shows up to 60 ticks.
            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(btnRecept, 60000, 1000);
            mCountDownTimerUtils.start();
        } else if (v.getId() == R.id.btn_confirm) {
            // etPhone holds the typed SMS code, not a phone number.
            if (StringUtils.isEmpty(etPhone.getText().toString())) {
                T.showShort(mContext, getString(R.string.validity_please_input_code));
            } else if (StringUtils.isEmpty(verificationCode)) {
                T.showShort(mContext, getString(R.string.validity_click_to_get_code));
            }else {
                // The input is trimmed and encoded with MD5Utils.encodeStr before comparing, so
                // verificationCode must hold the same encoding, and surrounding spaces in the
                // input do not matter.
                String afterCode = MD5Utils.encodeStr(etPhone.getText().toString().trim());
                if (!verificationCode.equals(afterCode)) {
                    T.showShort(mContext, getString(R.string.validity_code_error));
                } else {
                    Intent intent=new Intent(mContext, ResetPwdActivity.class);
                    intent.putExtra("encryptionKey",encryptionKey);
                    intent.putExtra("phone",phone);
                    // This screen is not finished here, so going back from the reset screen
                    // returns to it.
                    mContext.startActivity(intent);
                }
            }

        }
    }

    private void addListener() {
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly four characters switch confirm to the active style and any other length
                // gets the gray style; confirm stays clickable either way.
                if (s.toString().length() == 4) {
                    btnConfirm.setBackgroundResource(R.drawable.selector_btn_login);
                } else {
                    btnConfirm.setBackgroundResource(R.drawable.shape_rect_l_gray_m_gray_0);
                }
            }
        });
    }

    @Override
    public void _onResume() {
        // Started on every resume; starting a service that is already running does not create a
        // second instance.
        Intent mLocationService = new Intent(mContext, LocationService.class);
        startService(mLocationService);
    }

    @Override
    public void _onDestroy() {
        Intent mLocationService = new Intent(mContext, LocationService.class);
        stopService(mLocationService);
        EventBus.getDefault().unregister(this);
    }

    /**
     * A sec of 0 means the countdown is over and the original label returns; otherwise, for
     * example, 42 shows "42秒". Null events are ignored.
     */
    public void onEventMainThread(CountTimeEntity event) {
        if (event != null) {
            if (event.getSec() == 0) {
                btnRecept.setText(R.string.validity_get_code);
            } else {
                btnRecept.setText(event.getSec() + "秒");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the first back event opens the dialog; key repeats from holding the button and all
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.reminder))
                    .content("正在发送短信，确认退出？")
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getResources().getString(R.string.ok))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Only the positive button finishes the screen; cancel just dismisses
                            // the dialog and stays.
                            finish();
                        }
                    }).build().show();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, gets the same exit confirmation as the back
        // key.
        new MaterialDialog.Builder(mContext)
                .title(getString(R.string.reminder))
                .content("正在发送短信，确认退出？")
                .negativeText(android.R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getResources().getString(R.string.ok))
                .onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                }).build().show();
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Shown before the send request starts and closed again in onHandleFinish.
        showProgressDialog(getString(R.string.common_tips), getString(R.string.validity_is_sending_code));

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        SendSmsToPhoneEntity sendSmsToPhoneEntity = PlatformJsonUtils.getSendSmsToPhoneEntity(response);
        // Both values come from the result object of the parsed reply, and a later send overwrites
        // them, so only the latest code is accepted.
        verificationCode = sendSmsToPhoneEntity.getResult().getVerificationCode();
        encryptionKey=sendSmsToPhoneEntity.getResult().getEncryptionKey();
        T.showShort(mContext, getString(R.string.validity_code_has_send));
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // Errors go to the base handling only; verificationCode keeps its previous value, so
        // confirm still needs a successful send.
        super.onHandleErrorData(taskType, json);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

}
