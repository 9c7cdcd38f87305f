/*
 * Holds ten remote method names as strings, plus integer codes named after nine of them. The codes
 * are all distinct but do not follow declaration order: _App_Get_ChildrenOrgDeployInfo is 30 while
 * _App_Get_AttributeList, declared before it, is 31.
 */
package wsr.kp.deploy.config;

public class DeployMethodConfig {
    public static final String Method_App_Get_SonBranchList = "App_Get_SonBranchList";
    public static final String Method_App_Get_DelayDeployCount = "App_Get_DelayDeployCount";
    public static final String Method_App_Get_DelayDeployBranchList = "App_Get_DelayDeployBranchList";
    public static final String Method_App_Get_BranchDeployListDetail = "App_Get_BranchDeployListDetail";

    public static final String Method_App_Get_AttributeList = "App_Get_AttributeList";
    public static final String Method_App_Action_DelayDeploy = "App_Action_DelayDeploy";
    public static final String Method_App_Get_HistoryDeploy = "App_Get_HistoryDeploy";
    public static final String Method_App_Get_BranchDeployInfo = "App_Get_BranchDeployInfo";

    public static final String Method_App_Get_ChildrenOrgDeployInfo = "App_Get_ChildrenOrgDeployInfo";
    /**
     * This name is the only one with no matching integer code below.
     */
    public static final String Method_App_Action_CancelDelayDeploy_GetDeployInfo = "App_Action_CancelDelayDeploy_GetDeployInfo";

    /**
     * ZERO is not named after any method.
     */
    public static final int ZERO = 0;
    public static final int _App_Get_BranchDeployInfo = 10;   // 网点布撤防状况
    public static final int _App_Action_DelayDeploy = 11;     // 推迟布撤防 或者 取消推迟布防
    public static final int _App_Get_AttributeList = 31;
    public static final int _App_Get_ChildrenOrgDeployInfo = 30; // 查当前网点下子级网点布防信息
    public static final int _App_Get_HistoryDeploy = 33;      // 网点历史布防列表
    public static final int _App_Get_SonBranchList = 34;      // 查询用户直接管理的子机构
    /**
     * 140 sits apart from the 10 to 34 group, together with 138 and 139 below.
     */
    public static final int _App_Get_BranchDeployListDetail = 140; // 获取机构布防状态列表信息

    public static final int _App_Get_DelayDeployCount = 138;  // 推迟布防列表数量
    public static final int _App_Get_DelayDeployBranchList = 139; // 推迟布防列表


}
