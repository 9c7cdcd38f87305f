/*
 * Holds string method names for the operation-management service calls, each paired by suffix with
 * an int constant further down. For example, Method_Operation_Get_WorkSheetList pairs with
 * _KL_Operation_Get_WorkSheetList, which is 8. There are 17 strings and 17 numbers. The numbers
 * run from 2 through 18 in the same order as the strings. Each string's value is its constant name
 * without the Method_ prefix. ZERO holds 1, not 0.
 */
package wsr.kp.operationManagement.config;

/**
 * Only public static final constants, with no methods or instances. Each is a compile-time
 * constant, so Java copies its value into the classes that read it; after a value changes, those
 * classes must be recompiled to see it.
 */
public class OperationManagementConfigMethodConfig {
    /*调度管理*/
    /**
     * 方法字段：获取客户列表
     */
    public static final String Method_Operation_Get_CustomList = "Operation_Get_CustomList";

    /**
     * 方法字段：获取签约用户列表
     */
    public static final String Method_Operation_Get_CustomUserList = "Operation_Get_CustomUserList";

    /**
     * 方法字段：获取工单类型列表
     */
    public static final String Method_Operation_Get_WorkSheetTypeList = "Operation_Get_WorkSheetTypeList";

    /**
     * 方法字段：获取事件列表
     */
    public static final String Method_Operation_Get_EventList = "Operation_Get_EventList";

    /**
     * 方法字段：获取运营者列表
     */
    public static final String Method_Operation_Get_OperationPersonList = "Operation_Get_OperationPersonList";

    /**
     * 方法字段：创建工单
     */
    public static final String Method_Operation_Action_CreateWorkSheet = "Operation_Action_CreateWorkSheet";

    /**
     * 方法字段：获取工单列表
     */
    public static final String Method_Operation_Get_WorkSheetList = "Operation_Get_WorkSheetList";

    /**
     * 方法字段：获取工单详情
     */
    public static final String Method_Operation_Get_WorkSheetDetail = "Operation_Get_WorkSheetDetail";

    /**
     * 方法字段：接工单
     */
    public static final String Method_Operation_Action_ReceiveWorkSheet = "Operation_Action_ReceiveWorkSheet";

    /**
     * 方法字段：转工单
     */
    public static final String Method_Operation_Action_SwitchWorkSheet = "Operation_Action_SwitchWorkSheet";

    /**
     * 方法字段：获取工单分类
     */
    public static final String Method_Operation_Get_WorkSheetCategoryList = "Operation_Get_WorkSheetCategoryList";

    /**
     * 方法字段：完结工单
     */
    public static final String Method_Operation_Action_FinishWorkSheet = "Operation_Action_FinishWorkSheet";

    /**
     * 方法字段：获取工单交流列表
     */
    public static final String Method_Operation_Get_WorkSheetChatList = "Operation_Get_WorkSheetChatList";

    /**
     * 方法字段：发送工单交流
     */
    public static final String Method_Operation_Action_SendWorkSheetChat = "Operation_Action_SendWorkSheetChat";

    /**
     * 方法字段：客户发送工单
     */
    public static final String Method_Operation_Action_CustomSendWorkSheet = "Operation_Action_CustomSendWorkSheet";

    /**
     * 方法字段：客户工单列表
     */
    public static final String Method_Operation_Get_CustomWorkSheetList = "Operation_Get_CustomWorkSheetList";

    /**
     * 方法字段：工单满意度评论
     */
    public static final String Method_Operation_Get_WorkOrderEvaluate = "Operation_Get_WorkOrderEvaluate";


    /**
     * 接口KL号：获取客户列表
     */
    public static final int _KL_Operation_Get_CustomList = 2;

    /**
     * 接口KL号：获取签约用户列表
     */
    public static final int _KL_Operation_Get_CustomUserList = 3;

    /**
     * 接口KL号：获取工单类型列表
     */
    public static final int _KL_Operation_Get_WorkSheetTypeList = 4;

    /**
     * 接口KL号：获取事件列表
     */
    public static final int _KL_Operation_Get_EventList = 5;

    /**
     * 接口KL号：获取运营者列表
     */
    public static final int _KL_Operation_Get_OperationPersonList = 6;

    /**
     * 接口KL号：创建工单
     */
    public static final int _KL_Operation_Action_CreateWorkSheet = 7;

    /**
     * 接口KL号：获取工单列表
     */
    public static final int _KL_Operation_Get_WorkSheetList = 8;

    /**
     * 接口KL号：获取工单详情
     */
    public static final int _KL_Operation_Get_WorkSheetDetail = 9;

    /**
     * 接口KL号：接工单
     */
    public static final int _KL_Operation_Action_ReceiveWorkSheet = 10;

    /**
     * 接口KL号：转工单
     */
    public static final int _KL_Operation_Action_SwitchWorkSheet = 11;

    /**
     * 接口KL号：获取工单分类
     */
    public static final int _KL_Operation_Get_WorkSheetCategoryList = 12;

    /**
     * 接口KL号：完结工单
     */
    public static final int _KL_Operation_Action_FinishWorkSheet = 13;

    /**
     * 接口KL号：获取工单交流列表
     */
    public static final int _KL_Operation_Get_WorkSheetChatList = 14;

    /**
     * 接口KL号 发送工单交流列表
     */
    public static final int _KL_Operation_Action_SendWorkSheetChat = 15;

    /**
     * 接口KL号：客户发送工单
     */
    public static final int _KL_Operation_Action_CustomSendWorkSheet = 16;

    /**
     * 接口KL号：客户工单列表
     */
    public static final int _KL_Operation_Get_CustomWorkSheetList = 17;

    /**
     * 接口KL号：处理工单满意度评论
     */
    public static final int _KL_Operation_Get_WorkOrderEvaluate = 18;

    /*从1开始就行*/
    public static final int ZERO = 1;
}
