// Part of the replacement of MPAndroidChart 2.x written for this project: what a bar chart reads
// from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {

    /** Gap between bar groups, in percent of the room of one x label. */
    float getBarSpacePercent();

    int getBarShadowColor();
}
