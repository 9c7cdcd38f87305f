/*
 * Sets a new password without asking for the old one, using a phone number and key passed in by
 * the starting intent. uiClick checks the two entries in a fixed order and stops at the first
 * failure with a toast. When every check passes, a confirmation dialog sends the reset request
 * through PlatformRequestUtils and normalHandleData, but only if the device is online. The
 * overridden hooks show a progress dialog while the request runs and report errors. On success
 * they wipe the stored login data and return to AppStartActivity.
 */
package wsr.kp.platform.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NetUtils;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.request._PasswordResetEntity;
import wsr.kp.platform.utils.PlatformRequestUtils;

public class ResetPwdActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.layout_modify_new_pwd)
    LinearLayout layoutModifyNewPwd;
    @Bind(R.id.et_new_pwd_again)
    EditText etNewPwdAgain;
    @Bind(R.id.layout_modify_new_pwd_again)
    LinearLayout layoutModifyNewPwdAgain;
    @Bind(R.id.btn_modify_confirm)
    Button btnModifyConfirm;

    private String newPwd = "", newPwdAgain = "";

    /**
     * Both are read once from intent extras in initData; if the caller omits them they stay null
     * and are passed to the request builder as null.
     */
    private String encryptionKey, phone;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_reset_pwd;
    }

    @Override
    protected void initParams() {
        initData();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initData() {
        encryptionKey = getIntent().getStringExtra("encryptionKey");
        phone = getIntent().getStringExtra("phone");
    }

    @OnClick(R.id.btn_modify_confirm)
    public void uiClick(View view) {
        newPwd = etNewPwd.getText().toString();
        newPwdAgain = etNewPwdAgain.getText().toString();

        // The checks run in this order and the first failure wins: "abc12" (5 characters) stops
        // here, while six spaces pass this check and fail the blank check next.
        if (newPwd.length() < 6) {
            T.showShort(mContext, getString(R.string.modify_pwd_length_error));
        } else if (newPwd.trim().isEmpty() || newPwdAgain.trim().isEmpty() || StringUtils.isEmpty(newPwd) || StringUtils.isEmpty(newPwdAgain)) {
            T.showShort(mContext, getString(R.string.modify_pwd_no_empty));
        } else if (!newPwd.equals(newPwdAgain)) {
            // The comparison is exact, so a trailing space in only one box counts as a mismatch.
            T.showShort(mContext, getString(R.string.modify_pwd_no_equal));
        } else if (StringUtils.equalStr(newPwd)) {
            T.showShort(mContext, getString(R.string.pwd_same));
        } else if (StringUtils.isOrderNumeric(newPwd) || StringUtils.isOrderNumeric_(newPwd)) {
            T.showShort(mContext, getString(R.string.pwd_order));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog cannot be dismissed by back or an outside touch; only yes or no closes
            // it.
            builder.setMessage(Html.fromHtml(getResources().getString(R.string.modify_pwd_ask_confirm))).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        // When offline, the click does nothing and shows no message; exceptions
                        // are printed and dropped so the dialog callback cannot crash the screen.
                        boolean isConnected = NetUtils.isConnected(mContext);
                        if (isConnected)
                            submit(newPwd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }


    private void submit(String newPwd) {
        // newPwd is the value the last uiClick read, passed through the dialog callback.
        _PasswordResetEntity request = PlatformRequestUtils.getPasswordResetEntity(phone, newPwd, encryptionKey);
        // Task type 0 is the only one this screen sends, so the hooks below ignore taskType.
        normalHandleData(request, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Opened before the request is sent and closed again in onHandleFinish.
        showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        T.showShort(mContext, getString(R.string.net_error));
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        //删除账户信息
        Hawk.put("g_uuid", "");
        // The credentials are blanked and the cached permission entries removed. Then
        // AppStartActivity opens and the activities AppManager tracks are finished, so the user
        // starts again from the start screen.
        Hawk.put("pwd", "");

        Hawk.remove("service_permission");
        Hawk.remove("alarm_permission");
        Hawk.remove("project_partner");

        Hawk.remove("single_sign_on_permission");
        SpUtils.put(mContext, "remember_pwd", false);
        //启动app界面
        startActivity(new Intent(this, AppStartActivity.class));
        //关闭所有activity
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        // Shows the message JsonUtils extracts from the RPC error response.
        T.showShort(mContext, JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Closes the progress dialog opened in onBeforeHandle.
        dismissDialog();
    }
}
