/*
 * A two-tab screen whose radio group swaps between the repair-query and order-maintenance
 * fragments in a shared container, plus a button that opens the organization picker. initParams
 * wires both listeners and then checks the group's first button, which fires the tab listener once
 * so a fragment is on screen from the start. Each tab change makes two separate transactions:
 * showContent creates, re-attaches or shows the chosen fragment, and unSelected hides the other
 * one. Fragments are looked up by a tag that is also their class name, so each one is created once
 * and then kept alive across switches.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.andexert.library.RippleView;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.repair.fragment.OrderMaintenanceFragment;
import wsr.kp.repair.fragment.QueryRepairFragment;

public class ControllerMainActivity extends BaseActivity {

    @Bind(R.id.rb_repair_query)
    RadioButton rbRepairQuery;
    @Bind(R.id.rb_order_maintenance)
    RadioButton rbOrderMaintenance;
    @Bind(R.id.tab_group)
    RadioGroup tabGroup;
    @Bind(R.id.rv_group)
    RippleView rvGroup;
    @Bind(R.id.btn_repair_center)
    Button btnRepairCenter;
    /**
     * The class name serves two roles: it is the FragmentManager tag, and it is the name
     * Fragment.instantiate uses to build the fragment by reflection.
     */
    private static String queryRepairFragment = QueryRepairFragment.class.getName();
    private static String orderMaintenanceFragment = OrderMaintenanceFragment.class.getName();

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_controller_main;
    }

    @Override
    protected void initParams() {
        controlOnClick();
    }

    /**
     * 设置点击事件
     */
    private void controlOnClick() {
        // The three integer extras are read by SelectOrganizationActivity; their meaning is
        // defined there.
        btnRepairCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectOrganizationActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("type", 1);
                intent.putExtra("objective", 1);
                startActivity(intent);
            }
        });
        // The listener is registered before the first button is checked so that the initial check
        // reaches it. Example: on first launch the checked tab's fragment is added, and unSelected
        // on the other tag finds nothing and commits an empty transaction.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_repair_query:
                        showContent(queryRepairFragment);
                        // Hiding rather than removing keeps the other fragment's state. Switching
                        // back to it then takes the show branch in showContent.
                        unSelected(orderMaintenanceFragment);
                        break;
                    case R.id.rb_order_maintenance:
                        showContent(orderMaintenanceFragment);
                        unSelected(queryRepairFragment);
                        break;
                }
            }
        });
        ((RadioButton) tabGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * 根据TAG查找Fragment：不存在则创建并添加；处于游离状态则重新attach；否则直接show。
     */
    private boolean showContent(String Tag) {
        // Any exception during lookup, instantiation or commit is printed and reported as false.
        // The callers ignore the result.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();

            //通过TAG查找Fragment
            Fragment fragment = fragmentManager.findFragmentByTag(Tag);

            //若Fragment不存在，则根据TAG把Fragment创建出来
            if (fragment == null) {
                // This needs the named fragment class to have a public no-argument constructor. It
                // is added under the same tag so the next lookup finds it.
                fragment = Fragment.instantiate(this, Tag);
                //并添加到容器中
                transaction.add(R.id.id_content, fragment,
                        Tag);
            }//若Fragment存在，判断是否处于“游离状态”
            else if (fragment.isDetached()) {
                // A detached fragment is still held by the manager under its tag, but it has no
                // view; attach rebuilds the view without creating a new instance.
                transaction.attach(fragment);
            } else {
                transaction.show(fragment);
            }

            // Unlike commit, this does not throw if the activity's state has already been saved,
            // but the change may be lost if the state is later restored.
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
     * If no fragment exists yet for the tag, the empty transaction is still committed. The method
     * returns true whether or not an exception was caught.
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
