/*
 * String keys for Intent extras; the report fragments put ITEMID, TITLE and ACTIVITYSTATUS when
 * opening the report details screen.
 */
package wsr.kp.manager.config;

public class ManagerIntentConfig {
    /**
     * 工作汇报
     */
    public static  final  String REPORTID="reportId";
    public static  final  String  SEARCHCONTENT="searchcontent";
    public static  final  String  TITLE="title";
    public static  final  String  ACTIVITYSTATUS="activitystatus";
    public static final  String  ITEMID="itemid";


    /**
     * 安保安防
     */
    public static final  String  ORGANIZATIONID="organizationId";
}
