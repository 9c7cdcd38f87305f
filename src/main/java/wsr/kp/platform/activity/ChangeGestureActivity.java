/*
 * Confirms the logged-in account's current gesture before it can be changed. init loads the stored
 * gesture bytes for that account, registers the pattern listener and shows the DEFAULT status.
 * Each finished pattern is checked against those bytes: a match opens SetGestureActivity and
 * closes this screen, while a miss is shown in red and cleared after DELAYTIME. The forget button
 * offers a way around the old gesture by asking for the account password in a dialog.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.star.lockpattern.util.LockPatternUtil;
import com.star.lockpattern.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.platform.dialog.VerifyPasswordDialog;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.platform.utils.cache.ACache;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;

public class ChangeGestureActivity extends BaseActivity {

    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.messageTv)
    TextView messageTv;
    @Bind(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @Bind(R.id.forgetGestureBtn)
    Button forgetGestureBtn;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private static final long DELAYTIME = 600L;
    /**
     * Stays an empty array when no stored user matches the account, and drawn patterns are then
     * checked against that empty value.
     */
    private byte[] gesturePassword = new byte[0];
    private ACache aCache;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_change_gesture;
    }

    @Override
    protected void initParams() {
        init();
    }

    private void init() {
        aCache = ACache.get(mContext);
        List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList<UserInfo>());
        // There is no break, so the last entry with the matching account name supplies the
        // gesture.
        for (int i = 0; i < user_list.size(); i++) {
            if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                gesturePassword = user_list.get(i).getGesture_password();
            }
        }
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);

    }


    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a clear still pending from an ERROR status, so a pattern the user has just
            // started drawing is not wiped by it.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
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
     * Each status pairs the message string and text color that updateStatus shows.
     */
    private enum Status {
        DEFAULT(R.string.gesture_old_default, R.color.gray),
        ERROR(R.string.gesture_error, R.color.red),
        CORRECT(R.string.gesture_correct, R.color.gray);

        private Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }

        private int strId;
        private int colorId;
    }

    /**
     * 更新当前状态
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
                // The wrong pattern stays visible in red for 600 ms before being cleared.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case CORRECT:
                // A toast confirms the old gesture, and finish after starting SetGestureActivity
                // keeps this screen out of the back stack.
                loginGestureSuccess();
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                Intent intent = new Intent(mContext, SetGestureActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 原手势密码验证成功
     */
    private void loginGestureSuccess() {
        T.showShort(mContext, "原密码正确");
    }

    @OnClick({R.id.forgetGestureBtn})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.forgetGestureBtn:
                // Without the old gesture, the login password must be given first, as on the lock
                // screen.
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
                        // The typed password is compared with the value stored in Hawk; on a
                        // mismatch a toast appears and the dialog stays open.
                        if (dialog.getPassWord().equals(Hawk.get(" verify_password"))) {
                            Intent intent = new Intent(mContext, SetGestureActivity.class);
                            // Unlike the CORRECT path, this start neither finishes this activity
                            // nor dismisses the dialog.
                            startActivity(intent);
                        } else {
                            T.showShort(mContext, getString(R.string.please_reenter_password_error));
                        }
                    }
                });
                break;
        }
    }
}
