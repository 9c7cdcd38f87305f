/*
 * Shows the guards of one responsible organization on two swipeable pages, one for those at work
 * and one for those absent, with a tab indicator above them. initParams reads the organization
 * from the intent, then builds the two fragments and their titles and links them to the ViewPager
 * and the indicator. organizationId and the selected attendance state onPosition are public static
 * fields, so every instance shares them and they can be read without a reference to the activity.
 * The toolbar's search item opens SponsorSearchActivity.
 */
package wsr.kp.attendance.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.activity.SponsorSearchActivity;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.attendance.config.AttendanceManagementConfig;
import wsr.kp.attendance.fragment.AttendanceSecurityGuardListFragment;
import wsr.kp.attendance.fragment.NoAttendanceSecurityGuardListFragment;
import wsr.kp.common.base.BaseActivity;

/**
 * Description: 考勤安保人员列表图层
 */
public class AttendanceSecurityGuardListActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    @Bind(R.id.toolbar)
    Toolbar toolbar;                                                                 // toolbar控件
    @Bind(R.id.indicator)
    AppViewPagerIndicator indicator;                                // 顶部指示器
    @Bind(R.id.viewpager)
    ViewPager viewpager;                                                    // 底部view
    private FragmentAdapter fragmentAdapter;                 // fragment适配器
    private ArrayList<Fragment> fragments;                       // fragment数组
    /**
     * Starts at 1 and changes only in onPageSelected. Because it is static, a new instance keeps
     * whatever value an earlier instance left until a page is selected.
     */
    public static int onPosition = 1;                               // 记录当前选中页对应的出勤状态
    private String organizationName = "";                   // 责任单位名称
    /**
     * Static and overwritten by each new instance's initData. It is 0 when the intent has no
     * "organizationId" extra.
     */
    public static int organizationId = 0;                                // 责任单位id

    @Override
    protected int getLayoutId() {
        return R.layout.am_aty_attendance_security_guard_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    /**
     * 初始化接收的数据
     */
    private void initData() {
        // Assigned before initUI creates the fragments, so the shared field already holds this
        // organization when they are built.
        organizationId = getIntent().getIntExtra("organizationId", 0);
        organizationName = getIntent().getStringExtra("organizationName");
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // organizationName is null here if the extra was missing.
        toolbar.setTitle(organizationName);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        fragments = new ArrayList<>();
        // The order of the fragments must match the titles list and the index mapping in
        // onPageSelected: index 0 is work and index 1 is no work.
        fragments.add(new AttendanceSecurityGuardListFragment());
        fragments.add(new NoAttendanceSecurityGuardListFragment());

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.work));
        titles.add(getString(R.string.no_work));

        // 初始化viewpager
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        // 初始化 indicator
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // The limit equals the page count (2), so both fragments are kept alive while the user
        // swipes between them.
        viewpager.setOffscreenPageLimit(titles.size());
        // The indicator starts on page 0.
        indicator.setViewPager(viewpager, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 maps to WORK, and any other index, which can only be 1 with two pages, maps to
        // NO_WORK.
        if (position == 0) {
            onPosition = AttendanceManagementConfig.WORK;
        } else {
            onPosition = AttendanceManagementConfig.NO_WORK;
        }
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Toolbar 菜单item点击事件
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_search:
                    // 搜索
                    startActivity(SponsorSearchActivity.class);
                    break;
            }
            // Returns true for every item, whether or not the id matched.
            return true;
        }
    };
}
