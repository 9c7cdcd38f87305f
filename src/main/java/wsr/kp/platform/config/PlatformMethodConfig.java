/*
 * Names the server methods the app calls, gives most of them an int tag, and defines the type
 * codes of pushed messages. The Method_ strings are the exact method names, while the _ ints, all
 * counted from ZERO, let code that gets a response tell requests apart by number. A name and its
 * tag are paired only by their shared suffix, not by position: the tags follow their own order,
 * and three of the fifty names have no tag at all.
 */
package wsr.kp.platform.config;

public class PlatformMethodConfig {

    /**
     * Each value is the literal method name, and the constant adds only a Method_ prefix to it.
     */
    public final static String Method_App_Action_Login = "App_Action_Login";
    public final static String Method_App_Action_Logout = "App_Action_Logout";
    public final static String Method_App_Action_PasswordModify = "App_Action_PasswordModify";
    public final static String Method_App_Get_AlarmList = "App_Get_AlarmList";
    public final static String Method_App_Get_AlarmHandleResultComment = "App_Get_AlarmHandleResultComment";
    public final static String Method_App_Action_ReplyInfo = "App_Action_ReplyInfo";
    public final static String Method_App_Get_TempGroupInfoByAlarmId = "App_Get_TempGroupInfoByAlarmId";
    public final static String Method_App_Get_BenchGroupInfo = "App_Get_BenchGroupInfo";
    public final static String Method_App_Action_AddToTempGroup = "App_Action_AddToTempGroup";
    public final static String Method_App_Get_BranchDeployInfo = "App_Get_BranchDeployInfo";
    public final static String Method_App_Action_DelayDeploy = "App_Action_DelayDeploy";
    public final static String Method_App_Action_CancelDelayDeploy = "App_Action_CancelDelayDeploy";
    public final static String Method_App_Get_DeploymentList = "App_Get_DeploymentList";
    public final static String Method_App_Get_AlarmTypeList = "App_Get_AlarmTypeList";
    public final static String Method_App_Get_OrganizationList = "App_Get_OrganizationList";
    public final static String Method_App_Get_Query_AlarmList = "App_Get_Query_AlarmList";
    /**
     * Its tag is _App_Get_SonBranchList, 34, declared near the end of the int list rather than
     * beside 15 and 17.
     */
    public final static String Method_App_Get_SonBranchList = "App_Get_SonBranchList";
    public final static String Method_App_Get_AlarmInfoByAlarmId = "App_Get_AlarmInfoByAlarmId";
    public final static String Method_App_Action_Suggest = "App_Action_Suggest";
    public final static String Method_App_Get_DynamicInfo = "App_Get_DynamicInfo";
    public final static String Method_App_Get_MessageInfo = "App_Get_MessageInfo";
    public final static String Method_App_Get_AlarmHandleResult = "App_Get_AlarmHandleResult";
    public final static String Method_App_Get_AlarmComment = "App_Get_AlarmComment";
    /**
     * No _ int tag is defined for this method.
     */
    public final static String Method_App_Action_SubmitPersonalInfo = "App_Action_SubmitPersonalInfo";
    public final static String Method_App_Get_TempGroupInfoByAlarmTypeAndOrganization = "App_Get_TempGroupInfoByAlarmTypeAndOrganization";
    public final static String Method_App_Action_ReplyInfo_Get_AlarmComment = "App_Action_ReplyInfo_Get_AlarmComment";
    public final static String Method_App_Action_CancelDelayDeploy_GetDeployInfo = "App_Action_CancelDelayDeploy_GetDeployInfo";
    public final static String Method_App_Get_AlarmCount = "App_Get_AlarmCount";
    public final static String Method_App_Get_Type_AlarmList = "App_Get_Type_AlarmList";
    public final static String Method_App_Action_Account_Binding = "App_Action_Account_Binding";
    public final static String Method_App_Action_Account_Unbind = "App_Action_Account_Unbind";
    /**
     * Unlike most names this one has no App_ prefix, and it has no int tag.
     */
    public static final String Method_getTokenBySystem = "getTokenBySystem";// 获取验证码
    public final static String Method_App_Get_ChildrenOrgDeployInfo = "App_Get_ChildrenOrgDeployInfo";
    public final static String Method_App_Get_AttributeList = "App_Get_AttributeList";
    public static final String Method_App_Action_SetAlarmReadStatus = "App_Action_SetAlarmReadStatus";
    public final static String Method_App_Get_HistoryDeploy = "App_Get_HistoryDeploy";
    public final static String Method_App_Get_AlarmCountAndNewAlarm = "App_Get_AlarmCountAndNewAlarm";//获取报警计数和新的报警信息
    public final static String Method_App_Get_NewAlarmList = "App_Get_NewAlarmList";//获取新的布控列表
    public final static String Method_App_Action_Msg_Feedback = "App_Action_Msg_Feedback";//用户畅所欲言反馈数据
    public final static String Method_App_Action_Send_ClientId = "App_Action_Send_ClientId";//发送客户端ClientId到服务器
    public final static String Method_App_Get_AlarmComment_PagingList = "App_Get_AlarmComment_PagingList";//分页获取报警评论列表
    /**
     * The only method name with a Koala_ prefix instead of App_.
     */
    public final static String Method_Koala_Get_QuestionResponseList = "Koala_Get_QuestionResponseList";//获取问题回复列表
    public final static String Method_App_Action_ChangeLanguage = "App_Action_ChangeLanguage"; // 切换语言
    public final static String Method_App_Action_UserInfoModify = "App_Action_UserInfoModify"; // 用户个人信息修改
    public final static String Method_App_Get_PlatformBranchList = "App_Get_PlatformBranchList";
    public final static String Method_App_Action_AccountValidity = "App_Action_AccountValidity";//用户账号验证
    public final static String Method_App_Action_SendSmsToPhone = "App_Action_SendSmsToPhone";//向手机发送验证短信
    public final static String Method_App_Action_PasswordReset = "App_Action_PasswordReset"; // 密码重置
    public final static String Method_App_Action_ConfirmBarcode = "App_Action_ConfirmBarcode";//确认二维码
    /**
     * No _ int tag is defined for this method either.
     */
    public final static String Method_App_Get_PersonalInfoById = "App_Get_PersonalInfoById";//根据Id获取个人信息

    /**
     * Base for every request tag, so shifting it moves all 47 tags together; no request tag equals
     * ZERO itself.
     */
    public final static int ZERO = 0;
    /**
     * Tags run ZERO + 1 to ZERO + 47 with no gaps or repeats; a new method takes ZERO + 48 to keep
     * every tag distinct.
     */
    public final static int _App_Action_Login = ZERO + 1;
    public final static int _App_Action_Logout = ZERO + 2;
    public final static int _App_Action_PasswordModify = ZERO + 3;
    public final static int _App_Get_AlarmList = ZERO + 4;
    public final static int _App_Get_AlarmHandleResultComment = ZERO + 5;
    public final static int _App_Action_ReplyInfo = ZERO + 6;
    public final static int _App_Get_TempGroupInfoByAlarmId = ZERO + 7;
    public final static int _App_Get_BenchGroupInfo = ZERO + 8;
    public final static int _App_Action_AddToTempGroup = ZERO + 9;
    public final static int _App_Get_BranchDeployInfo = ZERO + 10;
    public final static int _App_Action_DelayDeploy = ZERO + 11;
    public final static int _App_Action_CancelDelayDeploy = ZERO + 12;
    public final static int _App_Get_DeploymentList = ZERO + 13;
    public final static int _App_Get_AlarmTypeList = ZERO + 14;
    public final static int _App_Get_OrganizationList = ZERO + 15;
    public final static int _App_Get_Query_AlarmList = ZERO + 16;
    public final static int _App_Get_AlarmInfoByAlarmId = ZERO + 17;
    public final static int _App_Action_Suggest = ZERO + 18;
    public final static int _App_Get_DynamicInfo = ZERO + 19;
    public final static int _App_Get_MessageInfo = ZERO + 20;
    public final static int _App_Get_AlarmHandleResult = ZERO + 21;
    public final static int _App_Get_AlarmComment = ZERO + 22;
    public final static int _App_Get_TempGroupInfoByAlarmTypeAndOrganization = ZERO + 23;
    public final static int _App_Action_ReplyInfo_Get_AlarmComment = ZERO + 24;
    public final static int _App_Action_CancelDelayDeploy_GetDeployInfo = ZERO + 25;
    public final static int _App_Get_AlarmCount = ZERO + 26;
    public final static int _App_Get_Type_AlarmList = ZERO + 27;
    public final static int _App_Action_Account_Binding = ZERO + 28;
    public final static int _App_Action_Account_Unbind = ZERO + 29;
    public final static int _App_Get_ChildrenOrgDeployInfo = ZERO + 30;
    public final static int _App_Get_AttributeList = ZERO + 31;
    public final static int _App_Action_SetAlarmReadStatus = ZERO + 32;
    public final static int _App_Get_HistoryDeploy = ZERO + 33;
    /**
     * Pairs with Method_App_Get_SonBranchList, even though that string sits between the
     * organization-list and alarm-info names above.
     */
    public final static int _App_Get_SonBranchList = ZERO + 34;
    public final static int _App_Get_AlarmCountAndNewAlarm = ZERO + 35;//获取报警计数和新的报警信息
    public final static int _App_Get_NewAlarmList = ZERO + 36;//获取新的布控列表
    public final static int _App_Action_Msg_Feedback = ZERO + 37;//用户畅所欲言反馈数据
    public final static int _App_Action_Send_ClientId = ZERO + 38;//发送客户端ClientId到服务器
    public final static int _App_Get_AlarmComment_PagingList = ZERO + 39;//分页获取报警评论列表
    public final static int _Koala_Get_QuestionResponseList = ZERO + 40;//获取问题回复列表
    public final static int _App_Action_ChangeLanguage = ZERO + 41;//切换语言
    public final static int _App_Action_UserInfoModify = ZERO + 42;//用户个人信息修改
    public final static int _App_Get_PlatformBranchList = ZERO + 43;
    public final static int _App_Action_AccountValidity = ZERO + 44;//用户账号验证
    public final static int _App_Action_SendSmsToPhone = ZERO + 45;//向手机发送验证短信
    public final static int _App_Action_PasswordReset = ZERO + 46; // 密码重置
    public final static int _App_Action_ConfirmBarcode = ZERO + 47;//确认二维码

    /**
     * Push codes start again at 0 and reuse numbers the request tags also hold, so compare a push
     * code only with other _PUSH_RECEIVE_ values.
     */
    public final static int _PUSH_RECEIVE_CMD = 0;// 推送消息

    public final static int _PUSH_RECEIVE_ALARM = 1;// 推送单个报警消息

    public final static int _PUSH_RECEIVE_DEPLOY = 2;// 部署

    public final static int _PUSH_RECEIVE_ALARM_COMMENT = 3;// 推送单个报警评论消息

    public final static int _PUSH_RECEIVE_SECURITY_INFO = 6;// 安全资讯

    public final static int _PUSH_RECEIVE_KNOWLEDGE_INFO = 7;// 知识库知识

    public final static int _PUSH_RECEIVE_TOPIC_INFO = 8;// 我的话题

    /**
     * Codes 4, 5 and 9 have no push type assigned.
     */
    public final static int _PUSH_RECEIVE_MUTI_ALARM = 10;// 推送（合并的）单个报警消息
}
