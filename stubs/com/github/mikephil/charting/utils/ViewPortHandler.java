// Part of the replacement of MPAndroidChart 2.x (com.github.mikephil.charting) written for this
// project: the area of a chart view in which the data is drawn (inside the axis labels and
// legend). Formatters are handed it.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }
}
