/*
 * Holds two int refresh codes, 1 and 2, and two string tags; the refresh tag ends with an
 * underscore.
 */
package wsr.kp.repair.config;

public class EventBusPostConfig {
    public final static int Refresh_maintail_data = 1;//维修人员刷新维修工单
    public final static int Refresh_receiver_data = 2;//维修人员刷新客户收货工单

    public static final String Rrefresh_polling_data = "refresh_inspection_";//刷新巡检

    public static final String CLose_InspectionMaintainActivity = "CLose_InspectionMaintainActivity";//关闭巡检设备列表页面
}
