/*
 * Hosts a technician's inspection screens as two swipeable tabs, plans and records, under a tab
 * indicator. initParams registers the activity with the default EventBus and builds the pager, and
 * _onDestroy unregisters it, so the subscription lasts for the activity's lifetime. An
 * InspectionFinishEntity event with a finished status moves the pager to the record tab. The add
 * button opens bank list sorting and the search box opens organization selection, each with fixed
 * extras.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.activity.SelectOrganizationActivity;
import wsr.kp.routingInspection.config.RoutingInspectionConfig;
import wsr.kp.routingInspection.entity.InspectionFinishEntity;
import wsr.kp.routingInspection.fragment.PlanFragment;
import wsr.kp.routingInspection.fragment.RecordFragment;
import wsr.kp.routingInspection.util.OrganizationIdUtil;

public class MainTechnicianActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.Indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.fab_add)
    FloatingActionButton fabAdd;
    @Bind(R.id.layout_edit_search)
    LinearLayout layoutEditSearch;

    private ArrayList<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_main_technician;
    }

    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initUI();
    }

    private void initUI() {
        fragments = new ArrayList<Fragment>();
        // Fragment order must match the title order: index 0 is plans and index 1 is records,
        // which onEvent relies on.
        fragments.add(new PlanFragment());
        fragments.add(new RecordFragment());
        List<String> titles = new ArrayList<>();
        titles.add("巡检计划");
        titles.add("巡检记录");
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // The offscreen limit equals the tab count (2), so both fragments stay alive while
        // switching tabs.
        viewpager.setOffscreenPageLimit(titles.size());
        // The indicator starts on tab 0, the plan tab.
        indicator.setViewPager(viewpager, 0);
    }

    @OnClick({R.id.iv_back, R.id.fab_add, R.id.layout_edit_search})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fab_add:
                // Passes flag 2, type 2, the current organization id and the service user id to
                // BankListSortActivity.
                Intent intent = new Intent(mContext, BankListSortActivity.class);
                intent.putExtra(RoutingInspectionConfig.FLAG,2);
                intent.putExtra(RoutingInspectionConfig.ORGANIZATIONID,OrganizationIdUtil.getOrganizationId());
                intent.putExtra(RoutingInspectionConfig.TYPE, 2);
                intent.putExtra(RoutingInspectionConfig.USERID, UserAccountUtils.getServiceUserId());
                startActivity(intent);
                break;
           case R.id.layout_edit_search:
                Intent intent1 = new Intent(mContext, SelectOrganizationActivity.class);
               intent1.putExtra("flag", 2);
               intent1.putExtra("type", 2);
               intent1.putExtra("objective", 4);
                startActivity(intent1);
                break;
        }
    }

    /**
     * EventBus calls this for each posted InspectionFinishEntity; index 1 is the RecordFragment
     * tab added in initUI.
     */
    public void onEvent(InspectionFinishEntity event) {
        if (event.isFinishStatus()) {
            viewpager.setCurrentItem(1);
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void _onDestroy() {
        super._onDestroy();
        // This balances the register call in initParams, so the bus stops delivering events once
        // the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
