package wsr.kp.inspection.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar whose length is value * scale dp (cut at the view's width), drawn with round ends.
 */
public class HorProgressBar extends View {
    private Paint paint;
    private RectF rect = new RectF();
    private float progress;
    private float scale = 1f;

    public HorProgressBar(Context context) {
        super(context);
        init();
    }

    public HorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
    }

    /**
     * @param progress the value shown
     * @param scale    dp drawn per unit of value
     */
    public void setProgress(float progress, float scale) {
        this.progress = progress;
        this.scale = scale;
        invalidate();
    }

    public void setProColorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float length = Math.min(progress * scale * density, getWidth());
        if (length <= 0) {
            return;
        }
        float radius = getHeight() / 2f;
        rect.set(0, 0, length, getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
