/*
 * Serves pages from a list of views built beforehand. Paging adds and removes those same view
 * objects in the container, and each page's key object is the view itself.
 */
package wsr.kp.lock.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One ready-made page view per zone of an organization.
 */
public class ZonePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Kept by reference; getCount reads its size on every call, so a null list fails there.
     */
    private List<View> views;

    public ZonePagerAdapter(Context context, List<View> views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the view itself as the key for its page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view cannot be added while it still has a parent; removing it in destroyItem keeps
        // each view detached before it is added again.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
