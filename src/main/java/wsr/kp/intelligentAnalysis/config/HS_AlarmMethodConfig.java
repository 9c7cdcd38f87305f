/*
 * Holds constants that pair each alarm request, numbered 1 to 3, with its method name string,
 * while ZERO lies below that range.
 */
package wsr.kp.intelligentAnalysis.config;

public class HS_AlarmMethodConfig {
    public static final int ZERO = 0;
    /*获取告警类型表*/
    public static final int _HS_Get_AlarmTypeList = 1;
    public static final String Method_HS_Get_AlarmTypeList = "HS_Get_AlarmTypeList";
    /*获取告警报警列表*/
    public static final int _HS_Get_AlarmList = 2;
    public static final String Method_HS_Get_AlarmList = "HS_Get_AlarmList";

    /*查询获取告警报警列表*/
    public static final int _HS_Get_Query_AlarmList = 3;
    public static final String Method_HS_Get_Query_AlarmList = "HS_Get_Query_AlarmList";
}
