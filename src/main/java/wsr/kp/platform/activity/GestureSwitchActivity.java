/*
 * Turns gesture unlock on or off for the logged-in account. Per-user settings are stored in Hawk
 * as a list under "userInfo". Each entry whose user name equals getUserAccount carries an on/off
 * flag and the gesture password bytes. Every change reads the whole list, edits the matching
 * entries and writes the list back. If no pattern is stored, switching on launches
 * SetGestureActivity for a result, and the flag is set only when it returns RESULT_OK.
 * onActivityResult runs before onResume, and onResume rereads the stored flag so the icon matches
 * storage.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class GestureSwitchActivity extends BaseActivity {
    /**
     * Request code for SetGestureActivity. onActivityResult accepts a result only when it carries
     * this code.
     */
    public final static int SET_PAS = 1000;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.iv_switch)
    ImageView ivSwitch;
    @Bind(R.id.tv_change_password)
    TextView tvChangePassword;
    /**
     * Mirrors the stored flag for the current account. If no entry matches, it keeps its previous
     * value, which is false at first.
     */
    private Boolean isOn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_gesture_switch;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty-list default means that nothing stored gives zero entries, so isOn stays as it
        // was.
        List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList());
        for (int i = 0; i < user_list.size(); i++) {
            // The loop does not break, so when several entries share the account name the last one
            // decides isOn.
            if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                isOn = user_list.get(i).getOn_off();
            }
        }
        if (isOn) {
            ivSwitch.setImageResource(R.drawable.ic_on);
            tvChangePassword.setVisibility(View.VISIBLE);
        } else {
            ivSwitch.setImageResource(R.drawable.ic_off);
            tvChangePassword.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("手势解锁");
    }

    @OnClick({R.id.iv_switch, R.id.tv_change_password})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // Switching off clears only the flag and keeps the stored gesture bytes. Switching
                // on later therefore skips setup.
                if (isOn) {
                    isOn = false;
                    List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList());
                    for (int i = 0; i < user_list.size(); i++) {
                        if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                            user_list.get(i).setOn_off(false);
                        }
                    }
                    Hawk.put("userInfo", user_list);
                    ivSwitch.setImageResource(R.drawable.ic_off);
                    tvChangePassword.setVisibility(View.GONE);
                } else {
                    // The empty default means that an account with no matching entry is treated as
                    // having no pattern.
                    byte[] gesturePassword = new byte[]{};
                    List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList());
                    for (int i = 0; i < user_list.size(); i++) {
                        if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                            gesturePassword = user_list.get(i).getGesture_password();
                        }
                    }
                    // The link is shown before setup finishes. If setup is cancelled, the later
                    // onResume reads false and hides the link again.
                    tvChangePassword.setVisibility(View.VISIBLE);
                    // With no stored pattern (null or length 0), the switch stays off until
                    // SetGestureActivity reports success.
                    if (gesturePassword == null || gesturePassword.length == 0) {
                        Intent intent = new Intent(mContext, SetGestureActivity.class);
                        startActivityForResult(intent, SET_PAS);
                    } else {
                        isOn = true;
                        for (int i = 0; i < user_list.size(); i++) {
                            if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                                user_list.get(i).setOn_off(true);
                            }
                        }
                        Hawk.put("userInfo", user_list);
                        ivSwitch.setImageResource(R.drawable.ic_on);
                    }
                }
                break;
            case R.id.tv_change_password:
                Intent intent = new Intent(mContext, ChangeGestureActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed setup leaves the stored flag false, and the icon stays off.
        if (resultCode == RESULT_OK && requestCode == SET_PAS) {
            isOn = true;
            List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList());
            for (int i = 0; i < user_list.size(); i++) {
                if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                    user_list.get(i).setOn_off(true);
                }
            }
            Hawk.put("userInfo", user_list);
            ivSwitch.setImageResource(R.drawable.ic_on);
        }
    }
}
