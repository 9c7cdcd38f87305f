/*
 * Defines constant status codes one to six for an inspection document's progress, plus string keys
 * for fields such as descriptions, images, status and organization.
 */
package wsr.kp.routingInspection.config;

public class RoutingInspectionIntentConfig {
    //业务对象标识
    public static final int NOT_START = 1;//未开始
    public static final int WORKING = 2;//执行中
    public static final int WORK_NORMAL = 3;//办理结束
    public static final int WORK_WRONG = 4;//异常处理
    public static final int WORK_CANCEL = 5;//取消
    public static final int WORK_TRANSFER = 6;//转派
    public static final String ITEMLISTENTITY = "ItemListEntity";
    public static final String FLAG = "flag";

    public static final String USERID = "userId";
    public static final String TYPE = "type";

    public final static String DESC = "desc";
    public final static String BANKINFOS = "bankInfos";
    public final static String INSPECTIONITEMNAME = "inspectionItemName";
    public final static String INSPECTIONITEMID = "inspectionItemId";

    /**
     * Unlike its neighbours this name is lower camel case, but its value is a key string used like
     * the others.
     */
    public final static String inspectionDocumentId = "inspectionDocumentId";

    public final static String EXCEPTIONDESC = "exceptionDesc";
    public final static String EXCEPTIONIMAGE = "exceptionImage";
    /**
     * These values keep the mixed case oK, so any lookup by these keys must match that exact
     * spelling.
     */
    public final static String OKDESC = "oKDesc";
    public final static String OKIMAGE = "oKImage";
    public final static String STATUS = "status";
    public final static String REQUEST_RESOURCE = "request_resource";

    public final static String ORGANIZATIONID = "organizationId";
    public final static String ORGANIZATIONNAME = "organizationName";
}
