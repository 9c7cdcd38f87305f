/*
 * Shows two tabs for one organisation: recent repairs and device details. initUI first reads the
 * organisation id and name from the Intent, then builds the two fragments and their titles, and
 * links the pager to both a fragment adapter and the tab indicator.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.widget.AppViewPagerIndicator;
import wsr.kp.repair.fragment.DeviceDetailsFragment;
import wsr.kp.repair.fragment.RecentRepairsFragment;

public class RepairInfoListByQRCodeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    private FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * This field is static, so it holds the id from the most recently created instance and is
     * shared with any code that reads RepairInfoListByQRCodeActivity.organizationId. It is 0 when
     * the extra is missing.
     */
    public static int organizationId;
    private String organizationName = "";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;


    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_repair_info_by_qr_code;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI() {
        initData();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(organizationName);
        fragments = new ArrayList<>();
        fragments.add(new RecentRepairsFragment());
        fragments.add(new DeviceDetailsFragment());


        // Titles are added in the same order as the fragments, so index i names fragment i.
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
        // Keeping as many offscreen pages as there are tabs means both fragments stay alive while
        // the user switches between them.
        viewpager.setOffscreenPageLimit(titles.size());

        // Starts the indicator on the first tab, recent repairs.
        indicator.setViewPager(viewpager, 0);
    }

    private void initData() {
        organizationId = getIntent().getIntExtra("organizationid", 0);
        organizationName = getIntent().getStringExtra("organizationName");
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
