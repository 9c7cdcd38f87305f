package wsr.kp.service.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a statistics screen, one fragment per tab, in the order of addFragment; the title given
 * with each fragment is its tab title. The titles of the constructor only size the lists.
 */
public class ResponseTimeStatisticsAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public ResponseTimeStatisticsAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mFragments = new ArrayList<>(titles.length);
        mTitles = new ArrayList<>(titles.length);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
