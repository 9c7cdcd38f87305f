/*
 * ViewPager whose swiping can be switched off. While scrollAble is false, both the intercept and
 * touch handlers return false, so the pager neither takes gestures from its children nor consumes
 * its own; setting it back to true restores normal ViewPager behaviour.
 */
package wsr.kp.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可通过 scrollAble 禁止触摸滑动的 ViewPager
 */

public class ViewPagerExpand extends ViewPager {
    /**
     * Starts true, so the pager swipes normally until setScrollAble(false) is called.
     */
    private boolean scrollAble = true;

    public ViewPagerExpand(Context context) {
        super(context);
    }

    public ViewPagerExpand(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (!scrollAble) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollAble) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public boolean isScrollAble() {
        return scrollAble;
    }

    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
    }
}
