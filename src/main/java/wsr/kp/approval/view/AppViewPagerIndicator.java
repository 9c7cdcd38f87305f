package wsr.kp.approval.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip above a ViewPager as the approval, attendance, inspection and other screens name
 * it; the strip itself is wsr.kp.common.widget.AppViewPagerIndicator (setTabNum,
 * setTabItemTitles, setViewPager).
 */
public class AppViewPagerIndicator extends wsr.kp.common.widget.AppViewPagerIndicator {

    public AppViewPagerIndicator(Context context) {
        super(context);
    }

    public AppViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
