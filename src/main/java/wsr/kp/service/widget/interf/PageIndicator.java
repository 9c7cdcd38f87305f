/*
 * Contract for a pager indicator that receives ViewPager page changes, attaches to a pager,
 * optionally at a start page, and can refresh or jump to an item.
 */
package wsr.kp.service.widget.interf;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener{

    public void setViewPager(ViewPager view);

    /**
     * The initial position chooses the page the indicator starts on, in place of the pager's
     * current page.
     */
    public void setViewPager(ViewPager view, int initialPosition);


    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    public void notifyDataSetChanged();


    public void setCurrentItem(int item);
}
