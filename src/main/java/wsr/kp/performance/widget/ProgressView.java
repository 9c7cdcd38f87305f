/*
 * Draws a ring whose coloured arc shows currentCount as a share of maxCount. Either setter stores
 * its value and calls invalidate, so onDraw repaints with it.
 */
package wsr.kp.performance.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress bar: a grey ring with an arc for currentCount out of maxCount.
 */
public class ProgressView extends View {

    private float maxCount = 100f;
    private float currentCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the shorter side and is centred. For a 200 x 100 view the size is 100 and
        // the stroke 10, and the oval runs from (55, 5) to (145, 95), inset half a stroke so the
        // line stays inside the view.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x3F, 0x9F, 0xE8));
        // Starts at -90, the top, and sweeps clockwise: 25 of 100 gives 90 degrees, and a maxCount
        // of 0 or less draws no arc.
        canvas.drawArc(oval, -90, maxCount > 0 ? 360f * currentCount / maxCount : 0, false, paint);
    }
}
