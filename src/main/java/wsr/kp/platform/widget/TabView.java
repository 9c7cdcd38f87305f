/*
 * RadioButton subclass that draws an optional red dot on top of its normal rendering.
 * showRedPoints sets a flag and invalidates the view, and onDraw paints the dot after the
 * superclass so it sits above the text and button.
 */
package wsr.kp.platform.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Tab of a bottom RadioGroup that can show a red point at its top right corner (unread items).
 */
public class TabView extends RadioButton {

    private boolean showRedPoint = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        // Passing radioButtonStyle keeps the platform radio button look for tabs created in code
        // or inflated from XML.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.RED);
    }

    public void showRedPoints(boolean show) {
        showRedPoint = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRedPoint) {
            float radius = 4 * getResources().getDisplayMetrics().density;
            // The radius is 4dp. For example, at density 2 the radius is 8px and the centre sits
            // 24px right of the horizontal middle and 16px below the top.
            canvas.drawCircle(getWidth() / 2f + 3 * radius, 2 * radius, radius, paint);
        }
    }
}
