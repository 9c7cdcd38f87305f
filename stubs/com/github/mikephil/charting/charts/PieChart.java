// Part of the replacement of MPAndroidChart 2.x written for this project: a pie chart, one slice
// per entry in proportion to its value, starting at the rotation angle, with an optional hole,
// centre text and slice labels; a selected slice moves out by its selection shift.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private String centerText = "";
    private boolean usePercentValues;
    private float centerTextRadiusPercent = 1f;
    private boolean drawSliceText = true;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Turning the pie by touch is a setting only here. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    /** Values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** How much of the hole's radius the centre text may take, 0 to 1. */
    public void setCenterTextRadiusPercent(float percent) {
        centerTextRadiusPercent = percent;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        float shift = set.getSelectionShift();
        float radius = Math.min(area.width(), area.height()) / 2 - shift;
        circle.set(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        viewPortHandler.setContentRect(circle.left, circle.top, circle.right, circle.bottom);
        float sum = set.getYValueSum();
        float angle = rotationAngle;
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0;

        paint.setStyle(Paint.Style.FILL);
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getEntryForIndex(k);
            float sweep = sum == 0 ? 0 : e.getVal() / sum * 360f * phaseX * phaseY;
            float middle = (float) Math.toRadians(angle + sweep / 2);
            float dx = 0;
            float dy = 0;
            if (highlighted != null && highlighted.getXIndex() == e.getXIndex()) {
                dx = (float) Math.cos(middle) * shift;
                dy = (float) Math.sin(middle) * shift;
            }
            RectF oval = new RectF(circle);
            oval.offset(dx, dy);
            paint.setColor(set.getColor(k));
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0;
            canvas.drawArc(oval, angle + space / 2, sweep - space, true, paint);

            float labelRadius = (radius + holeRadius) / 2;
            float lx = circle.centerX() + dx + (float) Math.cos(middle) * labelRadius;
            float ly = circle.centerY() + dy + (float) Math.sin(middle) * labelRadius;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(set.getValueTextColor());
            textPaint.setTextSize(dp(set.getValueTextSize()));
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && sum != 0 ? e.getVal() / sum * 100f : e.getVal();
                canvas.drawText(formatValue(set, e, 0, value), lx, ly, textPaint);
                ly += textPaint.getTextSize();
            }
            if (drawSliceText && e.getXIndex() < data.getXValCount()) {
                canvas.drawText(data.getXVals().get(e.getXIndex()), lx, ly, textPaint);
            }
            angle += sweep;
        }

        if (drawHole) {
            paint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(circle.centerX(), circle.centerY(), holeRadius, paint);
        }
        if (drawCenterText && centerText != null && !centerText.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(12));
            float room = 2 * (drawHole ? holeRadius : radius) * centerTextRadiusPercent;
            float width = textPaint.measureText(centerText);
            // In this stub the centre text stays on one line, and its size shrinks until it fits
            // the room, while MPAndroidChart wraps it over several lines inside that room.
            if (width > room && width > 0) {
                textPaint.setTextSize(textPaint.getTextSize() * room / width);
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(centerText, circle.centerX(), circle.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = data.getDataSet();
        float radius = circle.width() / 2;
        double dx = x - circle.centerX();
        double dy = y - circle.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0;
        if (distance > radius || distance < holeRadius) {
            return null;
        }
        double touchAngle = Math.toDegrees(Math.atan2(dy, dx));
        double fromStart = ((touchAngle - rotationAngle) % 360 + 360) % 360;
        float sum = set.getYValueSum();
        float angle = 0;
        for (int k = 0; k < set.getEntryCount(); k++) {
            Entry e = set.getEntryForIndex(k);
            angle += sum == 0 ? 0 : e.getVal() / sum * 360f;
            if (fromStart < angle) {
                return new Highlight(e.getXIndex(), 0);
            }
        }
        return null;
    }

    @Override
    protected List<String> legendLabels() {
        return data.getXVals();
    }

    @Override
    protected int legendColor(int index) {
        return data.getDataSet().getColor(index);
    }
}
