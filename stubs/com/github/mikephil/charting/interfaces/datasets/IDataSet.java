// Part of the replacement of MPAndroidChart 2.x written for this project: what charts read from
// any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    /** The entry at x index xIndex, or null. */
    Entry getEntryForXIndex(int xIndex);

    /** The colour of the index-th value; the colours repeat when there are fewer. */
    int getColor(int index);

    ValueFormatter getValueFormatter();

    boolean isDrawValuesEnabled();

    int getValueTextColor();

    /** In dp. */
    float getValueTextSize();

    void setValueTextColor(int color);
}
