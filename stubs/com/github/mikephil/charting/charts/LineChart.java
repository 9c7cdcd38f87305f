// Part of the replacement of MPAndroidChart 2.x written for this project: a line chart. The
// points of x index 0 and of the last index sit at the edges of the content area; each set is
// drawn as a straight or cubic line with circles, optionally filled below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPosition(RectF content, int i) {
        int count = data.getXValCount();
        return count <= 1 ? content.centerX() : content.left + i * content.width() / (count - 1);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        for (int j = 0; j < data.getDataSetCount(); j++) {
            LineDataSet set = data.getDataSetByIndex(j);
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            if (shown == 0) {
                continue;
            }
            Path line = new Path();
            float prevX = 0;
            float prevY = 0;
            for (int k = 0; k < shown; k++) {
                Entry e = set.getEntryForIndex(k);
                float x = xPosition(content, e.getXIndex());
                float y = yPosition(content, e.getVal());
                if (k == 0) {
                    line.moveTo(x, y);
                } else if (set.isDrawCubicEnabled()) {
                    float dx = (x - prevX) * set.getCubicIntensity();
                    line.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float firstX = xPosition(content, set.getEntryForIndex(0).getXIndex());
                fill.lineTo(prevX, content.bottom);
                fill.lineTo(firstX, content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);

            float radius = dp(set.getCircleSize());
            for (int k = 0; k < shown; k++) {
                Entry e = set.getEntryForIndex(k);
                float x = xPosition(content, e.getXIndex());
                float y = yPosition(content, e.getVal());
                boolean selected = highlighted != null && highlighted.getDataSetIndex() == j
                        && highlighted.getXIndex() == e.getXIndex();
                paint.setColor(set.getCircleColor());
                // This stub shows the selected point only as a circle 1.6 times as large, while
                // MPAndroidChart draws highlight lines through the point instead.
                canvas.drawCircle(x, y, selected ? radius * 1.6f : radius, paint);
                paint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, radius / 2, paint);
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(dp(set.getValueTextSize()));
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(formatValue(set, e, j, e.getVal()), x, y - radius - dp(3), textPaint);
                }
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        RectF content = viewPortHandler.getContentRect();
        if (x < content.left - dp(10) || x > content.right + dp(10)) {
            return null;
        }
        int count = data.getXValCount();
        int i = count <= 1 ? 0 : Math.round((x - content.left) / (content.width() / (count - 1)));
        // The first set that has an entry at the tapped index wins, whatever the y of the touch,
        // while MPAndroidChart picks the set whose value lies closest to the touch.
        for (int j = 0; j < data.getDataSetCount(); j++) {
            if (data.getDataSetByIndex(j).getEntryForXIndex(i) != null) {
                return new Highlight(i, j);
            }
        }
        return null;
    }
}
