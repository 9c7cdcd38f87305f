/*
 * Engineer maintenance query screen whose two tabs switch between MaintainListFragment and
 * CheckOtherEngineerMaintainListFragment in id_content. It uses the same pattern as the other main
 * screens: first-tab check at start, show one fragment and hide the other by class-name tag. It
 * also acts as a KaolaSpinnerSelectedListener. A selected status and time are passed on to the
 * CheckOtherEngineerMaintainListFragment instance, if one has already been added.
 */
package wsr.kp.repair.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.L;
import wsr.kp.repair.fragment.CheckOtherEngineerMaintainListFragment;
import wsr.kp.service.fragment.MaintainListFragment;
import wsr.kp.service.widget.interf.KaolaSpinnerSelectedListener;

/**
 * 技师 查询保养
 */

public class EngineerOldQueryRepairMainActivity extends BaseActivity implements KaolaSpinnerSelectedListener {

    @Bind(R.id.rb_history_maintenance)
    RadioButton rbHistoryMaintenance;
    @Bind(R.id.rb_engineer_query)
    RadioButton rbEngineerQuery;
    @Bind(R.id.tab_group)
    RadioGroup tabGroup;
    @Bind(R.id.id_content)
    FrameLayout idContent;
    /**
     * Despite the names, the first string is MaintainListFragment's class name, shown on
     * rb_history_maintenance. The second is CheckOtherEngineerMaintainListFragment's, shown on
     * rb_engineer_query.
     */
    private static String myRepairFragment = MaintainListFragment.class.getName();
    private static String myOrdersFragment = CheckOtherEngineerMaintainListFragment.class.getName();
    /**
     * Holds the fragment most recently created by showContent; it is assigned only when a fragment
     * is first added, not on later shows.
     */
    private  Fragment fragmentTech;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_engineer_old_repair_main;
    }

    @Override
    protected void initParams() {

        controlOnClick();
    }

    private void controlOnClick() {
        // Registered before the first child is checked, so the history tab's fragment appears at
        // start. That child must be a RadioButton.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_history_maintenance:
                        showContent(myRepairFragment);
                        unSelected(myOrdersFragment);
                        break;
                    case R.id.rb_engineer_query:
                        showContent(myOrdersFragment);
                        unSelected(myRepairFragment);
                        break;
                }
            }
        });
        ((RadioButton) tabGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * 展示fragment
     */
    private boolean showContent(String Tag) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = fm.findFragmentByTag(Tag);
            // A new fragment is instantiated from the class-name tag and added. A detached
            // fragment is reattached. Otherwise the fragment is shown again after an earlier hide.
            if (fragment == null) {
                fragment = Fragment.instantiate(this, Tag);
                fragmentTransaction.add(R.id.id_content, fragment, Tag);
                fragmentTech =fragment;
            } else if (fragment.isDetached()) {
                fragmentTransaction.attach(fragment);
            } else {
                fragmentTransaction.show(fragment);
            }
            // State loss is tolerated if the activity state is already saved. Exceptions are
            // printed and return false.
            fragmentTransaction.commitAllowingStateLoss();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 取消选择状态
     */
    private boolean unSelected(String Tag) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Fragment fragment = fm.findFragmentByTag(Tag);
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Looks up the engineer-query fragment by its class-name tag. instanceof is false for null, so
     * before that tab has been opened the selection is dropped without error. Otherwise status and
     * time go straight to refush on that fragment.
     */
    @Override
    public void onItemSelected(int status, String time) {
        L.e(status+"-------------a---------");
        L.e(time+"-------------a---------");
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(myOrdersFragment);
        if (fragment instanceof CheckOtherEngineerMaintainListFragment) {
            ((CheckOtherEngineerMaintainListFragment) fragment).refush(status, time);
        }
    }
}
