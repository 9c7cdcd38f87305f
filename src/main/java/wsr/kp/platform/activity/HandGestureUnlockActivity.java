/*
 * A lock screen that must be passed before the app is used again. Each time it resumes, it loads
 * the current account's stored gesture bytes from the Hawk "userInfo" list, shows the date and a
 * greeting, and resets the pattern view. A drawn pattern is checked with
 * LockPatternUtil.checkPattern. A match zeroes the application's start and end time values and
 * closes the screen, first opening MainTabActivity when the isFirst extra is "yes". Back is
 * blocked. The other way out is to enter the login password in the forget dialog, which also wipes
 * the stored gesture and turns it off.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.star.lockpattern.util.LockPatternUtil;
import com.star.lockpattern.widget.LockPatternView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.dialog.VerifyPasswordDialog;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

public class HandGestureUnlockActivity extends AppCompatActivity {
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_user)
    TextView tvUser;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.messageTv)
    TextView messageTv;
    @Bind(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @Bind(R.id.forgetGestureBtn)
    Button forgetGestureBtn;
    /**
     * Starts empty and is overwritten by the last matching user entry on each resume. checkPattern
     * always compares against the value loaded most recently.
     */
    private byte[] gesturePassword = new byte[]{};
    /**
     * Null when the intent has no isFirst extra. Only the exact value "yes" opens the main tab
     * screen.
     */
    private String isFirst = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pf_aty_hand_gesture_unlock);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<UserInfo> user_list = Hawk.get("userInfo", new ArrayList());
        // The extras and the stored pattern are read on every resume, so a pattern changed
        // elsewhere takes effect when the screen comes back.
        isFirst = getIntent().getStringExtra("isFirst");
        for (int i = 0; i < user_list.size(); i++) {
            if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                gesturePassword = user_list.get(i).getGesture_password();
            }
        }
        // The binder only wires the forget button, so the pattern listener is attached here
        // instead.
        lockPatternView.setOnPatternListener(patternListener);
        tvTime.setText(DateUtils.getTimeMonthChinese(new Date()));
        String name = PlatformUserInfoUtils.getUserName();
        // The greeting is shown only for a non-null, non-empty name. Otherwise its line is removed
        // from the layout.
        if (name != null && !name.isEmpty()) {
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(name + "，欢迎回来");
        } else {
            tvUser.setVisibility(View.GONE);
        }
        // Resetting to DEFAULT on resume clears any error text and any half-drawn pattern left
        // from before.
        updateStatus(Status.DEFAULT);


    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            //移除清除手势的通知
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // A null pattern leaves the status unchanged.
            if (pattern != null) {
                if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
                    updateStatus(Status.CORRECT);
                } else {
                    updateStatus(Status.ERROR);
                }
            }
        }
    };

    /**
     * Pairs each unlock state with its message string and text color. Only ERROR uses red.
     */
    private enum Status {
        /**
         * 默认的状态
         */
        DEFAULT(R.string.gesture_default, R.color.gray),
        /**
         * 密码输入错误
         */
        ERROR(R.string.gesture_error, R.color.red),

        /**
         * 密码输入正确
         */
        CORRECT(R.string.gesture_correct, R.color.gray);
        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    /**
     * The message and its color are set first. The switch then sets the pattern display mode and,
     * on CORRECT, leaves the screen.
     */
    private void updateStatus(Status status) {
        messageTv.setText(status.strId);
        messageTv.setTextColor(getResources().getColor(status.colorId));

        switch (status) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The red pattern stays visible for DELAYTIME, 600 ms, and is then cleared unless
                // a new stroke cancels the clear.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                // isFirst is null-checked before comparing. Any other value just finishes, which
                // reveals whatever screen lay beneath.
                if (isFirst != null && isFirst.equals("yes")) {
                    //手势解锁
                    Intent intent = new Intent(this, MainTabActivity.class);
                    startActivity(intent);
                }
                LocalApplication.getInstance().setTimeEnd(0);
                LocalApplication.getInstance().setTimeStart(0);
                finish();
                break;
            default:
                break;
        }
    }

    private static final long DELAYTIME = 600L;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning without calling super keeps the default back handling from running, so
            // back cannot dismiss the lock.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.forgetGestureBtn})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.forgetGestureBtn:
                //验证密码弹框
                final VerifyPasswordDialog dialog = new VerifyPasswordDialog(this);
                dialog.show();
                dialog.setTextTitleContent(getString(R.string.user_name) + PlatformUserInfoUtils.getUserName());
                dialog.setCancelListener(new CancelListener() {
                    @Override
                    public void onCancelListener(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirmListener(View v) {
                        // A null or empty entry triggers the "enter login password" prompt, and
                        // the stored password is not checked.
                        if (dialog.getPassWord() != null && !dialog.getPassWord().equals("")) {
                            // The value is compared against whatever is stored under the key "
                            // verify_password", leading space included. Any other entry shows the
                            // re-enter message, and the dialog stays open.
                            if (dialog.getPassWord().equals(Hawk.get(" verify_password"))) {
                                T.showShort(HandGestureUnlockActivity.this, getString(R.string.verify_through));
                                ArrayList<UserInfo> user_list = Hawk.get("userInfo", new ArrayList());
                                for (int i = 0; i < user_list.size(); i++) {
                                    if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                                        // Clearing both the bytes and the flag means
                                        // GestureSwitchActivity later shows the switch off and
                                        // asks for a new pattern before turning it on.
                                        user_list.get(i).setGesture_password(new byte[]{});
                                        user_list.get(i).setOn_off(false);
                                    }
                                }
                                Hawk.put("userInfo", user_list);
                                LocalApplication.getInstance().setTimeEnd(0);
                                LocalApplication.getInstance().setTimeStart(0);
                                // The time values are zeroed just as in the CORRECT branch before
                                // the lock closes.
                                finish();
                            } else {
                                T.showShort(HandGestureUnlockActivity.this, getString(R.string.please_reenter_password_error));
                            }
                        } else {
                            T.showShort(HandGestureUnlockActivity.this, getString(R.string.please_enter_the_login_password));
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
