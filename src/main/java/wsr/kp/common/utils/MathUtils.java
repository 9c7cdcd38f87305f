/*
 * Formats num/totalCount as a whole-number percent string.
 */
package wsr.kp.common.utils;

import java.text.DecimalFormat;

/**
 * 数学工具类
 */
public class MathUtils {

    /**
     * 百分比计算
     *
     * @param num        分子
     * @param totalCount 分母
     * @return
     */
    public static String getPercent(int num, int totalCount) {
        String tempresult;
        // A zero denominator returns "0%" instead of dividing.
        if (totalCount == 0) {
            tempresult = "0%";
        } else {
            double tempresultDouble = ((num * 1.0d) / (totalCount * 1.0d));
            // The pattern multiplies by 100 and rounds to a whole number: 1/3 gives "33%", 2/3
            // gives "67%".
            DecimalFormat formatter = new DecimalFormat("0%");
            tempresult = formatter.format(tempresultDouble);
        }
        return tempresult;

    }

}
