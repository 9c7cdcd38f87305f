/*
 * Drives the login screen. It restores the saved account, and the password when remember was
 * checked, then keeps the login button's look in step with a slide-to-verify SeekBar and both text
 * fields. A login click builds a single sign-on request with the device IMEI, or an empty token
 * without the phone-state permission, and passes it to normalHandleData. The overridden hooks
 * below show a progress dialog, handle success or errors, and dismiss the dialog at the end. On
 * success they record the account, store the sign-on entity and password keys in Hawk, open
 * MainTabActivity and set loginSuccess so onHandleFinish closes this screen.
 */
package wsr.kp.platform.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionGen;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.AppUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.TDevice;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.entity.request._SingleSignOnEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.etAccount)
    EditText etAccount;
    @Bind(R.id.etPwd)
    EditText etPwd;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ckRememberPwd)
    CheckBox ckRememberPwd;
    @Bind(R.id.iv_del_account)
    ImageView ivDelAccount;
    @Bind(R.id.iv_del_pwd)
    ImageView ivDelPwd;
    @Bind(R.id.sb_progress)
    SeekBar sbProgress;
    @Bind(R.id.sliding_block)
    TextView slidingBlock;
    /**
     * Kept equal to the password field's text by that field's watcher.
     */
    private String passWord = "";
    /**
     * Set only after a successful sign-on; onHandleFinish reads it to decide whether to finish.
     */
    private boolean loginSuccess = false;
    /**
     * True while the slider has reached its maximum. The login click sends nothing until it is
     * set, and the watchers use it to pick the button background.
     */
    private boolean isThrough = false;
    /**
     * Set when the clear-password icon is tapped, so the password watcher keeps the dark
     * background for the emptied field even after verification.
     */
    private boolean isDel = false;

    private String deviceToken = "";

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_login;
    }

    @Override
    protected void initParams() {
        // Asks for location, camera, storage, phone-state and audio permissions under request code
        // 100 as soon as the screen starts. The login click later checks only phone state and
        // falls back to an empty device token without it.
        PermissionGen.with(LoginActivity.this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECORD_AUDIO
                )
                .request();

        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.appName));

        iniUi();

        onClick();
    }

    /**
     * Installs the slider listener that implements slide-to-verify. Reaching the maximum passes
     * verification; releasing short of it resets the slider.
     */
    private void onClick() {
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Compares the bar's own progress with its maximum, so only a slide all the way to the
            // end counts. For example, 99 of 100 just hides the hint until release resets it.
            if (seekBar.getProgress() == seekBar.getMax()){
                slidingBlock.setVisibility(View.VISIBLE);
                slidingBlock.setTextColor(Color.WHITE);
                slidingBlock.setText(R.string.verify_through);
                isThrough = true;
                // With an empty password only the clear icon is hidden and the background is left
                // alone. Otherwise the bright selector also needs a non-empty account, since
                // isThrough was just set.
                if (etPwd.length() == 0) {
                    ivDelPwd.setVisibility(View.INVISIBLE);
                } else {
                    ivDelPwd.setVisibility(View.VISIBLE);
                    if (etAccount.getText().length() > 0&&isThrough) {
                        btnLogin.setBackgroundResource(R.drawable.selector_btn_login);
                    } else {
                        btnLogin.setBackgroundResource(R.drawable.btn_query_dark);
                    }
                }
                // lock the slider once verification has passed
                sbProgress.setClickable(false);
                sbProgress.setEnabled(false);
                sbProgress.setSelected(false);
                sbProgress.setFocusable(false);
            }else {
                // Hides the hint text while the thumb is dragged short of the end.
                slidingBlock.setVisibility(View.INVISIBLE);

            }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
               // Releasing anywhere before the maximum snaps the thumb back to 0, restores the
               // grey drag hint and clears isThrough. The user must therefore slide the full way
               // in one motion.
               if (seekBar.getProgress() != seekBar.getMax()){
                   seekBar.setProgress(0);
                   slidingBlock.setVisibility(View.VISIBLE);
                   slidingBlock.setTextColor(Color.GRAY);
                   slidingBlock.setText(R.string.please_hold_slider_and_drag_right);
                   isThrough = false;

                   // isThrough is false here, so both branches end on the dark background. Only
                   // the clear-password icon still follows whether the field has text.
                   if (etPwd.length() == 0) {
                       ivDelPwd.setVisibility(View.INVISIBLE);
                       if (!isThrough)
                           btnLogin.setBackgroundResource(R.drawable.btn_query_dark);

                   } else {
                       ivDelPwd.setVisibility(View.VISIBLE);
                       if (etAccount.getText().length() > 0&&isThrough) {
                           btnLogin.setBackgroundResource(R.drawable.selector_btn_login);
                       } else {
                           btnLogin.setBackgroundResource(R.drawable.btn_query_dark);
                       }
                   }
               }
            }
        });
    }

    private void iniUi() {
        // Hawk holds the last account and password, and SpUtils holds the remember flag. On first
        // launch this gives an empty account and an unchecked box.
        String account = Hawk.get("account_id", "");
        boolean bRemember = (Boolean) SpUtils.get(mContext, "remember_pwd", false);
        // The saved text is set before showEditChange attaches the watchers. Attached earlier, the
        // account watcher would clear the just-restored password and uncheck the remember box.
        etAccount.setText(account);
        ckRememberPwd.setChecked(bRemember);
        if (bRemember) {
            String pwd = Hawk.get("pwd", "");
            etPwd.setText(pwd);
        }
        showEditChange();
        registerNotify();
    }

    /**
     * Resets four client-registration flags on the application object to false each time this
     * screen opens.
     */
    private void registerNotify() {
        LocalApplication.getInstance().setAlarmSendClientSuccess(false);
        LocalApplication.getInstance().setServiceSendClientSuccess(false);
        LocalApplication.getInstance().setbPlatformSendClientSuccess(false);
        LocalApplication.getInstance().setbRepairSendClientSuccess(false);
    }

    /**
     * Returns true only when READ_PHONE_STATE is granted; the login click uses it to decide
     * whether to read the IMEI.
     */
    public boolean hasExternalStoragePermission() {
        int perm = mContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
        return perm == PackageManager.PERMISSION_GRANTED;
    }


    @OnClick({R.id.btnLogin, R.id.iv_del_account, R.id.iv_del_pwd, R.id.tv_forget})
    public void onUiClick(View view) {
        // Branches on the clicked view's id because the ViewBinder routes four views to this one
        // method.
        if (view.getId() == R.id.btnLogin) {
            // These cached permissions are removed before any check, so they are dropped even when
            // the click fails validation.
            Hawk.remove("service_permission");
            Hawk.remove("alarm_permission");
            Hawk.remove("repair_permission");
            String account = etAccount.getText().toString();
            String pwd = etPwd.getText().toString();
            // Checks run in order: both fields non-empty, then the slider passed. Each failure
            // shows a short toast and sends nothing.
            if (!account.isEmpty() && !pwd.isEmpty()) {
                if (!isThrough) {
                    T.showShort(mContext, getString(R.string.please_slip_validation));
                } else {

                    if (hasExternalStoragePermission()) {
                        deviceToken = TDevice.getIMEI();
                    } else {
                        deviceToken = "";
                    }
                    // Besides the token and credentials, the literal 3 and the app version code go
                    // to the request builder. normalHandleData is given the sign-on URL, immediate
                    // priority and task type 0.
                    _SingleSignOnEntity entity = PlatformRequestUtils.getSingleSignOnEntity(deviceToken, account, pwd, 3, AppUtils.getVersionCode(mContext));
                    normalHandleData(entity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
                }
            } else {
                T.showShort(mContext, getString(R.string.account_pwd_not_empty));
            }

        } else if (view.getId() == R.id.iv_del_account) {
            // Clearing the account fires its watcher. That empties the password, hides both clear
            // icons, unchecks remember and disables the password field.
            etAccount.setText("");
            etAccount.setFocusable(true);
            etAccount.setFocusableInTouchMode(true);
            etAccount.requestFocus();
        } else if (view.getId() == R.id.iv_del_pwd) {
            // isDel must be set before setText, because the password watcher runs inside setText
            // and reads it to keep the dark background.
            isDel = true;
            etPwd.setText("");
        } else if (view.getId() == R.id.tv_forget) {
            startActivity(new Intent(mContext, AccountValidityActivity.class));
        }
    }

    /**
     * Attaches the watchers that keep the clear icons, the password field's enabled state and the
     * login background in step with the two fields.
     */
    private void showEditChange() {

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the text before the edit; onTextChanged below repeats the
                // same check on the new text.
                if (s.length() == 0) {
                    ivDelAccount.setVisibility(View.INVISIBLE);
                    etPwd.setEnabled(false);
                    btnLogin.setBackgroundResource(R.drawable.btn_query_dark);
                } else {
                    ivDelAccount.setVisibility(View.VISIBLE);
                    etPwd.setEnabled(true);
                    if (etPwd.getText().length() > 0) {
                        btnLogin.setBackgroundResource(R.drawable.selector_btn_login);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the account empties the password and unchecks remember, so a
                // remembered password does not stay paired with a changed account. This setText
                // also re-enters the password watcher.
                etPwd.setText("");
                ivDelPwd.setVisibility(View.INVISIBLE);
                ckRememberPwd.setChecked(false);
                if (s.length() == 0) {
                    ivDelAccount.setVisibility(View.INVISIBLE);
                    etPwd.setEnabled(false);
                    btnLogin.setBackgroundResource(R.drawable.btn_query_dark);
                } else {
                    ivDelAccount.setVisibility(View.VISIBLE);
                    etPwd.setEnabled(true);
                    if (etPwd.getText().length() > 0) {
                        btnLogin.setBackgroundResource(R.drawable.selector_btn_login);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() == 0) {
                    ivDelPwd.setVisibility(View.INVISIBLE);
                } else {
                    ivDelPwd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passWord = s.toString();
                // For an emptied password, the dark background is used unless verification passed
                // and the clear icon was not used. For example, isThrough true with isDel false
                // gives the bright selector.
                if (s.length() == 0) {
                    ivDelPwd.setVisibility(View.INVISIBLE);
                        if (!isThrough) {
                           btnLogin.setBackgroundResource(R.drawable.btn_query_dark);
                        } else {
                            if (isDel) {
                                btnLogin.setBackgroundResource(R.drawable.btn_query_dark);
                            } else {
                                btnLogin.setBackgroundResource(R.drawable.selector_btn_login);
                            }
                    }
                    } else {
                    ivDelPwd.setVisibility(View.VISIBLE);
                    // A non-empty password turns the button bright only when an account is present
                    // and the slider has passed; otherwise the background is left as it was.
                    if (etAccount.getText().length() > 0 && isThrough) {
                        btnLogin.setBackgroundResource(R.drawable.selector_btn_login);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Shown before the request is sent; onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
    }

    @SuppressWarnings("all")
    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // Keeps a list of distinct account names that have logged in. The trimmed account text is
        // appended only when no stored entry has an equal user name.
        List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList());
        boolean isRepeated = false;
        if (user_list == null || user_list.size() == 0) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserName(etAccount.getText().toString().trim());
            user_list.add(userInfo);
            Hawk.put("userInfo", user_list);
        } else {
            for (int i = 0; i < user_list.size(); i++) {
                if (user_list.get(i).getUserName().equals(etAccount.getText().toString().trim())) {
                    isRepeated = true;
                }
            }
            if (!isRepeated) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserName(etAccount.getText().toString().trim());
                user_list.add(userInfo);
                Hawk.put("userInfo", user_list);
            }
        }

        // The untrimmed account text is stored to prefill the next launch, while the history list
        // above uses the trimmed text.
        Hawk.put("account_id", "" + etAccount.getText());
        // When the reply parses, an extra authority entry is appended to the server's list with a
        // random id, the platform IP and model "platform". A null parse result is still stored as
        // is under the same key.
        SingleSignOnEntity singleSignOnEntity = PlatformJsonUtils.getSingleSignOnEntity(s);
        if (singleSignOnEntity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> list = singleSignOnEntity.getResult().getAuthority();
            SingleSignOnEntity.ResultBean.AuthorityBean bean = new SingleSignOnEntity.ResultBean.AuthorityBean();
            bean.setId(UUID.randomUUID().hashCode());
            bean.setIp(PlatformUrlConfig.IP());
            bean.setModel("platform");
            list.add(bean);
            singleSignOnEntity.getResult().setAuthority(list);
        }
        Hawk.put("single_sign_on_permission", singleSignOnEntity);
        Hawk.put("sign_out", false);
        Hawk.remove("service_permission");
        Hawk.remove("alarm_permission");
        Hawk.remove("project_partner");
        // The key string starts with a space, so any reader must use that exact spelling.
        Hawk.put(" verify_password", "" + etPwd.getText());
        // The password is kept under pwd only when remember is checked, otherwise it is
        // overwritten with empty. pwd_temp gets the current password either way.
        if (ckRememberPwd.isChecked()) {
            Hawk.put("pwd", "" + etPwd.getText());
        } else {
            Hawk.put("pwd", "");
        }
        Hawk.put("pwd_temp", "" + etPwd.getText());
        SpUtils.put(mContext, "remember_pwd", ckRememberPwd.isChecked());

        Intent intent = new Intent(this, MainTabActivity.class);
        startActivity(intent);
        // onHandleFinish closes this screen only when this flag is set.
        loginSuccess = true;
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // Lets JsonUtils toast the error carried in the server's reply.
        JsonUtils.ToastRpcError(mContext, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        T.showShort(mContext, getString(R.string.net_error));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // The dialog is dismissed whatever the outcome; AppManager's finishActivity is called only
        // after a successful login.
        dismissDialog();
        if (loginSuccess) {
            AppManager.getAppManager().finishActivity();
        }
    }

}
