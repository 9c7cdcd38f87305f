/*
 * Plugs into the chart library as its ValueFormatter; only value is read, and the entry, data set
 * index and view port handler are ignored.
 */
package wsr.kp.service.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Shows chart values (hours) with one decimal place.
 */
public class FormatterFloatUtils implements ValueFormatter {

    /**
     * Pattern 0.0 always prints exactly one decimal, using half-even rounding: 3 gives 3.0 and
     * 2.25 gives 2.2.
     */
    private final DecimalFormat format = new DecimalFormat("0.0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value);
    }
}
