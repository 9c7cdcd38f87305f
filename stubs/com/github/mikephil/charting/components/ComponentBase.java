// Part of the replacement of MPAndroidChart 2.x written for this project: text settings shared by
// the axes and the legend.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private float textSize = 10f;
    private int textColor = Color.BLACK;

    /** In dp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
