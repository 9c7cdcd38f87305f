/*
 * Hosts a toolbar with a search action above a two-tab pager: the first tab holds pending
 * approvals and the second holds processed ones. initParams builds the child fragments, the
 * adapter and the indicator once the view exists, and the indicator starts on the tab in index,
 * which is 0. An ApprovalNotifyEntity event whose notify value is 5 moves the pager back to that
 * tab.
 */
package wsr.kp.approval.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.activity.ApprovalSearchActivity;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.entity.ApprovalNotifyEntity;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.utils.L;

public class ApprovalFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.Indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private FragmentAdapter fragmentAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Tab that the indicator and pager show at setup and after a matching notification; no shown
     * code changes it from 0.
     */
    private int index = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_approval_list;
    }

    @Override
    protected void initParams() {
        initUI();
    }

    /**
     * 初始化View
     */
    private void initUI() {
        // Registered when the view is set up and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        initData();
        L.i(TAG, "index = " + index);
        // Required for onCreateOptionsMenu to be called, which inflates the search item.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.approval_my_approval);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        fragments = new ArrayList<>();
        fragments.add(new ApprovalWaitDealFragment());
        fragments.add(new ApprovalFinishDealFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.approval_pending));
        titles.add(getString(R.string.approval_processed));
        // The child fragment manager keeps the tab fragments owned by this fragment rather than by
        // the activity.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        // Tab count, titles and pages come from the same two-item lists, so they stay aligned:
        // index 0 is pending and index 1 is processed.
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // A limit of 2 keeps both tabs alive, so switching tabs does not recreate either list.
        viewpager.setOffscreenPageLimit(titles.size());
        // Set last, after the pager has its adapter, so the indicator can select the tab at index.
        indicator.setViewPager(viewpager, index);
    }

    private void initData() {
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


    /**
     * ToolBar里的Menu
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Only the search item does anything, yet every item returns true and counts the click
            // as handled.
            switch (menuItem.getItemId()) {
                case R.id.menu_search:
                    startActivity(ApprovalSearchActivity.class);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_single_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        // Stops event delivery before the pager views are torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onEventMainThread(ApprovalNotifyEntity notifyEntity) {
        // Other notify values are ignored here.
        if (notifyEntity.getNotify() == 5) {
            initData();
            viewpager.setCurrentItem(index);
        }
    }
}
