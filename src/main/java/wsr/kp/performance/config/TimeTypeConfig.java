/*
 * Integer codes for day, week and month.
 */
package wsr.kp.performance.config;

public class TimeTypeConfig {
    public static final int DAY = 1;
    public static final int WEEK = 2;
    public static final int MONTH = 3;
}
