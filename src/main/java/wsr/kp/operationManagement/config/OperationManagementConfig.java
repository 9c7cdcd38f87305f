/*
 * Shared int codes for a sheet's source category (1, 2) and its status (1 waiting, 2 in progress,
 * 3 finished), which the list adapter compares with model values. Also holds two string keys named
 * after entity classes.
 */
package wsr.kp.operationManagement.config;

public class OperationManagementConfig {
    /**
     * 所属类别：1.客户上报
     */
    public static final int MONITORING_REPORT = 1;

    /**
     * 所属类别：2.客户申报
     */
    public static final int CUSTOMER_DECLARATION = 2;

    /**
     * 等待客户处理
     */
    public static final int WAIT_HANDLE = 1;

    /**
     * 客户处理中
     */
    public static final int HAVE_IN_HAND = 2;

    /**
     * 处理完毕
     */
    public static final int HANDLE_FINISH = 3;


    /* 传过去的key值 */
    public static final String WORKSHEETTYPELISTENTITY = "WorkSheetTypeListEntity";
    public static final String EVENTLISTENTITY = "EventListEntity";
}
