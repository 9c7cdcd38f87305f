/*
 * Shows and stores two notification settings, sound and vibration, each saved through SpUtils as 1
 * or 0 under sound_set and vibrate_set. initParams first sets the switches from the stored values
 * and only then attaches listeners, so every later toggle writes its new value at once.
 */
package wsr.kp.platform.activity;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.rey.material.widget.Switch;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.sp.SpUtils;

public class NoticeSetActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.swSoundNotice)
    Switch swSoundNotice;
    @Bind(R.id.swVibrate)
    Switch swVibrate;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_notice_set;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initUi();
        // Attaching the listeners after initUi keeps the initial setChecked calls from writing the
        // stored values back.
        setCheckListener();
    }

    private void initUi() {
        // Both settings default to 1 (on) when unset. The stored value is turned into text and
        // parsed as an int, so a stored 0 shows off and any positive value shows on.
        int sound = Integer.parseInt((SpUtils.get(mContext, "sound_set", 1)) + "");
        int vibrate = Integer.parseInt((SpUtils.get(mContext, "vibrate_set", 1)) + "");
        if (sound > 0) {
            swSoundNotice.setChecked(true);
        } else {
            swSoundNotice.setChecked(false);
        }
        if (vibrate > 0) {
            swVibrate.setChecked(true);
        } else {
            swVibrate.setChecked(false);
        }
    }

    private void setCheckListener() {
        swSoundNotice.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                if (checked) {
                    SpUtils.put(mContext, "sound_set", 1);
                } else {
                    SpUtils.put(mContext, "sound_set", 0);
                }
            }
        });

        swVibrate.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Switch view, boolean checked) {
                if (checked) {
                    SpUtils.put(mContext, "vibrate_set", 1);
                } else {
                    SpUtils.put(mContext, "vibrate_set", 0);
                }
            }
        });
    }
}
