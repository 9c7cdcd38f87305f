/*
 * Engineer home screen whose two tabs switch between EngineerMyRepairFragment and
 * EngineerMyOrdersFragment inside id_content, plus a button that opens SelectOrganizationActivity.
 * Checking the first tab at the end of controlOnClick triggers the tab listener, which puts the
 * first fragment on screen. Each switch shows the selected fragment and hides the other. Both
 * steps look fragments up by their class-name tag, so a fragment is instantiated only on its first
 * display.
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
import wsr.kp.repair.fragment.EngineerMyOrdersFragment;
import wsr.kp.repair.fragment.EngineerMyRepairFragment;

public class EngineerMainActivity extends BaseActivity {


    @Bind(R.id.rb_my_repair)
    RadioButton rbMyRepair;
    @Bind(R.id.rb_my_orders)
    RadioButton rbMyOrders;
    @Bind(R.id.btn_repair_center)
    Button btnRepairCenter;
    @Bind(R.id.tab_group)
    RadioGroup tabGroup;
    @Bind(R.id.id_content)
    FrameLayout idContent;
    /**
     * Each class name is both the tag that fragments are found by and the name
     * Fragment.instantiate creates them from.
     */
    private static String myRepairFragment=EngineerMyRepairFragment.class.getName();
    private static String myOrdersFragment= EngineerMyOrdersFragment.class.getName();
    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_engineer_main;
    }

    @Override
    protected void initParams() {
        controlOnClick();
    }

    private void controlOnClick() {
        btnRepairCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are the same constants on every click: flag 2, type 1 and objective
                // 1.
                Intent intent = new Intent(mContext, SelectOrganizationActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("type", 1);
                intent.putExtra("objective", 1);
                startActivity(intent);
            }
        });
        // The listener has to exist before the first child is checked below, or no fragment would
        // appear at start. That child must be a RadioButton.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id falls through and changes nothing.
                switch (checkedId){
                    case R.id.rb_my_repair:
                        showContent(myRepairFragment);
                        unSelected(myOrdersFragment);
                        break;
                    case R.id.rb_my_orders:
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
            // Three cases apply. A missing fragment is created and added under its tag. A detached
            // one is attached again. An existing one is shown, reversing the hide from a previous
            // switch.
            if (fragment == null) {
                fragment = Fragment.instantiate(this, Tag);
                fragmentTransaction.add(R.id.id_content, fragment, Tag);
            }else if (fragment.isDetached()) {
                fragmentTransaction.attach(fragment);
            }else {
                fragmentTransaction.show(fragment);
            }
            // The commit tolerates an already saved activity state at the cost of possibly losing
            // this change. Failures are printed and return false.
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
            // If the other fragment was never created, no hide is queued and the commit is empty.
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
}
