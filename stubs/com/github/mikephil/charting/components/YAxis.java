// Part of the replacement of MPAndroidChart 2.x written for this project: the range and labels of
// a y axis (left or right).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    private boolean startAtZero = true;
    private int labelCount = 6;
    private float axisMaxValue = Float.NaN;
    private YAxisValueFormatter valueFormatter;

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public boolean isStartAtZeroEnabled() {
        return startAtZero;
    }

    /** How many steps the labels divide the axis into; force is kept for the labels' spacing. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    /** NaN while the top follows the data. */
    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    public void setValueFormatter(YAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
