package wsr.kp.knowledge.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

import wsr.kp.common.base.BaseFragment;

/**
 * Pages of the detail screen: one fragment per page, in the order of the list.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragmentList;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
