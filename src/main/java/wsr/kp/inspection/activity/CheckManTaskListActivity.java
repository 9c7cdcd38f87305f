/*
 * Shows an organization's inspection tasks in two swipeable tabs, executed and unexecuted, each
 * backed by a CheckManTaskListFragment. initParams first copies the organization id, date range
 * and perform flag from the launching intent into fields, then builds the pager, fragment adapter
 * and tab indicator. The toolbar's query item forwards those same four values to
 * TaskDetailsListQueryConditionActivity, so the condition screen opens with the criteria this list
 * was launched with.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.fragment.CheckManTaskListFragment;

/**
 * description:检查人员任务列表
 */
public class CheckManTaskListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragments;
    private int organizationId;
    private String startDate = "";
    private String endDate = "";
    /**
     * initData replaces this with the isPerform extra, which falls back to 0, not 1, when the
     * extra is absent; likewise getStringExtra gives null for a missing date key.
     */
    private int isPerform = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_checkman_task_list;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    private void initUI() {
        // initData runs first so the extras are already in the fields before the menu listener can
        // forward them.
        initData();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.search_result);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        fragments = new ArrayList<>();
        // Fragment order must match the titles order: index 0 is executed and 1 is unexecuted, and
        // the adapter and indicator pair them by position.
        fragments.add(new CheckManTaskListFragment(InspectionConfig.EXECUTED));
        fragments.add(new CheckManTaskListFragment(InspectionConfig.UNEXECUTED));
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.str_executed));
        titles.add(getResources().getString(R.string.str_unexecuted));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // The limit equals the tab count, 2, so both pages stay alive and switching tabs does not
        // rebuild either fragment.
        viewpager.setOffscreenPageLimit(titles.size());
        // Links the indicator to the pager and starts on tab 0, the executed list.
        indicator.setViewPager(viewpager, 0);
    }

    private void initData() {
        organizationId = getIntent().getIntExtra("organizationId",0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        isPerform = getIntent().getIntExtra("isPerform",0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        viewpager.setCurrentItem(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_query_topic:
                    Intent intent = new Intent(mContext,TaskDetailsListQueryConditionActivity.class);
                    intent.putExtra("organizationId",organizationId);
                    intent.putExtra("startDate",startDate);
                    intent.putExtra("endDate",endDate);
                    intent.putExtra("isPerform",isPerform);
                    startActivity(intent);
                    break;
            }
            // Returns true for every item, so any menu click is reported as handled even when it
            // is not the query action.
            return true;
        }
    };
}
