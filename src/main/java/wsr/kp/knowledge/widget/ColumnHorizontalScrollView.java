package wsr.kp.knowledge.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * Horizontal row of category tabs. The left shade shows while tabs are hidden to the left, the
 * right shade while tabs are hidden to the right.
 */
public class ColumnHorizontalScrollView extends HorizontalScrollView {

    private Activity activity;
    private View llContent;
    private ImageView leftImage;
    private ImageView rightImage;

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The screen width, the more button and the column layout are not needed: the shades follow
     * this view's own width.
     *
     * @param content    the tab row inside this view
     * @param leftShade  shade at the left edge
     * @param rightShade shade at the right edge
     */
    public void setParam(Activity activity, int mScreenWidth, View content, ImageView leftShade,
                         ImageView rightShade, View more, View column) {
        this.activity = activity;
        this.llContent = content;
        this.leftImage = leftShade;
        this.rightImage = rightShade;
        showOrHideShade(getScrollX());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        showOrHideShade(l);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        showOrHideShade(getScrollX());
    }

    private void showOrHideShade(int scrollX) {
        if (activity == null || activity.isFinishing() || llContent == null) {
            return;
        }
        boolean hiddenLeft = scrollX > 0;
        boolean hiddenRight = scrollX + getWidth() < llContent.getWidth();
        leftImage.setVisibility(hiddenLeft ? View.VISIBLE : View.GONE);
        rightImage.setVisibility(hiddenRight ? View.VISIBLE : View.GONE);
    }
}
