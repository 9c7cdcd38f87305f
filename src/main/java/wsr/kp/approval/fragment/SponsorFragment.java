/*
 * Hosts two child list pages, in-approval and approval-ended, in a swipeable pager with a tab
 * indicator and a toolbar search action. Setup runs once from initParams: it reads the stored tab
 * position, installs the toolbar, builds the adapter, and then hands the pager and that position
 * to the indicator. An event-bus handler later rereads the same stored position to switch tabs.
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

import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.activity.SponsorSearchActivity;
import wsr.kp.approval.adapter.FragmentAdapter;
import wsr.kp.approval.entity.ApprovalNotifyEntity;
import wsr.kp.approval.view.AppViewPagerIndicator;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.utils.L;

public class SponsorFragment extends BaseFragment implements ViewPager.OnPageChangeListener{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.Indicator)
    AppViewPagerIndicator indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private ArrayList<Fragment> fragments;
    private FragmentAdapter fragmentAdapter;
    /**
     * Tab position read from storage. It is 0 when nothing has been stored, which selects the
     * first tab.
     */
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approval_my_started;
    }

    @Override
    protected void initParams() {

        initUI();
    }

    private void initUI() {
        // Registered here and unregistered in onDestroyView, so the notify handler below can move the
        // pager for as long as the fragment's view lives.
        EventBus.getDefault().register(this);
        List<String> titles;
        initData();
        L.i(TAG,"index = "+index);
        // Without this, onCreateOptionsMenu is not called for the fragment, so the search item
        // would never be inflated.
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.my_sponsor);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        fragments = new ArrayList<>();
        // This order sets the tab order and must match the titles below: position 0 is the
        // in-approval list and position 1 the ended list.
        fragments.add(new SponsorInApprovalFragmnet());
        fragments.add(new SponsorApprovalEndFragment());
        titles = new ArrayList<>();
        titles.add(getString(R.string.approvaling));
        titles.add(getString(R.string.approval_ended));
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setTitles(titles);
        fragmentAdapter.setListFragments(fragments);
        viewpager.setAdapter(fragmentAdapter);
        viewpager.addOnPageChangeListener(this);
        indicator.setTabNum(titles.size());
        indicator.setTabItemTitles(titles);
        // With two pages, a limit of 2 keeps both child fragments alive while off screen, so
        // switching tabs does not rebuild their lists.
        viewpager.setOffscreenPageLimit(titles.size());
        // Runs last because the indicator needs a pager that already has its adapter.
        indicator.setViewPager(viewpager,index);
    }


    private void initData() {
        index = Hawk.get("MyStart_POSITION",0);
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


    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_search:
                    startActivity(SponsorSearchActivity.class);
                    break;
            }
            // Returns true for every item, so any menu click is reported as handled, whether or
            // not it was search.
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
        // Pairs with the registration in initUI. Without it, events would keep reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onEventMainThread(ApprovalNotifyEntity event) {
        // Only a notify value of 5 moves the pager. The in-approval child page still reloads on
        // any notify event.
        if (event.getNotify() == 5) {
            initData();
            viewpager.setCurrentItem(index);
        }
    }

}
