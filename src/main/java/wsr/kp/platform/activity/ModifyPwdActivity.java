/*
 * Lets a signed-in user change the password. uiClick reads the three text boxes and runs them
 * through a chain of checks that stops at the first failure with a short toast. Only when every
 * check passes does it ask for confirmation in a dialog. On yes, and only if the device is online,
 * submit builds a JSON-RPC request in getEntity and passes it to the base class's
 * normalHandleData. The overridden hooks below show a progress dialog, report errors and, on
 * success, wipe the stored login and reopen AppStartActivity. An intent extra can lock the user on
 * this screen.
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

import java.util.UUID;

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
import wsr.kp.platform.entity.request._ModifyPwdEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class ModifyPwdActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.et_old_pwd)
    EditText etOldPwd;
    @Bind(R.id.layout_modify_old_pwd)
    LinearLayout layoutModifyOldPwd;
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

    /**
     * Hold the values read by the last uiClick; the dialog's yes callback reads oldPwd and newPwd
     * from these fields when it fires, not from the text boxes.
     */
    private String oldPwd = "", newPwd = "", newPwdAgain = "";
    /**
     * Set from the intent in initParams: 0, the default when no extra is given, keeps the up
     * arrow. Any other value removes the toolbar's navigation icon, and exactly 1 also blocks the
     * back key.
     */
    private int mustModify = 0;

    @OnClick(R.id.btn_modify_confirm)
    public void uiClick(View view) {
        oldPwd = etOldPwd.getText().toString();
        newPwd = etNewPwd.getText().toString();
        newPwdAgain = etNewPwdAgain.getText().toString();
        // The length check uses the raw text, so a 5-character entry stops here whatever the other
        // boxes hold, while six spaces pass here and are caught by the blank check next.
        if (newPwd.length() < 6) {
            T.showShort(mContext, getString(R.string.modify_pwd_length_error));
        } else if (oldPwd.trim().isEmpty() || newPwd.trim().isEmpty() || newPwdAgain.trim().isEmpty() || StringUtils.isEmpty(newPwd) || StringUtils.isEmpty(newPwdAgain)) {
            // Reached when any box is blank after trimming, for example an old password made only
            // of spaces.
            T.showShort(mContext, getString(R.string.modify_pwd_no_empty));
        } else if (!newPwd.equals(newPwdAgain)) {
            // equals compares the raw text, so a trailing space in only one box counts as a
            // mismatch.
            T.showShort(mContext, getString(R.string.modify_pwd_no_equal));
        } else if (StringUtils.equalStr(newPwd)) {
            // These pattern checks from StringUtils run only on a new password that already passed
            // the length, blank and match checks.
            T.showShort(mContext, getString(R.string.pwd_same));
        } else if (StringUtils.isOrderNumeric(newPwd) || StringUtils.isOrderNumeric_(newPwd)) {
            T.showShort(mContext, getString(R.string.pwd_order));
        } else if (oldPwd.equals(newPwdAgain) || oldPwd.equals(newPwdAgain)) {
            // By this point newPwdAgain equals newPwd, so this rejects a new password identical to
            // the old one.
            T.showShort(mContext, getString(R.string.pwd_equal));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // setCancelable(false) means a back press or an outside touch cannot close the dialog;
            // only yes or no can.
            builder.setMessage(Html.fromHtml(getResources().getString(R.string.modify_pwd_ask_confirm))).setCancelable(false).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    try {
                        // When offline, nothing is sent and no message is shown; any exception
                        // from the check or from submit is printed and swallowed, so the click
                        // cannot crash the screen.
                        boolean isConnected = NetUtils.isConnected(mContext);
                        if (isConnected)
                            submit(oldPwd, newPwd);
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

    private void submit(String oldPwd, String newPwd) {
        _ModifyPwdEntity entity = getEntity(oldPwd, newPwd);
        // Task type 0 is the only one this screen sends, and IMMEDIATE places the request ahead of
        // lower-priority requests in Volley's queue.
        normalHandleData(entity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_modify_pwd;
    }

    @Override
    protected void initParams() {
        // getIntExtra returns 0 when the caller set no extra, which gives the normal screen with
        // an up arrow.
        mustModify = getIntent().getIntExtra("mustModify", 0);
        if (mustModify == 0) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } else {
            // Without the support action bar set up, clearing the icon leaves the toolbar with no
            // way back.
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Opened before the request goes out; onHandleFinish closes it.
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
        // The credentials are overwritten with empty strings rather than removed, while the
        // permission entries below are deleted outright.
        Hawk.put("pwd", "");

        Hawk.remove("service_permission");
        Hawk.remove("alarm_permission");
        Hawk.remove("project_partner");

        Hawk.remove("single_sign_on_permission");
        // After this, the screen opens AppStartActivity and then finishes the activities
        // AppManager tracks.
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

    @Override
    public void onBackPressed() {
        // Only the value 1 blocks back; 0 or any other value falls through to the normal back
        // action.
        if (mustModify != 1)
            super.onBackPressed();
    }

    private _ModifyPwdEntity getEntity(String oldPwd, String newPwd) {
        // If no single-sign-on entity is stored, the user GUID stays empty and is sent that way.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        String accountId = Hawk.get("account_id", "");
        _ModifyPwdEntity request = new _ModifyPwdEntity();
        // Builds a JSON-RPC 2.0 call whose id is the hash of a random UUID, so it is a random int
        // that may be negative or repeat.
        request.setJsonrpc("2.0");
        request.setMethod("App_Action_PasswordModify");
        request.setId(UUID.randomUUID().hashCode());
        _ModifyPwdEntity.ParamsEntity params = new _ModifyPwdEntity.ParamsEntity();
        params.setOldPassword(oldPwd);
        params.setNewPassword(newPwd);
        // The login name comes from the stored account_id, or is empty if none was saved.
        params.setLoginName(accountId);
        params.setUserGuid(uuid);
        request.setParams(params);
        return request;
    }
}
