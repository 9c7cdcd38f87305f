/*
 * Int codes picking whether a popup lists repair statuses or completion times.
 */
package wsr.kp.service.config;

public class PopuWindowTypeConfig {
    public static final int REPORT_STATUS_TYPE = 1;//报修状态
    public static final int REPORT_TIME_TYPE = 2;//维修完成时间
}
