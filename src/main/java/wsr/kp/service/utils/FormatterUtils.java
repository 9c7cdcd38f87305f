/*
 * Chart value formatter that shows each bar value as a whole number by dropping the fraction, so
 * 3.9 is shown as "3" and -2.7 as "-2".
 */
package wsr.kp.service.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class FormatterUtils implements ValueFormatter {
    @Override
    public String getFormattedValue(float value,
                                    // entry 数据对象
                                    // dataSetIndex 第几组数据
                                    // viewPortHandler 这个对象用的较少，可以先不管。
                                    Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

        // The float-to-int cast truncates toward zero; values beyond the int range clamp to
        // Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0.
        int intValue = (int) value;

        return intValue + "";
    }
}
