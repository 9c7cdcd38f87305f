/*
 * Shows one branch's information in two swipeable tabs, a last-report page and a device-details
 * page, with the branch name as the toolbar title. initUI reads the customid and customname extras
 * first. It then builds the fragment list and the title list in matching order and hands both to a
 * FragmentAdapter that feeds the view pager. The indicator gets the same titles and is linked to
 * the pager, starting at tab 0.
 */
package wsr.kp.service.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.service.fragment.DeviceDetailsFragment;
import wsr.kp.service.fragment.LastReportFragment;

public class CustomDeviceInfoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Static, so it is shared across instances and overwritten on each launch. It is 0 when the
     * extra is absent.
     */
    public static int customid;
    private String customname = "";
    private FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_custom_device_info;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI() {
        initData();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(customname);

        fragments = new ArrayList<>();
        // Fragments and titles must keep the same order and count, since index i in each list
        // describes the same tab.
        fragments.add(new LastReportFragment());
        fragments.add(new DeviceDetailsFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.at_last_report));
        titles.add(getResources().getString(R.string.device_details));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // The limit equals the tab count, 2, so both fragments stay alive while swiping between
        // them.
        viewpager.setOffscreenPageLimit(titles.size());
        indicator.setViewPager(viewpager, 0);
    }

    private void initData() {
        customid = getIntent().getIntExtra("customid", 0);
        // getStringExtra returns null when the extra is absent, which replaces the "" default
        // before it is used as the title.
        customname = getIntent().getStringExtra("customname");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
