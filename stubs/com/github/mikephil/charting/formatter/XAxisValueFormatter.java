// Part of the replacement of MPAndroidChart 2.x written for this project: turns an x label into
// the text drawn on the x axis.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

public interface XAxisValueFormatter {

    String getXValue(String original, int index, ViewPortHandler viewPortHandler);
}
