package wsr.kp.approval.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with one title per page. Callers set the titles
 * and the fragments, in the same order, before giving the adapter to a ViewPager.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> listFragments;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setListFragments(List<Fragment> listFragments) {
        this.listFragments = listFragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragments.get(position);
    }

    @Override
    public int getCount() {
        return listFragments == null ? 0 : listFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
