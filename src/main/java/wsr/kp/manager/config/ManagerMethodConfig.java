/*
 * Pairs numeric ids with RPC method-name strings for the security and work report service calls.
 * Each call has an int constant prefixed with an underscore and a matching Method_ string. The
 * report fragments pass _Security_Get_TaskItemListByReportId to normalHandleData along with the
 * signalling URL.
 */
package wsr.kp.manager.config;

public class ManagerMethodConfig {
    /**
     * 安防安保
     */
    public final static int _Security_Get_TaskItemInfo = 118;
    public final static String Method_Security_Get_TaskItemInfo = "Security_Get_TaskItemInfo";
    /**
     * 工作列表
     */

    public final static int _Security_Get_ReportInfo = 119;
    public final static String Method_Security_Get_ReportInfo = "Security_Get_TaskItemInfo";


    public final static int _Security_Get_ChildrenOrgSecurityGuardAttendanceInfo=120;
    public final static String Method_Security_Get_ChildrenOrgSecurityGuardAttendanceInfo="Security_Get_ChildrenOrgSecurityGuardAttendanceInfo";


    public final static int _Security_Get_OrgAttendanceSecurityGuardList=121;
    public final static String Method_Security_Get_OrgAttendanceSecurityGuardList="Security_Get_OrgAttendanceSecurityGuardList";


    public final static int _Security_Get_ChildrenOrgSecurityGuardReportInfo=122;
    public final static String Method_Security_Get_ChildrenOrgSecurityGuardReportInfo="Security_Get_ChildrenOrgSecurityGuardReportInfo";


    public final static int _Security_Get_OrgReportSecurityGuardList=123;
    public final static String Method_Security_Get_OrgReportSecurityGuardList="Security_Get_OrgReportSecurityGuardList";


    public final static int _Security_Get_QueryResponsibleOrg=124;
    public final static String Method_Security_Get_QueryResponsibleOrg="Security_Get_QueryResponsibleOrg";

    /**
     * Both report fragments send this id when they load the task items of one report.
     */
    public final static int _Security_Get_TaskItemListByReportId=125;
    public final static String Method_Security_Get_TaskItemListByReportId="Security_Get_TaskItemListByReportId";


    /**
     * A plain zero constant, outside the 118 to 125 id range.
     */
    public final static int ZERO = 0;
}
