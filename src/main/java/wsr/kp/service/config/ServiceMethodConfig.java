/*
 * Declares constants for named service operations, mostly as adjacent pairs: an int id followed by
 * a String whose value repeats the identifier after the Method_ prefix. The class holds only
 * static final fields, so nothing is computed at run time. Ids are not ordered by their position
 * in the file. A few names, such as the permission and client-id strings, have no int partner.
 * Every int in the class is distinct, and that is the rule to keep when adding a pair.
 */
package wsr.kp.service.config;

/**
 * Every field is a static final int or String set from a literal, so the compiler copies the
 * values into the classes that use them; after changing a value, recompile those classes too or
 * they keep the old one.
 */
public class ServiceMethodConfig {


    /**
     * Holds 1, which no other int constant in this class shares.
     */
    public static final int ZERO = 1;
    //id表

    public static final int _KL_Action_ApplyMaintainOrder = 10;// 申请订单
    public static final String Method_KL_Action_ApplyMaintainOrder = "KL_Action_ApplyMaintainOrder";

    /**
     * Ids 14 to 17 run in declaration order, but the list as a whole does not: 22 follows 41 and
     * 33 follows 83, so position in the file says nothing about the numeric value.
     */
    public static final int _KL_Action_ReceiveMaintainByCode = 14;// 申请受理订单
    public static final String Method_KL_Action_ReceiveMaintainByCode = "KL_Action_ReceiveMaintainByCode";

    public static final int _KL_Action_TransferMaintainByCode = 15;// 申请转派订单
    public static final String Method_KL_Action_TransferMaintainByCode = "KL_Action_TransferMaintainByCode";

    public static final int _KL_Action_ApplyStartByCode = 16;// 申请开始维保
    public static final String Method_KL_Action_ApplyStartByCode= "KL_Action_ApplyStartByCode";

    public static final int _KL_Action_ApplyArriveByCode = 17;// 申请到达现场
    public static final String Method_KL_Action_ApplyArriveByCode  = "KL_Action_ApplyArriveByCode";

    /**
     * The V2 name is a separate operation with its own id 41 rather than a reuse of 17, so the
     * base and V2 forms stay apart both by id and by method string; 42 and 43 below do the same
     * for 22 and 23.
     */
    public static final int _KL_Action_ApplyArriveByCode_V2 = 41;// 初次故障申请到达现场附加信息
    public static final String Method_KL_Action_ApplyArriveByCode_V2  = "KL_Action_ApplyArriveByCode_V2";

    public static final int _KL_Action_FinishMaintainAndPreorder = 22;// 完成维保并开始预约下次服务
    public static final String Method_KL_Action_FinishMaintainAndPreorder = "KL_Action_FinishMaintainAndPreorder";

    public static final int _KL_Action_FinishMaintainAndPreorder_V2 = 42;// 故障二次上传信息
    public static final String Method_KL_Action_FinishMaintainAndPreorder_V2 = "KL_Action_FinishMaintainAndPreorder_V2";

    public static final int _KL_Action_SubmitMaintainConfirm = 23;// 完成维保
    public static final String Method_KL_Action_SubmitMaintainConfirm = "KL_Action_SubmitMaintainConfirm";

    public static final int _KL_Action_SubmitMaintainConfirm_V2 = 43;// 故障完成维保
    public static final String Method_KL_Action_SubmitMaintainConfirm_V2 = "KL_Action_SubmitMaintainConfirm_V2";

    public static final int _KL_Action_TrackMaintainInfo = 24;// 跟踪状态(众包模块)
    public static final String Method_KL_Action_TrackMaintainInfo = "KL_Action_TrackMaintainInfo";

    public static final int _KL_Action_ReviewMaintainByCode = 25;// 申请审批
    public static final String Method_KL_Action_ReviewMaintainByCode = "KL_Action_ReviewMaintainByCode";

    /**
     * 81, 82 and 83 are consecutive, and the block near the end of the class continues from 84 up
     * to 99, with 91 declared ahead of 84.
     */
    public static final int _KL_Action_CreateInspection = 81;// 创建巡检单
    public static final String Method_KL_Action_CreateInspection = "KL_Action_CreateInspection";

    public static final int _KL_Action_StartInspection = 82;// 开始巡检
    public static final String Method_KL_Action_StartInspection = "KL_Action_StartInspection";

    public static final int _KL_Action_SubmitInspectionList = 83;// 完成巡检
    public static final String Method_KL_Action_SubmitInspectionList = "KL_Action_SubmitInspectionList";

    // 获取权限
    public static final String Method_KL_Action_Permission = "KL_Action_Permission";

    /**
     * The permission name declared just above is a Method_ string without an int partner; 33 and
     * 34 here resume the paired pattern.
     */
    public static final int _KL_Const_FaultRelationsData = 33;// 获取故障列表
    public static final String Method_KL_Const_FaultRelationsData = "KL_Const_FaultRelationsData";

    public static final int _KL_Get_ReviewMaintain = 34;// 查看维保审批
    public static final String Method_KL_Get_ReviewMaintain = "KL_Get_ReviewMaintain";

    /**
     * The new fault list takes 100 while the older curve list keeps 58, so both operations stay
     * addressable side by side, each by its own id and name.
     */
    public static final int _KL_Get_AllLineFaultList = 100;// 获取所有故障现象(新故障)
    public static final String Method_KL_Get_AllLineFaultList = "KL_Get_AllLineFaultList";

    public static final int _KL_Get_AllFaultList = 58;// 获取所有曲线故障（老故障）
    public static final String Method_KL_Get_AllFaultList = "KL_Get_AllFaultList";

    public static final int _KL_Get_SelectFaultList = 60;// 获取选择的故障列表
    public static final String Method_KL_Get_SelectFaultList = "KL_Get_SelectFaultList";

    public static final int _KL_Get_SingleWxInfo = 47;// 获取现场维修和故障维修任务栏信息
    public static final String Method_KL_Get_SingleWxInfo = "KL_Get_SingleWxInfo";

    public static final int _KL_Get_Operate_WxInfo = 52;
    public static final String Method_KL_Get_Operate_WxInfo = "KL_Get_Operate_WxInfo";

    public static final int _KL_Get_TechAssistantInfo = 53;// 获取技术支持人员统计信息（多人提供的数据）
    public static final String Method_KL_Get_TechAssistantInfo = "KL_Get_TechAssistantInfo";

    /**
     * Ids 104 to 119 form the highest range in the class and are declared roughly but not strictly
     * in order: 109, 108 and 107 come in reverse, and 106 is unused.
     */
    public static final int _KL_Get_MaintainHistoryListSummary = 104;// 维保历史摘要(统计信息)
    public static final String Method_KL_Get_MaintainHistoryListSummary = "KL_Get_MaintainHistoryListSummary";

    public static final int _KL_Get_CustomDeviceInfoList = 105;// 查询电梯列表接口V2
    public static final String Method_KL_Get_CustomDeviceInfoList = "KL_Get_CustomDeviceInfoList";

    public static final int _KL_Get_CustomDeviceNameList = 109;// 查询设备名称列表接口
    public static final String Method_KL_Get_CustomDeviceNameList = "KL_Get_CustomDeviceNameList";

    public static final int _KL_Get_CustomPosTypeList = 108;// 查询安装位置列表接口
    public static final String Method_KL_Get_CustomPosTypeList = "KL_Get_CustomPosTypeList";

    public static final int _KL_Get_CustomAreaList = 107;// 查询用户分区列表接口
    public static final String Method_KL_Get_CustomAreaList = "KL_Get_CustomAreaList";




    /**
     * 110 continues upward after the reversed 109, 108 and 107, and the run stays unbroken through
     * 119.
     */
    public static final int _KL_Action_AddDeviceAndArea = 110;// 新增分区和电梯基本信息接口
    public static final String Method_KL_Action_AddDeviceAndArea = "KL_Action_AddDeviceAndArea";

    public static final int _KL_Get_DeviceModelList = 111;// 查询SAP设备型号列表接口
    public static final String Method_KL_Get_DeviceModelList = "KL_Get_DeviceModelList";

    public static final int _KL_Get_ZoneExactlyPosTypeList = 112;// 查询安装位置列表接口
    public static final String Method_KL_Get_ZoneExactlyPosTypeList = "KL_Get_ZoneExactlyPosTypeList";

    public static final int _KL_Get_ZoneExactlyPosDevice = 113;// 查询工单电梯设置列表
    public static final String Method_KL_Get_ZoneExactlyPosDevice = "KL_Get_ZoneExactlyPosDevice";

    public static final int _KL_Get_FixTimese = 114;// 发起维修
    public static final String Method_KL_Get_FixTimes = "KL_Get_FixTimes";

    public static final int _KL_Get_FixCountInPeriod = 115;// 查询时间段内的电梯维修总数（1<=ID<=7）
    public static final String Method_KL_Get_FixCountInPeriod = "KL_Get_FixCountInPeriod";

    public static final int _KL_Get_FixInPeriodList = 116;// 分页查询某时间段内的维保的电梯列表数据接口
    public static final String Method_KL_Get_FixInPeriodList = "KL_Get_FixInPeriodList";

    public static final int _KL_Get_ProjectPartnerInfoAvgFixTimeList = 117;// 获取项目人员相关信息及维修用时
    public static final String Method_KL_Get_ProjectPartnerInfoAvgFixTimeList = "KL_Get_ProjectPartnerInfoAvgFixTimeList";

    public static final int _KL_Get_ProjectPartnerFixInfo = 118;// 获取项目人员相关问题处理明细
    public static final String Method_KL_Get_ProjectPartnerFixInfo = "KL_Get_ProjectPartnerFixInfo";

    public static final int _KL_Get_SingleProjectPartnerFixList = 119;// 通过下拉列表查询相关项目人员的维修数量接口
    public static final String Method_KL_Get_SingleProjectPartnerFixList = "KL_Get_SingleProjectPartnerFixList";



    /**
     * 18 and 8 are among the lowest ids yet are declared here, far from 10 to 17, so grouping in
     * the file does not follow the numbers.
     */
    public static final int _KL_Data_GetCurUserContactList = 18;// 获取当前联系人列表(目前所属分支的所有人)
    public static final String Method_KL_Data_GetCurUserContactList = "KL_Data_GetCurUserContactList";

    public static final int _KL_Data_GetContactListByCustomID = 8;// 获取用户对应的联系人
    public static final String Method_KL_Data_GetContactListByCustomID = "KL_Data_GetContactListByCustomID";

    public static final int _KL_Data_GetTechWebSiteAndContactList = 50;// 获取所属公司的联系人和所属工作站的技术支持
    public static final String Method_KL_Data_GetTechWebSiteAndContactList = "KL_Data_GetTechWebSiteAndContactList";


    /**
     * From 70 down to 67 these pairs are declared in descending id order, followed by 64 and then
     * 65.
     */
    public static final int _KL_Get_Company_Brand_List = 70;// 获取所有公司牌子列表
    public static final String Method_KL_Get_Company_Brand_List = "KL_Get_Company_Brand_List";

    public static final int _KL_Get_Tech_SimpleBxSummary = 69;// 获取维保人员报修统计信息
    public static final String Method_KL_Get_Tech_SimpleBxSummary = "KL_Get_Tech_SimpleBxSummary";

    public static final int _KL_Get_ResponseTimeDetail = 68;// 获取响应时间明细
    public static final String Method_KL_Get_ResponseTimeDetail = "KL_Get_ResponseTimeDetail";

    public static final int _KL_Get_ResponseTimeStatistics = 67;// 获取响应时间统计信息
    public static final String Method_KL_Get_ResponseTimeStatistics = "KL_Get_ResponseTimeStatistics";


    public static final int _KL_Get_SimpleBxSummary = 64;// 获取分公司报修摘要
    public static final String Method_KL_Get_SimpleBxSummary = "KL_Get_SimpleBxSummary";

    public static final int _KL_Get_SimpleProjectPartnerInfo = 65;// 获取分公司项目人员信息
    public static final String Method_KL_Get_SimpleProjectPartnerInfo = "KL_Get_SimpleProjectPartnerInfo";

    public static final int _KL_Get_RelateBranchTechInfoList = 77;// 获取分支相关技术人员相关信息（工作站）
    public static final String Method_KL_Get_RelateBranchTechInfoList = "KL_Get_RelateBranchTechInfoList";

    /**
     * The V2 history call keeps 54 while the V3 call uses 76; both remain declared, each with a
     * distinct id and string.
     */
    public static final int _KL_Action_GetMaintainHistoryList_V2 = 54;// 获取维保历史记录(旧的)
    public static final String Method_KL_Action_GetMaintainHistoryList_V2 = "KL_Action_GetMaintainHistoryList_V2";

    public static final int _KL_Action_Reschedule = 66;// 申请重新预约订单
    public static final String Method_KL_Action_Reschedule = "KL_Action_Reschedule";


    public static final int _KL_Action_GetMaintainHistoryList_V3 = 76;// 获取维保历史记录(新的)
    public static final String Method_KL_Action_GetMaintainHistoryList_V3 = "KL_Action_GetMaintainHistoryList_V3";

    public static final int _KL_Action_CloseUnusualWxRecord = 55;// 更新异常订单
    public static final String Method_KL_Action_CloseUnusualWxRecord = "KL_Action_CloseUnusualWxRecord";



    // 发送设备id
    public static final String KL_Action_SendClientId = "KL_Action_SendClientId";



    /**
     * The client-id string declared just above breaks the naming pattern: it has neither the
     * Method_ prefix nor an int id, so a search for Method_ constants misses it.
     */
    public static final int _KL_Get_BranchRelateTechList = 91;// 获取分支相关技术人员
    public static final String Method_KL_Get_BranchRelateTechList = "KL_Get_BranchRelateTechList";

    /**
     * 84 to 90 follow in order after 91, and 92 to 99 continue from there without gaps.
     */
    public static final int _KL_Data_GetNeedDisposeInspectionList = 84;// 获取所有待办的巡检单(new)
    public static final String Method_KL_Data_GetNeedDisposeInspectionList = "KL_Data_GetNeedDisposeInspectionList";

    public static final int _KL_Get_InspectionItemList = 85;// 获取巡检项目数据
    public static final String Method_KL_Get_InspectionItemList = "KL_Get_InspectionItemList";

    public static final int _KL_Data_GetInspectionListRecord = 86;// 获取巡检记录(旧接口)
    public static final String Method_KL_Data_GetInspectionListRecord = "KL_Data_GetInspectionListRecord";

    public static final int _KL_Action_TransformInspectionDocument = 87;// 转单
    public static final String Method_KL_Action_TransformInspectionDocument = "KL_Action_TransformInspectionDocument";

    public static final int _KL_Action_InspectionDocumentClose = 88;// 巡检单关闭/取消
    public static final String Method_KL_Action_InspectionDocumentClose = "KL_Action_InspectionDocumentClose";

    public static final int _KL_Get_SimpleBranchInspectionStatistics = 89;// 获取分支巡检统计信息
    public static final String Method_KL_Get_SimpleBranchInspectionStatistics = "KL_Get_SimpleBranchInspectionStatistics";

    public static final int _KL_Get_TechnicianCustomerBranchList = 90;// 获取技术人员相关客户分支列表
    public static final String Method_KL_Get_TechnicianCustomerBranchList = "KL_Get_TechnicianCustomerBranchList";

    public static final int _KL_Get_InspectionDetail = 92;// 获取巡检单明细
    public static final String Method_KL_Get_InspectionDetail = "KL_Get_InspectionDetail";

    public static final int _KL_Get_ProjectPartnerInfoRateList = 93;// 获取项目人员相关工单及满意率列表
    public static final String Method_KL_Get_ProjectPartnerInfoRateList = "KL_Get_ProjectPartnerInfoRateList";

    public static final int _KL_Get_SingleProjectPartnerRateInfo = 94;// 获取相关问题处理(某人的明细)
    public static final String Method_KL_Get_SingleProjectPartnerRateInfo = "KL_Get_SingleProjectPartnerRateInfo";

    public static final int _KL_Get_SingleProjectPartnerRateTypeCount = 95;// 获取满意率
    public static final String Method_KL_Get_SingleProjectPartnerRateTypeCount = "KL_Get_SingleProjectPartnerRateTypeCount";

    public static final int _KL_Get_Fault_CompanyBrandStatistics = 96;// 获取维修质量（公司和牌子）
    public static final String Method_KL_Get_Fault_CompanyBrandStatistics = "KL_Get_Fault_CompanyBrandStatistics";

    public static final int _KL_Get_Fault_FaultTypeStatistics = 97;// 获取维修质量（故障类型）
    public static final String Method_KL_Get_Fault_FaultTypeStatistics = "KL_Get_Fault_FaultTypeStatistics";

    public static final int _KL_Get_BxDetailByBrandFaultType = 98;// 获取某牌子/某故障报修明细
    public static final String Method_KL_Get_BxDetailByBrandFaultType = "KL_Get_BxDetailByBrandFaultType";

    public static final int _KL_Get_SingleProjectPartnerRateTypeList = 99;// 获取满意率明细
    public static final String Method_KL_Get_SingleProjectPartnerRateTypeList = "KL_Get_SingleProjectPartnerRateTypeList";

    /**
     * 101 and 103 close the class; 102 is not assigned anywhere here, so together with 106 it is
     * one of the free values inside the used range.
     */
    public static final int _KL_Get_AllOtherServerList = 101;// 获取所有其他巡检项目
    public static final String Method_KL_Get_AllOtherServerList = "KL_Get_AllOtherServerList";

    public static final int _KL_Get_BranchMaintenancePermission = 103;// 获取用户维保权限
    public static final String Method_KL_Get_BranchMaintenancePermission = "KL_Get_BranchMaintenancePermission";
}
