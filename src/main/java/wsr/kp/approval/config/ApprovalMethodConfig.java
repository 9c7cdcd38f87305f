package wsr.kp.approval.config;

/**
 * 类描述：审批相关接口ID配置文件。
 */
public class ApprovalMethodConfig {
    //===================================审批接口接口======================================//

    //审批_查询_我发起的列表
    public static final String Method_Approval_Get_MyStartedList = "Approval_Get_MyStartedList";
    //审批_查询_我的审批列表
    public static final String Method_Approval_Get_MyApprovalList = "Approval_Get_MyApprovalList";
    //审批_查询_审批类型及子项列表
    public static final String Method_Approval_Get_ApprovalTypeAndItem = "Approval_Get_ApprovalTypeAndItem";
    //审批_查询_审批详情
    public static final String Method_Approval_Get_ApprovalDetail = "Approval_Get_ApprovalDetail";
    //审批_操作_审批提交
    public static final String Method_Approval_Action_SubmitReceipt= "Approval_Action_SubmitReceipt";
    //审批_操作_审批撤销
    public static final String Method_Approval_Action_WithdrawalApproval = "Approval_Action_WithdrawalApproval";
    //审批_查询_审批下级人列表
    public static final String Method_Approval_Get_NextApproverList = "Approval_Get_NextApproverList";
    //审批_查询_某个审批流程列表
    public static final String Method_Approval_Get_SingleApprovalHistory = "Approval_Get_SingleApprovalHistory";
    //审批_查询_审批详情标题列
    public static final String Method_Approval_Get_ApprovalContentTitle = "Approval_Get_ApprovalContentTitle";
    //审批_查询_审批批量数据列表
    public static final String Method_Approval_Get_MultiDataList = "Approval_Get_MultiDataList";
    //审批_新建_新建审批
    public static final String Method_Approval_Action_NewSubmitReceipt = "Approval_Action_NewSubmitReceipt";
    //审批_查询_新建审批详情
    public static final String Method_Approval_Get_NewApprovalDetail = "Approval_Get_NewApprovalDetail";
    //审批_操作_同意审批
    public static final String Method_Approval_Action_AgreeApproval = "Approval_Action_AgreeApproval";
    //审批_操作_驳回审批
    public static final String Method_Approval_Action_RejectApproval = "Approval_Action_RejectApproval";
    //审批_操作_打回审批
    public static final String Method_Approval_Action_BackApproval = "Approval_Action_BackApproval";

    //接口前缀数
    public static final int CODE_BASE = 1;

    //审批_查询_我发起的列表
    public static final int _Approval_Get_MyStartedList = CODE_BASE + 1;
    //审批_查询_我的审批列表
    public static final int _Approval_Get_MyApprovalList = CODE_BASE + 2;
    //审批_查询_审批类型及子项列表
    public static final int _Approval_Get_ApprovalTypeAndItem = CODE_BASE + 3;
    //审批_查询_审批详情
    public static final int _Approval_Get_ApprovalDetail  = CODE_BASE + 5;
    //审批_操作_审批提交
    public static final int _Approval_Action_SubmitReceipt= CODE_BASE + 4;
    //审批_操作_审批撤销
    public static final int _Approval_Action_WithdrawalApproval= CODE_BASE + 6;
    //审批_查询_审批下级人列表
    public static final int _Approval_Get_NextApproverList= CODE_BASE + 9;
    //审批_查询_某个审批流程列表
    public static final int _Approval_Get_SingleApprovalHistory= CODE_BASE + 10;
    //审批_查询_审批详情标题列
    public static final int _Approval_Get_ApprovalContentTitle= CODE_BASE + 11;
    //审批_查询_审批批量数据列表
    public static final int _Approval_Get_MultiDataList = CODE_BASE + 12;
    //审批_新建_新建审批
    public static final int _Approval_Action_NewSubmitReceipt = CODE_BASE + 13;
    //审批_查询_新建审批详情
    public static final int _Approval_Get_NewApprovalDetail = CODE_BASE + 14;
    //审批_操作_同意审批
    public static final int _Approval_Action_AgreeApproval = CODE_BASE + 16;
    //审批_操作_驳回审批
    public static final int _Approval_Action_RejectApproval = CODE_BASE + 15;
    //审批_操作_打回审批
    public static final int _Approval_Action_BackApproval = CODE_BASE + 17;


}
