/*
 * Shows inspection tasks in two swipeable tabs, executed and unexecuted, each a
 * TaskExecutedListFragment, with an indicator over the pager. On start it copies the query filters
 * from the intent into public static fields that any class can read. onPageSelected records which
 * tab is current. The toolbar's query item opens TaskDetailsListQueryConditionActivity with the
 * date range, organization and that tab's value. When the query extra is 1, onPrepareOptionsMenu
 * hides the query item.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.fragment.TaskExecutedListFragment;

public class TaskDetailsListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Read from the "query" extra; 1 hides the query menu item.
     */
    private int query = 0;
    private ArrayList<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;
    /**
     * These statics are overwritten by each launch's initData. getStringExtra yields null for an
     * absent extra, so they can become null despite the "" initializers.
     */
    public static String startDate = "";
    public static String endDate = "";
    public static int organizationId = 0;
    public static String taskName = "";
    public static String checkMan = "";
    /**
     * Holds the constant of the selected tab for the query screen. The initial 1 is used until
     * onPageSelected first runs.
     */
    private int isPerform = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_custom_device_info;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI() {
        // The filters are read before the menu listener exists, so the query screen always
        // receives this launch's values.
        initData();
        setSupportActionBar(toolbar);
        // Unlike TaskDetailActivity, there is no null check here, so a missing action bar would
        // throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.str_task_details);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        fragments = new ArrayList<>();
        // The fragments must stay in the same order as the titles, because onPageSelected maps
        // position 0 to EXECUTED and position 1 to UNEXECUTED.
        fragments.add(new TaskExecutedListFragment(InspectionConfig.EXECUTED));
        fragments.add(new TaskExecutedListFragment(InspectionConfig.UNEXECUTED));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_executed));
        titles.add(getString(R.string.str_unexecuted));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // With a limit equal to the tab count (2), both fragments stay alive when switching tabs.
        viewpager.setOffscreenPageLimit(titles.size());
        indicator.setViewPager(viewpager, 0);
    }

    private void initData() {
        query = getIntent().getIntExtra("query", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        organizationId = getIntent().getIntExtra("organizationId", 0);
        taskName = getIntent().getStringExtra("taskName");
        checkMan = getIntent().getStringExtra("checkMan");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    @RequiresApi(api = 21)
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu item comes from menu_query_topic, inflated in onCreateOptionsMenu.
        MenuItem item = menu.findItem(R.id.action_query_topic);
        if (query == 1) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 leave isPerform unchanged.
        if (position == 0) {
            isPerform = InspectionConfig.EXECUTED;
        } else if (position == 1) {
            isPerform = InspectionConfig.UNEXECUTED;
        }
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns true for every item, so all toolbar menu clicks are consumed here. Only
     * action_query_topic triggers anything.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_query_topic:
                    // 跳转到查询条件页面
                    Intent intent = new Intent(mContext, TaskDetailsListQueryConditionActivity.class);
                    // Only the date range, organization and selected tab are forwarded. taskName
                    // and checkMan are not passed to the query screen.
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    intent.putExtra("organizationId", organizationId);
                    intent.putExtra("isPerform", isPerform);
                    startActivity(intent);
                    break;
            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that provides action_query_topic, which onPrepareOptionsMenu then
        // shows or hides.
        getMenuInflater().inflate(R.menu.menu_query_topic, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
