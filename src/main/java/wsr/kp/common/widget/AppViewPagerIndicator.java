/*
 * Draws a row of equal-width title TextViews with an underline that slides with a ViewPager. The
 * pager's callbacks update translationX, the underline's left edge, and call invalidate.
 * dispatchDraw then paints the line after the children. tabWidth is the width divided by tabNum,
 * so setTabNum must come before layout. setViewPager wires tab taps and page changes in both
 * directions.
 */
package wsr.kp.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Row of tab titles above a ViewPager with a line under the current tab.
 */
public class AppViewPagerIndicator extends LinearLayout {
    private static final int COLOR_NORMAL = Color.GRAY;
    private static final int COLOR_SELECTED = Color.rgb(0x1E, 0x88, 0xE5);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * onSizeChanged divides the width by this value, so zero there would divide by zero.
     */
    private int tabNum = 4;
    /**
     * Zero until the first size change, so an underline placed before layout has no width.
     */
    private int tabWidth;
    private float translationX;
    private ViewPager viewPager;

    public AppViewPagerIndicator(Context context) {
        this(context, null);
    }

    public AppViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        paint.setColor(COLOR_SELECTED);
        setWillNotDraw(false);
    }

    /** How many tabs share the width. */
    public void setTabNum(int tabNum) {
        // Read only in onSizeChanged, so a change made after layout takes effect on the next size
        // change.
        this.tabNum = tabNum;
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        // Each title gets width 0 and weight 1, so all titles share the width evenly. The
        // underline lines up with them only when tabNum equals the title count.
        for (int i = 0; i < titles.size(); i++) {
            TextView tv = new TextView(getContext());
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            tv.setLayoutParams(lp);
            tv.setGravity(Gravity.CENTER);
            tv.setText(titles.get(i));
            tv.setTextColor(COLOR_NORMAL);
            final int index = i;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setViewPager do nothing.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            addView(tv);
        }
    }

    public void setViewPager(ViewPager viewPager, int pos) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The underline follows the swipe. For example, tabWidth 270 with page 1 half-way
                // to page 2 gives 270 × 1.5 = 405.
                translationX = tabWidth * (position + positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                highLight(position);
            }
        });
        // If pos is already the current page, no callback fires, so the underline and the
        // highlight are set directly below. Before layout tabWidth is 0, and onSizeChanged
        // corrects translationX later.
        viewPager.setCurrentItem(pos);
        translationX = tabWidth * pos;
        highLight(pos);
    }

    private void highLight(int pos) {
        // Colours by child index, so pos must match the order in which the titles were added.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(i == pos ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        tabWidth = w / tabNum;
        if (viewPager != null) {
            // Keeps the underline on the current page after a resize.
            translationX = tabWidth * viewPager.getCurrentItem();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The line is 2 dp tall and flush with the bottom edge. For example, density 3 gives 6 px.
        float lineHeight = getResources().getDisplayMetrics().density * 2;
        canvas.drawRect(translationX, getHeight() - lineHeight, translationX + tabWidth, getHeight(), paint);
    }
}
