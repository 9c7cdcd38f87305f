/*
 * Holds mutable static role flags for three manager roles and string keys for flag, user id, type
 * and organization id.
 */
package wsr.kp.routingInspection.config;

public class RoutingInspectionConfig {
    public static int TECHNICIAN_FLAG = 1;//客户经理（技术）
    public static int CUSTOMER_FLAG = 2;//客户经理（客户）
    public static int MANAGER_FLAG = 3;//客户主管

    public static String FLAG = "flag";
    public static String USERID = "userId";
    public static String TYPE = "type";
    public static String ORGANIZATIONID = "organizationId";
}
