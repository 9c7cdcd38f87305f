package wsr.kp.performance.config;

/**
 * @Description :绩效常量
 */
public class PerformanceConfig {
    /**
     * These hold the same 1, 2, 3 values as TimeTypeConfig.
     */
    public static final int TYPE_DAY = 1;  //日
    public static final int TYPE_WEEK = 2; //周
    public static final int TYPE_MONTH = 3;//月
    public static final int SELECTION_TIME = 2001;//选择时间
}
