/*
 * Draws a ring progress indicator onto a canvas from a few colour and size fields plus a
 * progress-over-max ratio. The setters change the fields and request a redraw, and onDraw reads
 * the fields to paint the base ring, then the arc, then the centred text. setMax and setProgress
 * are synchronized; setProgress clamps against the max held at that moment, so set max first. Both
 * ratios in onDraw divide by max, and setMax only accepts values above 0.
 */
package wsr.kp.alarm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Ring progress: a full ring in the circle colour, the progress share of it drawn clockwise from
 * the top in the progress colour, and the percentage (two decimals) in the centre.
 */
public class RoundProgressBar extends View {

    /**
     * One Paint is reused for all three drawing steps, so each step resets the style, stroke and
     * colour it needs.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private int cricleColor = Color.LTGRAY;
    private int cricleProgressColor = Color.BLUE;
    private int textColor = Color.GRAY;
    /**
     * Paint takes text size in pixels, and the stroke width is in pixels too.
     */
    private float textSize = 15;
    private float roundWidth = 5;
    private int max = 100;
    private int progress = 0;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the shorter side, so the ring sits at (centre, centre) inside the top-left square.
        // For example, 200 by 100 gives a centre of 50.
        float centre = Math.min(getWidth(), getHeight()) / 2f;
        // The stroke straddles the path, so taking half the width off keeps the ring inside the
        // square. With a width of 5: 50 - 2.5 = 47.5.
        float radius = centre - roundWidth / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(cricleColor);
        canvas.drawCircle(centre, centre, radius, paint);

        paint.setColor(cricleProgressColor);
        oval.set(centre - radius, centre - radius, centre + radius, centre + radius);
        // A start angle of -90 is twelve o'clock. For example, 25 out of 100 gives a sweep of 90
        // degrees. The float literal keeps the product from being done in int.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);

        // Switches to FILL with width 0, or the text would be drawn outlined in the ring's stroke.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // Locale.US forces a dot as the decimal point. For example, 1 out of 3 shows 33.33%.
        String text = String.format(Locale.US, "%.2f%%", progress * 100f / max);
        float textWidth = paint.measureText(text);
        // Adding half the text size to the baseline only roughly centres the glyphs vertically.
        canvas.drawText(text, centre - textWidth / 2, centre + textSize / 2, paint);
    }

    /**
     * A max of 0 or less is ignored.
     */
    public synchronized void setMax(int max) {
        if (max > 0) {
            this.max = max;
        }
    }

    /**
     * Clamped to 0..max; may be called from any thread.
     */
    public synchronized void setProgress(int progress) {
        // Clamped into the range 0 to max, so a value of -5 stores 0 and a value of 150 against a
        // max of 100 stores 100.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        // postInvalidate can be called off the UI thread. The other setters use invalidate, which
        // belongs on the UI thread.
        postInvalidate();
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
        invalidate();
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }
}
