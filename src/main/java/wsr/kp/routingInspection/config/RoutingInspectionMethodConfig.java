/*
 * Pairs each routing-inspection service method name string with an integer code, so every method
 * name has a numeric counterpart. Each name string equals its constant's name with the Method_
 * prefix dropped, and each int constant carries that same name after a leading underscore. The
 * upload entries have no descriptive comment.
 */
package wsr.kp.routingInspection.config;

public class RoutingInspectionMethodConfig {
    public static final String Method_R_Action_CreateInspection = "R_Action_CreateInspection";//客户经理点击开始巡检创建巡检文档
    public static final String Method_R_Action_StartInspection = "R_Action_StartInspection";//开始巡检更新巡检文档状态
    public static final String Method_R_Get_NeedDisposeInspectionList = "R_Get_NeedDisposeInspectionList";//获取待办巡检列表
    public static final String Method_R_Get_InspectionItemList = "R_Get_InspectionItemList";//获取巡检项列表
    public static final String Method_R_Upload_InspectionFile = "R_Upload_InspectionFile";
    public static final String Method_R_Action_SubmitInspectionList = "R_Action_SubmitInspectionList";//客户经理提交巡检列表
    public static final String Method_R_Action_TransformInspectionDocument = "R_Action_TransformInspectionDocument";//转派给客户经理
    public static final String Method_R_Action_InspectionDocumentClose = "R_Action_InspectionDocumentClose";//确认关闭
    public static final String Method_R_Get_InspectionDetail = "R_Get_InspectionDetail";//查看巡检详情
    public static final String Method_R_Get_InspectionListRecord = "R_Get_InspectionListRecord";//巡检历史记录
    public static final String Method_R_Get_SimpleBranchInspectionStatistics = "R_Get_SimpleBranchInspectionStatistics";//获取巡检统计
    public static final String Method_R_Get_BranchInspectionModelList = "R_Get_BranchInspectionModelList";

    /**
     * ZERO has no matching method name string.
     */
    public static final int ZERO = 0;
    public static final int _R_Action_CreateInspection = 1;//客户经理点击开始巡检创建巡检文档
    public static final int _R_Action_StartInspection = 2;//开始巡检更新巡检文档状态
    public static final int _R_Get_NeedDisposeInspectionList = 3;//获取待办巡检列表
    public static final int _R_Get_InspectionItemList = 4;//获取巡检项列表
    public static final int _R_Upload_InspectionFile = 5;
    public static final int _R_Action_SubmitInspectionList = 6;//客户经理提交巡检列表
    public static final int _R_Action_TransformInspectionDocument = 7;//转派给客户经理
    public static final int _R_Action_InspectionDocumentClose = 8;//确认关闭
    public static final int _R_Get_InspectionDetail = 9;//查看巡检详情
    public static final int _R_Get_InspectionListRecord = 10;//巡检历史记录
    public static final int _R_Get_SimpleBranchInspectionStatistics = 11;//获取巡检统计
    /**
     * Codes run from one to eleven and then jump to sixteen, so a code cannot be derived from a
     * method's position in this list.
     */
    public static final int _R_Get_BranchInspectionModelList = 16;

}
