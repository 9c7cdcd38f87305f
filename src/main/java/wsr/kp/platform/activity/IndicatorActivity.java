/*
 * Shows a three-page swipeable intro, with one fragment layout per page and a start button that
 * appears only on the last page. Back moves one page left and closes the screen only from the
 * first page. The start button resets the stored user list and switch flag. It then opens the main
 * tabs when both a stored account id and a user uuid exist, or the login screen otherwise.
 */
package wsr.kp.platform.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.ViewUtils;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.fragment.IndicatorFragment;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class IndicatorActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Page count reported to the pager. getItem has layouts only for positions 0 to 2, so raising
     * this alone yields null fragments.
     */
    private static final int PAGER_NUM = 3;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.btnStartApp)
    Button btnStartApp;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_indicator;
    }

    @Override
    protected void initParams() {
        ViewUtils.setBarColor(this, R.color.indicator_color);
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter(getSupportFragmentManager());
        viewPager.setAdapter(indicatorAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 2 is the last of the three pages, the only one where the start button shows.
        if (position == 2) {
            btnStartApp.setVisibility(View.VISIBLE);
        } else {
            btnStartApp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // From page 0 the activity finishes. Otherwise it steps back one page, for example from
        // page 2 to page 1.
        if (viewPager.getCurrentItem() == 0) {
            finish();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @OnClick(R.id.btnStartApp)
    public void uiClick(View view) {

        String uuid = PlatformUserInfoUtils.getUserUuid();
        // Resets stored values before the next screen is chosen: "switch" becomes false and
        // "userInfo" an empty list.
        Hawk.put("switch", false);
        List<UserInfo> list = new ArrayList<UserInfo>();
        Hawk.put("userInfo", list);
        String account = Hawk.get("account_id", "");
        // Either a missing account id or a missing uuid sends the user to login, with the
        // remember-password flag turned off.
        if (account==null||account.isEmpty()||uuid == null || uuid.isEmpty()) {
            SpUtils.put(mContext, "remember_pwd", false);
            startActivity(LoginActivity.class);
        } else {
            startActivity(MainTabActivity.class);
        }
        AppManager.getAppManager().finishActivity();
    }

    /**
     * FragmentStatePagerAdapter may destroy off-screen page fragments and later recreate them
     * through getItem.
     */
    class IndicatorAdapter extends FragmentStatePagerAdapter {

        private IndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 fall through to the default case and return null.
            IndicatorFragment indicatorFragment = null;

            switch (position) {

                case 0:
                    indicatorFragment = IndicatorFragment.newInstance(R.layout.pf_fg_indicator_one);
                    break;
                case 1:
                    indicatorFragment = IndicatorFragment.newInstance(R.layout.pf_fg_indicator_two);
                    break;
                case 2:
                    indicatorFragment = IndicatorFragment.newInstance(R.layout.pf_fg_indicator_three);
                    break;
                default:
                    break;
            }
            return indicatorFragment;
        }

        @Override
        public int getCount() {
            return PAGER_NUM;
        }


    }


}
