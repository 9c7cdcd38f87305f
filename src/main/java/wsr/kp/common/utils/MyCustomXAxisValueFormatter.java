/*
 * Shortens x-axis labels for the chart.
 */
package wsr.kp.common.utils;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 截取字符串
 */
public class MyCustomXAxisValueFormatter implements XAxisValueFormatter {

    @Override
    public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
        int length = original.length();
        String targetValue = original;
        // Labels of 12 or more characters keep the first 11 and gain "...", so a 12-character
        // label becomes 14 characters; shorter ones pass unchanged.
        if (length >= 12) {
            targetValue =   original.substring(0, 11) + "...";
        }
        return targetValue;
    }
}
