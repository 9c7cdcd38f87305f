/*
 * Declares the same 40 named service calls twice: as string names and as int codes built from
 * CODE_BASE. Each string value is its field name without the "Method_" prefix, and each int field
 * carries that same name with a leading underscore. The two lists run in different orders, and
 * nothing here links a string to its int except the shared name. Every field is a static final
 * compile-time constant, so Java copies the values into the classes that read them, and a changed
 * value reaches those classes only after they are rebuilt.
 */
package wsr.kp.inspection.config;

public class InspectionMethodConfig {

    /**
     * Its int partner is Platform_Get_QueryPersonList below, whose literal 29 is not built from
     * CODE_BASE.
     */
    public static final String  Method_Platform_Get_QueryPersonList                  = "Platform_Get_QueryPersonList";                      // 获取受信账户的授信人服务

    public static final String Method_Platform_Action_Send_ClientId                 = "Platform_Action_Send_ClientId";               // 发送信息到个推服务

    public static final String Method_Inspect_Get_UnHandleModelCount                = "Inspect_Get_UnHandleModelCount";             // 获取未处理任务总数

    public static final String Method_Inspect_Get_BranchTrunkList                   = "Inspect_Get_BranchTrunkList";                // 获取支行主干列表信息

    public static final String Method_Inspect_Get_TaskTrunkItems                    = "Inspect_Get_TaskTrunkItems";                 // 根据条件获取 巡检任务主干列表 服务

    public static final String Method_Inspect_Get_TaskItemInspectInfo                = "Inspect_Get_TaskItemInspectInfo";             // 获取检查事项详细信息服务

    /**
     * The only string whose value differs from its field name minus "Method_": the value carries
     * an extra "Do_", while the int partner is _Inspect_Action_Process.
     */
    public static final String Method_Inspect_Action_Process                         = "Inspect_Do_Action_Process";                // 检查事项信息提交

    public static final String Method_Inspect_Action_TaskFinish                      = "Inspect_Action_TaskFinish";                // 巡检任务完成

    /**
     * Both the field name and the value contain "Do_", and the int partner is
     * _Inspect_Do_Action_UploadFile, so the names stay aligned here.
     */
    public static final String Method_Inspect_Do_Action_UploadFile                    = "Inspect_Do_Action_UploadFile";             // 文件上传

    public static final String Method_Inspect_Action_SendReportComment                = "Inspect_Action_SendReportComment";           // 批量点评报告

    public static final String Method_Inspect_Get_InspectReportList                   = "Inspect_Get_InspectReportList";             // 获取巡检报告列表服务

    public static final String Method_Inspect_Get_ReportDetail                       = "Inspect_Get_ReportDetail";                 // 获取巡检报告详情

    public static final String Method_Inspect_Get_ReportItemList                     = "Inspect_Get_ReportItemList";               // 获取报告事项列表明细数据

    public static final String Method_Inspect_Get_ReportProblemList                  = "Inspect_Get_ReportProblemList";            // 获取报告问题列表明细数据

    public static final String Method_Inspect_Get_ReportCommentList                  = "Inspect_Get_ReportCommentList";            // 获取报告点评信息

    public static final String Method_Inspect_Get_ReformHistoryList                  = "Inspect_Get_ReformHistoryList";            // 获取问题整改记录列表数据

    public static final String Method_Inspect_Get_ReformTaskList                     = "Inspect_Get_ReformTaskList";               // 获取问题整改任务列表数据

    public static final String Method_Inspect_Get_StandardsList                      = "Inspect_Get_StandardsList";                // 获取标准列表

    public static final String Method_Inspect_Get_StandardsTrunkItems                = "Inspect_Get_StandardsTrunkItems";            // 根据条件查询 巡检标准事项列表 服务

    public static final String Method_Inspect_Get_StandardsItemDetail                 = "Inspect_Get_StandardsItemDetail";            // 获取整体标准事项详情

    public static final String Method_Inspect_Action_AddBranchTask                    = "Inspect_Action_AddBranchTask";               // 巡检总部新建巡检任务

    public static final String Method_Inspect_Get_StatisticalDetail                   = "Inspect_Get_StatisticalDetail";              // 获取巡检统计详情

    public static final String Method_Inspect_Get_StatisticalDetailList               = "Inspect_Get_StatisticalDetailList";          // 巡检统计详情列表

    public static final String Method_Inspect_Get_StatisticalCheckerList              = "Inspect_Get_StatisticalCheckerList";         // 巡检统计检查员列表

    public static final String Method_Inspect_Action_DistributeTaskItem               = "Inspect_Action_DistributeTaskItem";          // 巡检总部调整检查事项检查人员

    public static final String Method_Inspect_Get_InspectTaskList                     = "Inspect_Get_InspectTaskList";                // 获取巡检任务列表

    public static final String Method_Inspect_Get_ReportAdjustList                    = "Inspect_Get_ReportAdjustList";               // 获取调整报告列表

    public static final String Method_Inspect_Action_AdjustTaskItem                   = "Inspect_Action_AdjustTaskItem";              // 巡检总部调整行巡检事项信息

    public static final String Method_Inspect_Get_ItemScoringStandardList             = "Inspect_Get_ItemScoringStandardList";        // 获取事项评分明细列表服务

    public static final String Method_Inspect_Action_SubmitItemScoringStandard        = "Inspect_Action_SubmitItemScoringStandard";   // 事项评分明细项提交项目

    public static final String Method_Inspect_Action_SubmitTaskItems                  = "Inspect_Action_SubmitTaskItems";             // 批量检查事项信息提交

    public static final String Method_Inspect_Action_DeleteTask                       = "Inspect_Action_DeleteTask";                  // 删除任务

    public static final String Method_Inspect_Get_OrgStatisticalDetail                = "Inspect_Get_OrgStatisticalDetail";           // 获取组织巡检信息

    public static final String Method_Inspect_Get_OrgCheckInfo                        = "Inspect_Get_OrgCheckInfo";                   // 组织巡检情况检查员列表

    public static final String Method_Inspect_Get_OrgCheckProblemInfo                 = "Inspect_Get_OrgCheckProblemInfo";            // 组织巡检问题查询

    public static final String Method_Inspect_Get_OrgRiskDuration                     = "Inspect_Get_OrgRiskDuration";                // 组织风险时限

    public static final String Method_Inspect_Get_CheckProblemOrgList                 = "Inspect_Get_CheckProblemOrgList";            // 查询检查存在问题的组织列表

    public static final String Method_Inspect_Get_RiskDurationOrgList                 = "Inspect_Get_RiskDurationOrgList";            // 查询风险时限下的组织

    public static final String Method_Inspect_Get_NextOrgList                         = "Inspect_Get_NextOrgList";                    // 查询下一级组织

    /**
     * Last of the 40 string names; its int partner holds the highest code, 42.
     */
    public static final String Method_Inspect_Action_AddBranchTaskList                = "Inspect_Action_AddBranchTaskList";           // 新建批量总行巡检任务
    
    /**
     * A literal 29 that is not based on CODE_BASE. Offset 28 is unused below, so no
     * CODE_BASE + n code also equals 29.
     */
    public  static final int Platform_Get_QueryPersonList= 29;                        // 获取受信账户的授信人服务
    
    /**
     * Base added to every offset below, so each code is its offset plus 1. Example:
     * CODE_BASE + 17 = 18. Changing CODE_BASE shifts every code except
     * Platform_Get_QueryPersonList, which can then collide with one of them.
     */
    public static final int CODE_BASE = 1;

    /**
     * Offsets 17 to 19 appear first, out of numeric order, and give codes 18, 19 and 20. The next
     * block resumes at offset 2.
     */
    public static final int _Platform_Action_Send_ClientId                  = CODE_BASE + 17;    // 发送信息到个推服务

    public static final int _Inspect_Get_UnHandleModelCount                 = CODE_BASE + 18;    // 获取未处理任务总数

    public static final int _Inspect_Get_BranchTrunkList                    = CODE_BASE + 19;    // 获取支行主干列表信息

    /**
     * CODE_BASE + 2 = 3. Offset 1 is never used, so code 2 belongs to no entry and the lowest code
     * is 3.
     */
    public static final int _Inspect_Get_TaskTrunkItems                     = CODE_BASE + 2;     // 根据条件获取 巡检任务主干列表 服务

    public static final int _Inspect_Get_TaskItemInspectInfo                = CODE_BASE + 3;     // 获取检查事项详细信息服务

    public static final int _Inspect_Action_Process                         = CODE_BASE + 4;     // 检查事项信息提交

    public static final int _Inspect_Action_TaskFinish                      = CODE_BASE + 5;     // 巡检任务完成

    public static final int _Inspect_Get_InspectReportList                  = CODE_BASE + 6;     // 获取巡检报告列表服务

    public static final int _Inspect_Get_ReportDetail                       = CODE_BASE + 7;     // 获取巡检报告详情

    public static final int _Inspect_Get_ReportItemList                     = CODE_BASE + 8;     // 获取巡检报告事项列表信息

    public static final int _Inspect_Get_ReportProblemList                  = CODE_BASE + 9;     // 获取巡检报告问题列表信息

    public static final int _Inspect_Action_SendReportComment               = CODE_BASE + 10;    // 批量点评报告

    public static final int _Inspect_Get_ReportCommentList                  = CODE_BASE + 11;    // 获取报告点评信息

    public static final int _Inspect_Get_ReformHistoryList                  = CODE_BASE + 12;    // 获取问题整改记录列表数据

    public static final int _Inspect_Get_ReformTaskList                     = CODE_BASE + 13;    // 获取问题整改任务列表数据

    public static final int _Inspect_Get_StandardsList                      = CODE_BASE + 14;    // 获取标准列表

    public static final int _Inspect_Get_StandardsTrunkItems                = CODE_BASE + 15;    // 根据条件查询 巡检标准事项列表 服务

    /**
     * Offset 16 gives 17. It is followed by the 17 to 19 block declared at the top, so offsets 2
     * through 19 are all taken once.
     */
    public static final int _Inspect_Get_StandardsItemDetail                = CODE_BASE + 16;    // 获取整体标准事项详情

    /**
     * The offsets continue at 20 (code 21), just after the 17 to 19 block at the top.
     */
    public static final int _Inspect_Action_AddBranchTask                   = CODE_BASE + 20;    // 巡检总部新建巡检任务

    public static final int _Inspect_Get_StatisticalDetail                  = CODE_BASE + 21;    // 获取巡检统计详情

    public static final int _Inspect_Get_StatisticalDetailList              = CODE_BASE + 22;    // 巡检统计详情列表

    public static final int _Inspect_Get_StatisticalCheckerList             = CODE_BASE + 23;    // 巡检统计检查员列表

    public static final int _Inspect_Action_DistributeTaskItem              = CODE_BASE + 24;    // 巡检总部调整检查事项检查人员

    public static final int _Inspect_Get_InspectTaskList                    = CODE_BASE + 25;    // 获取巡检任务列表

    public static final int _Inspect_Get_ReportAdjustList                   = CODE_BASE + 26;    // 获取调整报告列表

    /**
     * CODE_BASE + 27 = 28. The next field skips offset 28 and uses 29.
     */
    public static final int _Inspect_Action_AdjustTaskItem                  = CODE_BASE + 27;    // 巡检总部调整行巡检事项信息

    /**
     * CODE_BASE + 29 = 30. Code 29 is the literal held by Platform_Get_QueryPersonList, and no
     * offset produces it.
     */
    public static final int _Inspect_Get_ItemScoringStandardList            = CODE_BASE + 29;    // 获取事项评分明细列表服务

    public static final int _Inspect_Action_SubmitItemScoringStandard       = CODE_BASE + 30;    // 事项评分明细项提交项目

    /**
     * CODE_BASE + 31 = 32. This int keeps the "Do_" in its name, matching the string value
     * "Inspect_Do_Action_UploadFile".
     */
    public static final int _Inspect_Do_Action_UploadFile                   = CODE_BASE + 31;    // 文件上传

    public static final int _Inspect_Action_SubmitTaskItems                 = CODE_BASE + 32;    // 批量检查事项信息提交

    public static final int _Inspect_Action_DeleteTask                      = CODE_BASE + 33;    // 删除任务

    public static final int _Inspect_Get_OrgStatisticalDetail               = CODE_BASE + 34;    // 获取组织巡检信息

    public static final int _Inspect_Get_OrgCheckInfo                       = CODE_BASE + 35;    // 组织巡检情况检查员列表

    public static final int _Inspect_Get_OrgCheckProblemInfo                = CODE_BASE + 36;    // 组织巡检问题查询

    public static final int _Inspect_Get_OrgRiskDuration                    = CODE_BASE + 37;    // 组织风险时限

    public static final int _Inspect_Get_CheckProblemOrgList                = CODE_BASE + 38;    // 查询检查存在问题的组织列表

    public static final int _Inspect_Get_RiskDurationOrgList                = CODE_BASE + 39;    // 查询风险时限下的组织

    public static final int _Inspect_Get_NextOrgList                        = CODE_BASE + 40;    // 查询下一级组织

    /**
     * CODE_BASE + 41 = 42, the highest code. Offsets 1 and 28 and anything from 42 up are free;
     * offset 28 would collide with the literal 29.
     */
    public static final int _Inspect_Action_AddBranchTaskList               = CODE_BASE + 41;    // 新建批量总行巡检任务
}
