/*
 * Sets a gesture password from a pattern drawn twice. The listener keeps the first drawing's hash
 * in firstPattern. A matching second drawing is saved for the signed-in account, while a mismatch
 * clears firstPattern so the next drawing starts over. updateStatus shows the prompt for each step
 * and clears the drawn pattern after a short delay.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.orhanobut.hawk.Hawk;
import com.star.lockpattern.util.LockPatternUtil;
import com.star.lockpattern.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.T;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 设置手势密码: the pattern is drawn twice; when both agree its hash is stored as the gesture
 * password of the signed-in account (Hawk "userInfo") and RESULT_OK is returned.
 */
public class SetGestureActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.messageTv)
    TextView messageTv;
    @Bind(R.id.lockPatternView)
    LockPatternView lockPatternView;

    /**
     * 600 ms: how long a drawn pattern, right or wrong, stays on screen before it is cleared.
     */
    private static final long DELAYTIME = 600L;
    /**
     * First drawings with fewer cells are rejected. A second drawing must equal the first, so it
     * has at least as many.
     */
    private static final int MIN_POINTS = 4;
    // Hash of the first drawing, null until one of at least MIN_POINTS points is drawn.
    private byte[] firstPattern;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_set_gesture;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a pending delayed clear, so a new drawing is not wiped while the finger is
            // still moving.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            // A null pattern is ignored and leaves the state as it was.
            if (pattern == null) {
                return;
            }
            if (firstPattern == null) {
                if (pattern.size() < MIN_POINTS) {
                    updateStatus(Status.LESS_ERROR);
                } else {
                    firstPattern = LockPatternUtil.patternToHash(pattern);
                    updateStatus(Status.CONFIRM);
                }
            } else if (LockPatternUtil.checkPattern(pattern, firstPattern)) {
                // Match: the hash stored is the first drawing's.
                saveGesture(firstPattern);
            } else {
                // Mismatch: back to the first step, so both drawings must be made again.
                firstPattern = null;
                updateStatus(Status.CONFIRM_ERROR);
            }
        }
    };

    /**
     * Each step pairs its prompt text with a colour: grey for prompts, red for errors.
     */
    private enum Status {
        DEFAULT(R.string.gesture_set_default, R.color.gray),
        LESS_ERROR(R.string.gesture_less_points, R.color.red),
        CONFIRM(R.string.gesture_set_confirm, R.color.gray),
        CONFIRM_ERROR(R.string.gesture_set_not_same, R.color.red);

        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    private void updateStatus(Status status) {
        messageTv.setText(status.strId);
        messageTv.setTextColor(getResources().getColor(status.colorId));
        // Both branches schedule the same clear; only the display mode, normal or error, differs.
        switch (status) {
            case DEFAULT:
            case CONFIRM:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
            case LESS_ERROR:
            case CONFIRM_ERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;
        }
    }

    private void saveGesture(byte[] gesturePassword) {
        String account = PlatformUserInfoUtils.getUserAccount();
        // An empty list is the default when nothing is stored. Every entry whose user name equals
        // the account gets the hash; with no match, the list is written back unchanged.
        List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList<UserInfo>());
        // LoginActivity puts an entry for every account that signs in.
        for (int i = 0; i < user_list.size(); i++) {
            if (user_list.get(i).getUserName().equals(account)) {
                user_list.get(i).setGesture_password(gesturePassword);
            }
        }
        Hawk.put("userInfo", user_list);
        T.showShort(mContext, getString(R.string.gesture_set_success));
        // setResult comes before finish so the result reaches the caller.
        setResult(RESULT_OK);
        finish();
    }
}
