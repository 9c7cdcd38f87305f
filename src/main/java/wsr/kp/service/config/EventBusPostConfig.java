/*
 * String keys and int codes that tag posted refresh and close events; the sender and the receiver
 * must compare the same values.
 */
package wsr.kp.service.config;

public class EventBusPostConfig {

    public static final String Rrefresh_polling_data = "refresh_inspection_";

    public static final String CLose_InspectionMaintainActivity = "CLose_InspectionMaintainActivity";

    //刷新维修数据
    public static final int Refresh_maintail_data = 1;
    //刷新接单的数据
    public static final int Refresh_receiver_data = 2;
}
