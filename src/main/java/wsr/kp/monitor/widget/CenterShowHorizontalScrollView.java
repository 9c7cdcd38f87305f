package wsr.kp.monitor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Horizontal strip of item views that scrolls a chosen item to its centre. It holds its own
 * row, so items are added with addItemView and the view takes no children in a layout.
 */
public class CenterShowHorizontalScrollView extends HorizontalScrollView {
    private LinearLayout mShowLinear;

    public CenterShowHorizontalScrollView(Context context) {
        this(context, null);
    }

    public CenterShowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShowLinear = new LinearLayout(context);
        mShowLinear.setOrientation(LinearLayout.HORIZONTAL);
        addView(mShowLinear, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addItemView(View itemView, int position) {
        mShowLinear.addView(itemView, position);
    }

    /**
     * Scrolls smoothly so the item at position sits in the middle of the strip, as far as the
     * strip's ends allow.
     */
    public void onClicked(int position) {
        View item = mShowLinear.getChildAt(position);
        int x = item.getLeft() + item.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(x, 0);
    }
}
