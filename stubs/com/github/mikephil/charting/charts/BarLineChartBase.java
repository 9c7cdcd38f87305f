// Part of the replacement of MPAndroidChart 2.x written for this project: the base of the bar and
// line charts: a content area framed by a left and a right y axis and an x axis with one slot per
// x label. Subclasses draw their data into the slots.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawBorders;
    /** The range of the left axis, which the data is drawn against. */
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Zooming and dragging are settings only: the chart always shows all its data. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** The x coordinate of the label (and values) of x index i. */
    protected abstract float xPosition(RectF content, int i);

    protected abstract void drawData(Canvas canvas, RectF content);

    /** The y coordinate of value y in content. */
    protected float yPosition(RectF content, float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height() * phaseY;
    }

    /**
     * No extra space above or below the data is added and no custom axis minimum is read, unlike
     * MPAndroidChart, whose y axes leave 10% of the range free at each end by default. If the max
     * is at or below the min, the range becomes min to min + 1, so data that is all 5 spans 5 to
     * 6.
     */
    private float[] range(YAxis axis) {
        float min = data.getYMin();
        float max = data.getYMax();
        if (axis.isStartAtZeroEnabled()) {
            min = Math.min(0, min);
        }
        if (!Float.isNaN(axis.getAxisMaxValue())) {
            max = axis.getAxisMaxValue();
        }
        if (max <= min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    /**
     * The range is split into getLabelCount() equal steps, which gives one label more than the
     * count: for example, 0 to 100 with a count of 5 yields 0, 20, 40, 60, 80 and 100.
     * MPAndroidChart instead rounds the interval to a significant step.
     */
    private List<String> axisLabels(YAxis axis, float[] range) {
        int steps = Math.max(1, axis.getLabelCount());
        float interval = (range[1] - range[0]) / steps;
        DecimalFormat format = new DecimalFormat(interval >= 1 && interval == (int) interval ? "0" : "0.##");
        List<String> labels = new ArrayList<>();
        for (int i = 0; i <= steps; i++) {
            float value = range[0] + interval * i;
            labels.add(axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis)
                    : format.format(value));
        }
        return labels;
    }

    private String xLabel(int i) {
        String original = data.getXVals().get(i);
        if (xAxis.getValueFormatter() != null) {
            return xAxis.getValueFormatter().getXValue(original, i, viewPortHandler);
        }
        return original;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float[] leftRange = range(axisLeft);
        // The right axis range only sets the right labels. Data is always placed by the left
        // range, even for sets that MPAndroidChart would scale against the right axis.
        float[] rightRange = range(axisRight);
        yMin = leftRange[0];
        yMax = leftRange[1];
        List<String> leftLabels = axisLabels(axisLeft, leftRange);
        List<String> rightLabels = axisLabels(axisRight, rightRange);

        // Room for the labels around the content area.
        float gap = dp(4);
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float leftWidth = 0;
        for (String label : leftLabels) {
            leftWidth = Math.max(leftWidth, textPaint.measureText(label));
        }
        textPaint.setTextSize(dp(axisRight.getTextSize()));
        float rightWidth = 0;
        for (String label : rightLabels) {
            rightWidth = Math.max(rightWidth, textPaint.measureText(label));
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelWidth = 0;
        for (int i = 0; i < data.getXValCount(); i++) {
            xLabelWidth = Math.max(xLabelWidth, textPaint.measureText(xLabel(i)));
        }
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float textHeight = textPaint.getTextSize();
        float xLabelHeight = (float) (Math.abs(Math.sin(angle)) * xLabelWidth + Math.abs(Math.cos(angle)) * textHeight);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        RectF content = new RectF(area.left + leftWidth + 2 * gap,
                area.top + gap + (xBottom ? textHeight / 2 : xLabelHeight + gap),
                area.right - rightWidth - 2 * gap,
                area.bottom - (xBottom ? xLabelHeight + gap : gap));
        viewPortHandler.setContentRect(content.left, content.top, content.right, content.bottom);

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // Grid lines and y labels.
        paint.setColor(Color.rgb(160, 160, 160));
        paint.setStrokeWidth(dp(0.5f));
        textPaint.setColor(axisLeft.getTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float centerShift = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < leftLabels.size(); i++) {
            float y = content.bottom - content.height() * i / (leftLabels.size() - 1);
            if (axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(leftLabels.get(i), content.left - gap, y + centerShift, textPaint);
        }
        // The right axis draws labels only; its grid line setting is never read, unlike
        // MPAndroidChart, which can draw grid lines for either axis.
        for (int i = 0; i < rightLabels.size(); i++) {
            float y = content.bottom - content.height() * i / (rightLabels.size() - 1);
            textPaint.setTextSize(dp(axisRight.getTextSize()));
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(rightLabels.get(i), content.right + gap, y + centerShift, textPaint);
        }

        // X labels, leaving out enough to keep them apart.
        int count = data.getXValCount();
        int skip = xAxis.getLabelsToSkip();
        if (skip < 0) {
            float slot = count > 1 ? Math.abs(xPosition(content, 1) - xPosition(content, 0)) : content.width();
            float needed = (float) Math.abs(Math.cos(angle)) * xLabelWidth + textHeight
                    + xAxis.getSpaceBetweenLabels() * textPaint.measureText("h");
            skip = Math.max(0, (int) Math.ceil(needed / slot) - 1);
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(xAxis.getLabelRotationAngle() == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (int i = 0; i < count; i += skip + 1) {
            float x = xPosition(content, i);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            float y = xBottom ? content.bottom + gap + textHeight : content.top - gap;
            canvas.save();
            canvas.rotate(-xAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(xLabel(i), x, y, textPaint);
            canvas.restore();
        }

        // Axis lines, and the border when asked for.
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        canvas.drawLine(content.left, xBottom ? content.bottom : content.top, content.right,
                xBottom ? content.bottom : content.top, paint);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        canvas.save();
        canvas.clipRect(content.left, area.top, content.right, content.bottom);
        drawData(canvas, content);
        canvas.restore();
    }

    @Override
    protected List<String> legendLabels() {
        List<String> labels = new ArrayList<>();
        for (IDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
        }
        return labels;
    }

    @Override
    protected int legendColor(int index) {
        return data.getDataSetByIndex(index).getColor(0);
    }
}
