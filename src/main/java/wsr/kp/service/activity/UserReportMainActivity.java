/*
 * Hosts two tab fragments in one container and switches between them when a radio button in the
 * tab group is checked. A center button opens UserReportMaintainActivity. showContent adds,
 * reattaches or shows the fragment for the checked tab, and unSelected hides the other one; both
 * find fragments by tag through the support fragment manager. The initial check in initParams runs
 * the listener, so a tab's fragment is shown at start.
 */
package wsr.kp.service.activity;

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
import wsr.kp.service.fragment.UserJournalingFragment;
import wsr.kp.service.fragment.UserReportListFragment;

public class UserReportMainActivity extends BaseActivity {


    @Bind(R.id.rbMyBx)
    RadioButton rbMyBx;
    @Bind(R.id.rbBxList)
    RadioButton rbBxList;
    @Bind(R.id.tab_group)
    RadioGroup mTabGroup;
    @Bind(R.id.id_content)
    FrameLayout content;
    @Bind(R.id.btn_report_fix_center)
    Button btnCenter;

    /**
     * Each fragment's class name serves both as its tag in the fragment manager and as the class
     * passed to Fragment.instantiate. A tag therefore always names an instantiable fragment class.
     */
    private static String MyReportFixBillsFragment= UserReportListFragment.class.getName();
    private static String ReportsBillsFragment= UserJournalingFragment.class.getName();



    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_report_user_main_layout;
    }

    @Override
    protected void initParams() {
      btnCenter.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              startActivity(UserReportMaintainActivity.class);
          }
      });
        // Each tab shows its own fragment, then hides the other. Fragments are only shown or
        // hidden, never removed, so each keeps its state across tab switches.
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMyBx:
                        showContent(MyReportFixBillsFragment);
                        unSelected(ReportsBillsFragment);
                        break;
                    case R.id.rbBxList:
                        showContent(ReportsBillsFragment);
                        unSelected(MyReportFixBillsFragment);
                        break;
                }
            }
        });
        // Must run after the listener is set, because checking the group's second child fires
        // onCheckedChanged and loads the first visible fragment.
        RadioButton rb = (RadioButton) mTabGroup.getChildAt(1);
        rb.setChecked(true);

    }

    /**
     * Returns true once the transaction is committed, and false if any step throws.
     */
    private boolean showContent(String Tag) {
        boolean flag = false;
        try {
            // 获取fragment管理器
            FragmentManager fm = getSupportFragmentManager();
            //开启Fragment事务
            FragmentTransaction v4ft = getSupportFragmentManager().beginTransaction();
            // 优先检查一次这个fragment是否存在，如果存在就不需要重新创建了
            Fragment fragment = fm.findFragmentByTag(Tag);
            // A fragment that is not found is created from the tag's class name and added to the
            // container under that same tag, so the next lookup finds it.
            if (fragment == null) {
                // 不存在
                fragment = Fragment.instantiate(this, Tag);
                // 加入新fragment
                v4ft.add(R.id.id_content, fragment, Tag);
            } else {
                // 检查这个fragment是否已从activity中分离
                if (fragment.isDetached()) {
                    // 重新加载fragment
                    v4ft.attach(fragment);
                } else {
                    // fragment已被加载，显示
                    v4ft.show(fragment);
                }
            }
            // 提交事务
            v4ft.commitAllowingStateLoss();
             return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Hides the tagged fragment if it exists, and ignores a tag that has not been added yet. It
     * always returns true, even when an exception was caught.
     */
    private boolean unSelected(String Tag) {
        try {
            // 获取fragment管理器
            FragmentManager fm = getSupportFragmentManager();
            //开启Fragment事务
            FragmentTransaction v4ft = fm.beginTransaction();
            //根据tag查找fragment
            Fragment fragment = fm.findFragmentByTag(Tag);
            //如果找到这个fragment就隐藏起来
            if (fragment != null) {
                v4ft.hide(fragment);

            }
            // 提交事务
            v4ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
