/*
 * Hosts the main screen with its bottom tab bar. initParams picks one of three page setups from
 * the platform user type, and each links a RadioGroup of tabs to one or two ViewPagers: checking a
 * tab moves a page, and selecting a page checks a tab. The security and other setups show three
 * pages in one pager. The shift setup puts left and right pages in mViewPager and the collect and
 * me pages in mViewPager2, and each tab switches which pager is visible. Resume and start
 * re-register push services and check for updates, and a "pwd" extra can open a dialog that leads
 * to ModifyPwdActivity.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.andexert.library.RippleView;
import com.igexin.sdk.PushManager;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.collection.fragment.CollectFragment;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.common.getui.KoalaPushService;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.ViewPagerExpand;
import wsr.kp.platform.fragment.LeftFragment;
import wsr.kp.platform.fragment.MainFragment;
import wsr.kp.platform.fragment.MeFragment;
import wsr.kp.platform.fragment.RightFragment;
import wsr.kp.platform.fragment.SecurityFragment;
import wsr.kp.platform.service.AppService;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.platform.utils.UpdateManager;

/**
 * 主页面，底部导航栏
 */
@Deprecated
public class MainActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult; a result is forwarded only when it carries this
     * code together with RESULT_OK.
     */
    static final int REQUEST_PWD = 100;

    //Shift页面当前选中的页（0为左，1为右）
    private int nineFragmentCurrent = 0;
    /**
     * Pages of the single pager in the security and other setups; the adapters read this field on
     * every call, so its length sets the page count.
     */
    private Fragment[] mFragments;
    /**
     * Left and right pages of mViewPager in the shift setup; index 0 goes with imgLeft and index 1
     * with imgRight.
     */
    private Fragment[] mNineFragments;
    /**
     * Pages of mViewPager2, filled only by initNineFragment; index 1 receives forwarded activity
     * results.
     */
    private Fragment[] mSecondFragments;

    /**
     * Page listeners cast children 0 to 2 of this group to RadioButton, so its first three
     * children must be the home, collect and me buttons in that order.
     */
    @Bind(R.id.tab_group)
    RadioGroup mTabGroup;
    @Bind(R.id.view_pager)
    ViewPagerExpand mViewPager;
    @Bind(R.id.view_pager2)
    ViewPagerExpand mViewPager2;
    @Bind(R.id.ivTop)
    ImageView mIvTop;
    @Bind(R.id.img_left)
    ImageView imgLeft;
    @Bind(R.id.img_right)
    ImageView imgRight;

    /**
     * Holds the left and right indicator images; it is visible only while the home tab is checked
     * in the shift setup.
     */
    @Bind(R.id.shift)
    RelativeLayout shift;

    @Bind(R.id.rv_group)
    RippleView rvGroup;

    @Bind(R.id.rbHomePage)
    RadioButton rbHomePage;
    @Bind(R.id.rbCollect)
    RadioButton rbCollect;
    @Bind(R.id.rbMe)
    RadioButton rbMe;

    @Override
    protected int getLayoutId() {
        // Every id the view binder looks up must exist in this layout, because the binder requires
        // each view.
        return R.layout.pf_aty_main_tab;
    }
    /*****************activity生命周期***************************/
    @Override
    protected void _onResume() {
        // Re-registration is skipped only when all three flags are true; if any one is false, the
        // push service and intent service are registered again on every resume.
        if (!(LocalApplication.getInstance().isAlarmSendClientSuccess() &&
                LocalApplication.getInstance().isServiceSendClientSuccess() &&
                LocalApplication.getInstance().isbPlatformSendClientSuccess())) {
            //如果个推服务没有开启,重新开启
            PushManager.getInstance().initialize(this.getApplicationContext(), KoalaPushService.class);
            PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), KoalaIntentService.class);
        }
    }
    @Override
    protected void _onStart() {
        super._onStart();
        // Runs on every start, not only on creation, so returning from another activity checks for
        // updates again.
        new UpdateManager(this,false).checkUpdate();
    }
    /**
     * 安全用户Fragment
     */
    private void initSecurityFragment() {
        //底部shift布局隐藏
        shift.setVisibility(View.GONE);
        // Indices 0 to 2 match tab children 0 to 2, and both listeners below depend on that order.
        mFragments = new Fragment[3];
        mFragments[0] = SecurityFragment.newInstance("SecurityFragment");
        mFragments[1] = CollectFragment.newInstance();
        mFragments[2] = MeFragment.newInstance("MeFragment");
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }
        });
        // Checking rbCollect moves the pager to index 1. Its onPageSelected then checks child 1,
        // which is already checked, so the listeners stop calling each other.
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbHomePage:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rbCollect:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.rbMe:
                        mViewPager.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mTabGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Only the shift setup shows the top image.
        mIvTop.setVisibility(View.GONE);
    }

    /**
     * 其他用户Fragment
     */
    private void initOtherFragment(){
        //底部shift布局隐藏
        shift.setVisibility(View.GONE);
        // Same wiring as initSecurityFragment with a different page 0, so a change to tab handling
        // has to be made in both methods.
        mFragments = new Fragment[3];
        mFragments[0] = MainFragment.newInstance("MainFragment");
        mFragments[1] = CollectFragment.newInstance();
        mFragments[2] = MeFragment.newInstance("MeFragment");
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }
        });
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbHomePage:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.rbCollect:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.rbMe:
                        mViewPager.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mTabGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mIvTop.setVisibility(View.GONE);
    }
    /**
     * Shift Fragment
     */
    private void initNineFragment(){
        // In this setup mViewPager shows the left and right pages under the home tab, and
        // mViewPager2 holds the collect and me pages.
        mNineFragments = new Fragment[2];
        mNineFragments[0] = LeftFragment.newInstance("LeftFragment");
        mNineFragments[1] = RightFragment.newInstance("RightFragment");
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mNineFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mNineFragments[position];
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so that going back to the home tab restores the last left or right page
                // instead of resetting it to 0.
                nineFragmentCurrent = position;
                if (position == 0) {
                    imgLeft.setImageResource(R.drawable.shift_red);
                    imgRight.setImageResource(R.drawable.shift_grey);
                } else {
                    // Page 1 selected: imgRight turns red and imgLeft grey; page 0 gives the
                    // opposite.
                    imgRight.setImageResource(R.drawable.shift_red);
                    imgLeft.setImageResource(R.drawable.shift_grey);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // viewpager2
        mSecondFragments = new  Fragment[2];
        // rbCollect opens page 0 and rbMe opens page 1; the listener below maps swipes back to tab
        // children 1 and 2.
        mSecondFragments[0] = CollectFragment.newInstance();
        mSecondFragments[1] = MeFragment.newInstance("MeFragment");
        mViewPager2.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mSecondFragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return mSecondFragments[position];
            }
        });
        mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page 1 checks rbMe, whose tab listener calls setCurrentItem(1) on a
                // pager that is already there, so no further page change follows.
                if (position == 0) {
                    ((RadioButton) mTabGroup.getChildAt(1)).setChecked(true);
                }else if (position == 1){
                    ((RadioButton) mTabGroup.getChildAt(2)).setChecked(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Unlike the other setups, the tabs switch which pager is visible instead of paging one
        // pager. Home shows shift, the top image and mViewPager; collect and me hide all three and
        // show mViewPager2.
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbHomePage:
                        shift.setVisibility(View.VISIBLE);
                        mIvTop.setVisibility(View.VISIBLE);
                        mViewPager.setVisibility(View.VISIBLE);
                        mViewPager2.setVisibility(View.GONE);
                        mViewPager.setCurrentItem(nineFragmentCurrent);
                        break;
                    case R.id.rbCollect:
                        shift.setVisibility(View.GONE);
                        mIvTop.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        mViewPager2.setVisibility(View.VISIBLE);
                        mViewPager2.setCurrentItem(0);
                        break;
                    case R.id.rbMe:
                        shift.setVisibility(View.GONE);
                        mIvTop.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        mViewPager2.setVisibility(View.VISIBLE);
                        mViewPager2.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initParams() {
        //启动App 服务
        AppService.actionStartApp(mContext);
        // Types 4 and 8 both use initOtherFragment and type 3 uses initSecurityFragment; any other
        // value, including an unknown one, falls through to the shift setup.
        int pfUserType = PlatformUserInfoUtils.getUserType();
        if(pfUserType == 4) {
            initOtherFragment();
        } else if(pfUserType == 8){
            initOtherFragment();
        } else if(pfUserType == 3) {
            initSecurityFragment();
        }  else {
            initNineFragment();
        }
        // Runs after the setup so the page and tab listeners are already in place. In the shift
        // setup, checking child 0 goes through the tab listener that shows the home pager.
        mViewPager.setCurrentItem(0);
        ((RadioButton) mTabGroup.getChildAt(0)).setChecked(true);
        //修改密码的弹出提醒对话框
        String pwd = getIntent().getStringExtra("pwd");
        // The extra comes from the launching intent and may be absent; the check inside handles
        // that case.
        toModifyPwd(pwd);
    }

    @Override
    public void onBackPressed() {
        // Sends the user to the launcher instead of calling super, so the activity is not finished
        // and stays in its task.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }
    /**
     * 判断修改密码的规则
     */
    private void toModifyPwd(String pwd) {
        // A null or empty value returns at once, so launches without the extra show no dialog.
        if (pwd == null || pwd.isEmpty()) {
            return;
        }
        boolean showNotice = false;
        String strNotice = "";
        // The first check wins; the two order checks run only when it fails, and whichever passes
        // supplies the string resource shown as the notice.
        if (StringUtils.equalStr(pwd)) {
            strNotice = getString(R.string.pwd_same);
            showNotice = true;
        } else if (StringUtils.isOrderNumeric(pwd) || StringUtils.isOrderNumeric_(pwd)) {
            strNotice = getString(R.string.pwd_order);
            showNotice = true;
        }
        if (showNotice) {
            // Built on the activity that AppManager reports as current. Because it is not
            // cancelable it closes only through its buttons, and only the positive one opens
            // ModifyPwdActivity.
            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                    .title(R.string.app_name)
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .content(strNotice)
                    .cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            startActivity(ModifyPwdActivity.class);
                        }
                    })
                    .show();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PWD && resultCode == RESULT_OK) {
            // Passes the result to page 1 of mViewPager2, which the shift setup fills with
            // MeFragment.
            mSecondFragments[1].onActivityResult(requestCode,resultCode,data);
        }
    }
}
