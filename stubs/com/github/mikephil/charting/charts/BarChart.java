// Part of the replacement of MPAndroidChart 2.x written for this project: a bar chart. Each x
// label has a slot; the bars of the data sets stand side by side in it, less the set's bar space.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    private float slotWidth(RectF content) {
        return content.width() / Math.max(1, data.getXValCount());
    }

    @Override
    protected float xPosition(RectF content, int i) {
        return content.left + (i + 0.5f) * slotWidth(content);
    }

    /** Left and right edge of the bar of data set j at x index i. */
    private float[] barEdges(RectF content, int i, int j) {
        float slot = slotWidth(content);
        // Only the set's own bar space is taken from the slot and the sets share the rest equally,
        // with no group space between groups as MPAndroidChart's BarData has. For example, with a
        // 100 px slot, 20% space and two sets, each bar is 40 px wide: set 0 spans 10 to 50 and
        // set 1 spans 50 to 90 within the slot.
        float space = slot * data.getDataSetByIndex(j).getBarSpacePercent() / 100f;
        float barWidth = (slot - space) / data.getDataSetCount();
        float left = content.left + i * slot + space / 2 + j * barWidth;
        return new float[]{left, left + barWidth};
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float base = yPosition(content, Math.max(yMin, Math.min(0, yMax)));
        for (int j = 0; j < data.getDataSetCount(); j++) {
            IBarDataSet set = data.getDataSetByIndex(j);
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int k = 0; k < shown; k++) {
                Entry e = set.getEntryForIndex(k);
                float[] edges = barEdges(content, e.getXIndex(), j);
                paint.setStyle(Paint.Style.FILL);
                if (drawBarShadow) {
                    paint.setColor(set.getBarShadowColor());
                    canvas.drawRect(edges[0], content.top, edges[1], content.bottom, paint);
                }
                float top = yPosition(content, e.getVal());
                paint.setColor(set.getColor(k));
                canvas.drawRect(edges[0], Math.min(top, base), edges[1], Math.max(top, base), paint);
                if (highlighted != null && highlighted.getDataSetIndex() == j && highlighted.getXIndex() == e.getXIndex()) {
                    // A fixed translucent black darkens the highlighted bar, where MPAndroidChart
                    // paints it in the set's highlight colour and alpha.
                    paint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(edges[0], Math.min(top, base), edges[1], Math.max(top, base), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // The offset does not flip for negative values. A negative bar's value text is
                    // still placed above its end, which here is the bar's lower edge, so the text
                    // lands inside the bar. MPAndroidChart instead moves it below.
                    float y = drawValueAboveBar ? top - dp(3) : top + textPaint.getTextSize() + dp(2);
                    canvas.drawText(formatValue(set, e, j, e.getVal()), (edges[0] + edges[1]) / 2, y, textPaint);
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF content = viewPortHandler.getContentRect();
        if (!content.contains(x, y)) {
            return null;
        }
        int i = (int) ((x - content.left) / slotWidth(content));
        for (int j = 0; j < data.getDataSetCount(); j++) {
            float[] edges = barEdges(content, i, j);
            if (x >= edges[0] && x <= edges[1] && data.getDataSetByIndex(j).getEntryForXIndex(i) != null) {
                return new Highlight(i, j);
            }
        }
        return null;
    }
}
