// Part of the replacement of MPAndroidChart 2.x written for this project: the base of the chart
// views. It keeps the data and settings it is given, draws the chart (by its subclass), the
// legend and the description, plays the appear animation, and on a tap tells the
// OnChartValueSelectedListener which value was selected.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends ViewGroup {

    private static final String NO_DATA_TEXT = "No chart data available.";

    protected T data;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    /** How much of the data the appear animation shows so far, 0 to 1 (x: entries, y: size). */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected Highlight highlighted;
    private final Legend legend = new Legend();
    private String description = "";
    private OnChartValueSelectedListener selectionListener;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** Drops the selection made by touch. */
    public void resetTracking() {
        highlighted = null;
        invalidate();
    }

    /** Nothing waits to move the view port here, so there is nothing to drop. */
    public void clearAllViewportJobs() {
    }

    public float getYMax() {
        return data.getYMax();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(durationMillisX, true);
        animatePhase(durationMillisY, false);
    }

    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    private void animatePhase(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    phaseX = (Float) animation.getAnimatedValue();
                } else {
                    phaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    protected float dp(float value) {
        return value * density;
    }

    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        drawLegend(canvas, area);
        if (!description.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(9));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, area.right - dp(4), area.bottom - dp(4), textPaint);
        }
        drawChart(canvas, area);
    }

    /** Draws the chart inside area (the view less its padding and legend). */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** The value under x, y, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Legend labels: one per data set, or for a pie one per slice. */
    protected abstract List<String> legendLabels();

    protected abstract int legendColor(int index);

    /** Draws the legend at its position and takes its room off area. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<String> labels = legendLabels();
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(legend.getFormSize());
        float gap = dp(4);
        float lineHeight = Math.max(form, textPaint.getTextSize()) + dp(legend.getYEntrySpace());
        if (legend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART) {
            float width = 0;
            for (String label : labels) {
                width = Math.max(width, form + gap + textPaint.measureText(label));
            }
            float x = area.right - width;
            float y = area.centerY() - labels.size() * lineHeight / 2;
            for (int i = 0; i < labels.size(); i++) {
                drawLegendEntry(canvas, x, y + i * lineHeight, form, gap, lineHeight, labels.get(i), legendColor(i));
            }
            area.right = x - dp(legend.getXEntrySpace());
        } else {
            float x = area.left;
            float y = area.bottom - lineHeight;
            for (int i = 0; i < labels.size(); i++) {
                float entryWidth = form + gap + textPaint.measureText(labels.get(i));
                if (x > area.left && x + entryWidth > area.right) {
                    x = area.left;
                    y -= lineHeight;
                }
                drawLegendEntry(canvas, x, y, form, gap, lineHeight, labels.get(i), legendColor(i));
                x += entryWidth + dp(legend.getXEntrySpace());
            }
            area.bottom = y - gap;
        }
    }

    private void drawLegendEntry(Canvas canvas, float x, float y, float form, float gap, float lineHeight,
                                 String label, int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        float top = y + (lineHeight - form) / 2;
        canvas.drawRect(x, top, x + form, top + form, paint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = y + lineHeight / 2 - (fm.ascent + fm.descent) / 2;
        canvas.drawText(label, x + form + gap, baseline, textPaint);
    }

    /** The text drawn for entry of data set dataSetIndex. */
    protected String formatValue(IDataSet set, Entry entry, int dataSetIndex, float value) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
        }
        // Without a formatter, this stub always gives the text one decimal, while MPAndroidChart
        // picks the number of decimals from the size of the data's values.
        return new DecimalFormat("###,###,##0.0").format(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        // Only the finger being lifted is handled, so a drag that ends on a value selects it just
        // as a tap does, and nothing is dragged, zoomed or turned by touch in this stub, unlike
        // the MPAndroidChart chart views.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            // A tap on the value that is already selected keeps it selected and reports it again
            // here, whereas MPAndroidChart drops the selection and calls onNothingSelected.
            highlighted = h;
            invalidate();
            if (selectionListener != null) {
                if (h == null) {
                    selectionListener.onNothingSelected();
                } else {
                    Entry e = data.getDataSetByIndex(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
                    selectionListener.onValueSelected(e, h.getDataSetIndex(), h);
                }
            }
            performClick();
        }
        return true;
    }
}
