/*
 * Shows a two-page pager of work reports for one report id taken from the launching intent.
 * initParams runs in a fixed order. The id is read first because both pages are given it when they
 * are built. Then the toolbar is set up. Last, the pager, the adapter and the tab indicator are
 * wired together using matching page and title lists.
 */
package wsr.kp.manager.activity;

import android.support.design.widget.AppBarLayout;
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
import wsr.kp.manager.fragment.ReportFinishFragment;
import wsr.kp.manager.fragment.ReportWorkingFragment;

/**
 * 工作报告列表
 */
public class ReportsListActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.Indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Report id passed to both pages; it is 0 when the intent carries no "reportId" extra.
     */
    private long reportId;

    private ArrayList<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_aty_reportlist;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initViewPager();
    }

    private void initData(){
        reportId = getIntent().getLongExtra("reportId", 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.report_detail));
    }

    private void initViewPager(){
        fragments=new ArrayList<>();

        ReportFinishFragment reportFinishFragment = new ReportFinishFragment();
        reportFinishFragment.setReportId(reportId);
        ReportWorkingFragment reportWorkingFragment = new ReportWorkingFragment();
        reportWorkingFragment.setReportId(reportId);
        // Pages must be added in the same order as the titles below, so index 0 is the finished
        // page titled 完成 and index 1 is the page titled 未执行.
        fragments.add(reportFinishFragment);
        fragments.add(reportWorkingFragment);
        List<String> titles=new ArrayList<>();
        titles.add("完成");
        titles.add("未执行");
        fragmentAdapter=new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // The limit equals the page count, 2, so both pages stay built while the user swipes
        // between them.
        viewpager.setOffscreenPageLimit(titles.size());
        // Links the indicator to the pager only after the adapter and the tab titles are set, and
        // starts on the first tab.
        indicator.setViewPager(viewpager, 0);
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
