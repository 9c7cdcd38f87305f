/*
 * The customer home screen switches among three fragments, my repairs, pending confirmation and
 * the maintenance report, inside the id_content container by means of a radio group. Each tab
 * change shows or creates the chosen fragment through showContent and hides the other two through
 * unSelected, in separate transactions. The repair-request button is visible only while the
 * my-repairs tab is selected. initParams registers the tab listener, checks the group's first
 * button so the listener fires once, and only after that attaches the button's click handler.
 */
package wsr.kp.repair.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.andexert.library.RippleView;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.repair.fragment.CustomerMyRepairFragment;
import wsr.kp.repair.fragment.MaintenanceReportFragment;
import wsr.kp.repair.fragment.MyPendingRepairFragment;

/**
 * 客户用户首页
 */

public class CustomerMainActivity extends BaseActivity {

    @Bind(R.id.rb_my_repair)
    RadioButton rbMyRepair;
    @Bind(R.id.rb_my_confirm)
    RadioButton rbMyConfirm;
    @Bind(R.id.rb_repair_from)
    RadioButton rbRepairFrom;
    @Bind(R.id.tab_group)
    RadioGroup tabGroup;
    /**
     * Declared so the container can be bound, but the fragment transactions address it by
     * R.id.id_content, not through this field.
     */
    @Bind(R.id.id_content)
    FrameLayout idContent;
    @Bind(R.id.rv_group)
    RippleView rvGroup;
    @Bind(R.id.fab_repair)
    Button fabRepair;
    /**
     * Each tag is a fragment class name. The confirm tab's tag is MyPendingRepairFragment's name,
     * so that is the class instantiated for it.
     */
    private static String customerMyRepairFragment = CustomerMyRepairFragment.class.getName();
    private static String customerConfirmFragment = MyPendingRepairFragment.class.getName();
    private static String maintenanceReportFragment = MaintenanceReportFragment.class.getName();

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_customer_main;
    }

    @Override
    protected void initParams() {
        // Each case shows exactly one tag and hides the other two, which leaves at most one of the
        // three fragments visible. Example: going from the report tab to my repairs shows the
        // existing my-repairs fragment, hides the confirm fragment if it exists, and hides the
        // report fragment.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_my_repair:
                        showContent(customerMyRepairFragment);
                        unSelected(customerConfirmFragment);
                        unSelected(maintenanceReportFragment);
                        // The request button is shown only on this tab. The other two cases set it
                        // to GONE, which also frees its layout space.
                        fabRepair.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_my_confirm:
                        showContent(customerConfirmFragment);
                        unSelected(customerMyRepairFragment);
                        unSelected(maintenanceReportFragment);
                        fabRepair.setVisibility(View.GONE);
                        break;
                    case R.id.rb_repair_from:
                        showContent(maintenanceReportFragment);
                        unSelected(customerMyRepairFragment);
                        unSelected(customerConfirmFragment);
                        fabRepair.setVisibility(View.GONE);
                        break;
                }
            }
        });
        ((RadioButton) tabGroup.getChildAt(0)).setChecked(true);
        // The click handler is attached after the initial tab check. The first listener call only
        // changes the button's visibility and does not depend on the handler.
        onClick();
    }

    /**
     * 点击事件
     */
    private void onClick() {
        // Pressing the button starts the repair-type selection screen with no extras.
        fabRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //维修申请
                startActivity(SelectCustomerRepairTypeActivity.class);
            }
        });
    }

    /**
     * 根据TAG查找Fragment：不存在则创建并添加；处于游离状态则重新attach；否则直接show。
     */
    private boolean showContent(String Tag) {
        // Any exception is printed and turned into false. Callers here ignore the result, so a
        // failed switch leaves the previous fragment state unchanged.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();

            //通过TAG查找Fragment
            Fragment fragment = fragmentManager.findFragmentByTag(Tag);

            //若Fragment不存在，则根据TAG把Fragment创建出来
            if (fragment == null) {
                // Builds the fragment by reflection from its class name, which needs a public
                // no-argument constructor. It is added under that same name so later lookups reuse
                // it.
                fragment = Fragment.instantiate(this, Tag);
                //并添加到容器中
                transaction.add(R.id.id_content, fragment,
                        Tag);
            }//若Fragment存在，判断是否处于“游离状态”
            else if (fragment.isDetached()) {
                // The fragment is kept by the manager, but its view was torn down; attach
                // recreates the view on the same instance.
                transaction.attach(fragment);
            } else {
                transaction.show(fragment);
            }

            // The commit is allowed even after the activity has saved its state, so it does not
            // throw, though the change can be lost on restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            try {
                e.printStackTrace();
                return false;
            } catch (Exception e1) {
                e = e1;
            }
        }
        return true;
    }

    /**
     * Hides the fragment under the tag only if it has already been created; otherwise it commits
     * an empty transaction. It returns true even when an exception was caught.
     */
    private boolean unSelected(String Tag) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            //通过TAG查找Fragment
            Fragment fragment = fragmentManager.findFragmentByTag(Tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
