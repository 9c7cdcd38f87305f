/*
 * Integer codes for a guard's on-duty status and for the query-result flag.
 */
package wsr.kp.attendance.config;

public class AttendanceManagementConfig {
    public static  int WORK=1;//在岗
    public static  int NO_WORK=0;//不在
    public static  int RESULT=1;//结果
}
