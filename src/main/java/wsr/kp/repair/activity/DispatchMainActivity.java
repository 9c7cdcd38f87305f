/*
 * Dispatcher screen with two tabs that swap fragments in the id_content container, and a button
 * that opens SelectOrganizationActivity. initParams wires the listeners and then checks the first
 * tab, which fires the tab listener and shows the first fragment. On each tab switch, showContent
 * shows the chosen fragment and unSelected hides the other in a separate transaction. Fragments
 * are found again by a tag equal to their class name, so each one is created once and afterwards
 * only hidden or shown.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.repair.fragment.MyPendingRepairFragment;
import wsr.kp.repair.fragment.QueryRepairFragment;

/**
 *  调度员
 */

public class DispatchMainActivity extends BaseActivity {

    @Bind(R.id.id_content)
    FrameLayout idContent;
    @Bind(R.id.rb_pending_repair)
    RadioButton rbPendingRepair;
    @Bind(R.id.rb_repair_query)
    RadioButton rbRepairQuery;
    @Bind(R.id.tab_group)
    RadioGroup tabGroup;
    @Bind(R.id.btn_repair_center)
    Button btnRepairCenter;
    /**
     * Fully qualified class names serve both as fragment tags and as the names that
     * Fragment.instantiate loads, so lookup and creation always use the same string.
     */
    private static String customerConfirmFragment = MyPendingRepairFragment.class.getName();
    private static String queryRepairFragment = QueryRepairFragment.class.getName();

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_dispatch_main;
    }

    @Override
    protected void initParams() {
        controlOnClick();
    }

    private void controlOnClick() {
        btnRepairCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap sends the same fixed extras: flag 2, type 1 and objective 1.
                Intent intent = new Intent(mContext, SelectOrganizationActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("type", 1);
                intent.putExtra("objective", 1);
                startActivity(intent);
            }
        });
        // The listener is registered before the first child of tab_group is checked, so that
        // initial check already shows a fragment. That first child must be a RadioButton for the
        // cast to succeed.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the two tabs leaves the fragments unchanged.
                switch (checkedId) {
                    case R.id.rb_pending_repair://我的待修
                        showContent(customerConfirmFragment);
                        unSelected(queryRepairFragment);
                        break;
                    case R.id.rb_repair_query://修车查询
                        showContent(queryRepairFragment);
                        unSelected(customerConfirmFragment);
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
            // With no fragment under this tag yet, one is created from the class name and added
            // under that tag. A detached fragment is reattached. Otherwise the fragment is shown,
            // which undoes an earlier hide.
            if (fragment == null) {
                fragment = Fragment.instantiate(this, Tag);
                fragmentTransaction.add(R.id.id_content, fragment, Tag);
            } else if (fragment.isDetached()) {
                fragmentTransaction.attach(fragment);
            } else {
                fragmentTransaction.show(fragment);
            }
            // commitAllowingStateLoss does not throw after the activity state is saved, but the
            // change may then be lost on restore. Any exception is printed and returns false.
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
            // Before the other tab has ever been shown, nothing is found and the empty transaction
            // is still committed.
            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
