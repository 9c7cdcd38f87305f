/*
 * Pairs each operation name with an int code. Each pair is a Method_ String whose text is the
 * field name without Method_, followed on the next line by the int. The name strings are all
 * distinct, but the codes are not: 2, 4, 12 to 15, 21 and 29 each appear twice, and 19 and 50
 * appear nowhere. Only the string tells two operations apart. ZERO is the one int with no name
 * beside it.
 */
package wsr.kp.repair.config;

public class RepairMethodConfig {

    /**
     * At 0 it lies below every code in the class, the lowest of which is 1.
     */
    public static final int ZERO = 0;

    //获取是否有权限访问
    public static final String Method_R_Get_Permission = "R_Get_Permission";
    /**
     * Opens a run in which codes rise by one in file order, from 1 up to 18 with none skipped.
     */
    public static final int _KL_R_Get_Permission = 1;

    //获取某公司所属的服务公司列表
    public static final String Method_R_Get_ServiceCorporationList = "R_Get_ServiceCorporationList";
    /**
     * Holds 2, the same value as _KL_R_Get_ServiceOrganizationLevel at the end of the class.
     */
    public static final int _KL_R_Get_ServiceCorporationList = 2;

    //获取某公司所有的故障列表
    public static final String Method_R_Get_SelectFaultList = "R_Get_SelectFaultList";
    public static final int _KL_R_Get_SelectFaultList = 3;

    //获取机构定位树信息
    public static final String Method_R_Get_OrgAreaList = "R_Get_OrgAreaList";
    /**
     * Holds 4, the same value as _KL_R_Get_OrganizationLevel at the end of the class.
     */
    public static final int _KL_R_Get_OrgAreaList = 4;

    //获取客户所有区域位置
    public static final String Method_R_Get_CustomPosTypeList = "R_Get_CustomPosTypeList";
    public static final int _KL_R_Get_CustomPosTypeList = 5;

    //增加设备和区域
    public static final String Method_R_Action_AddDeviceAndArea = "R_Action_AddDeviceAndArea";
    public static final int _KL_R_Action_AddDeviceAndArea = 6;

    //获取所有供应商
    public static final String Method_R_Get_Company_Brand_List = "R_Get_Company_Brand_List";
    public static final int _KL_R_Get_Company_Brand_List = 7;

    //获取区域内所有名称
    public static final String Method_R_Get_CustomDeviceNameList = "R_Get_CustomDeviceNameList";
    public static final int _KL_R_Get_CustomDeviceNameList = 8;

    //获取区域内所有位置
    public static final String Method_R_Get_ZoneExactlyPosTypeList = "R_Get_ZoneExactlyPosTypeList";
    public static final int _KL_R_Get_ZoneExactlyPosTypeList = 9;

    //获取某公司某一品牌的关联代维信息
    public static final String Method_R_Get_RelateBranchTechInfoList = "R_Get_RelateBranchTechInfoList";
    public static final int _KL_R_Get_RelateBranchTechInfoList = 10;

    //故障详情
    public static final String Method_R_Const_FaultRelationsData = "R_Const_FaultRelationsData";
    public static final int _KL_R_Const_FaultRelationsData = 11;
    //创建故障工单（单转 或 下单）
    public static final String Method_R_Action_ApplyMaintainOrder = "R_Action_ApplyMaintainOrder";
    /**
     * Holds 12, which _R_Get_BranchInspectionStatistics also uses; the next three codes, 13 to 15,
     * are likewise shared with inspection requests.
     */
    public static final int _KL_R_Action_ApplyMaintainOrder = 12;

    //故障工单详情接单接口
    public static final String Method_R_Action_ReceiveBx = "R_Action_ReceiveBx";
    /**
     * Codes 13 to 17 follow the order of the steps their names give: receive, depart, arrive, fix
     * upload, confirm.
     */
    public static final int _KL_R_Action_ReceiveBx = 13;

    //故障工单详情出发
    public static final String Method_R_Action_Depart = "R_Action_Depart";
    public static final int _KL_R_Action_Depart = 14;

    //故障工单详情到达维修地点
    public static final String Method_R_Action_Arrive = "R_Action_Arrive";
    public static final int _KL_R_Action_Arrive = 15;

    //维修上传，包括维修失败（转单）
    public static final String Method_R_Action_FixUpload = "R_Action_FixUpload";
    public static final int _KL_R_Action_FixUpload = 16;

    //确认维修
    public static final String Method_R_Action_ConfirmFix = "R_Action_ConfirmFix";
    public static final int _KL_R_Action_ConfirmFix = 17;

    //工单改派
    public static final String Method_R_Action_RescheduleDocument = "R_Action_RescheduleDocument";
    public static final int _KL_R_Action_RescheduleDocument = 18;

    //工单转单
    public static final String Method_R_Action_TransferDocument = "R_Action_TransferDocument";
    /**
     * Codes jump from 18 to 20; no field here holds 19.
     */
    public static final int _KL_R_Action_TransferDocument = 20;

    //获取操作工单
    public static final String Method_R_Get_Operate_RepairList = "R_Get_Operate_RepairList";
    /**
     * Holds 21, which _KL_R_Action_CancelDocument below also uses.
     */
    public static final int _KL_R_Get_Operate_RepairList = 21;

    //获取历史故障列表
    public static final String Method_R_Get_History_RepairList = "R_Get_History_RepairList";
    public static final int _KL_R_Get_History_RepairList = 22;

    //获取单个工单的情况
    public static final String Method_R_Get_Single_RepairRecord = "R_Get_Single_RepairRecord";
    public static final int _KL_R_Get_Single_RepairRecord = 23;

    //工单作废、撤单
    public static final String Method_R_Action_CancelDocument = "R_Action_CancelDocument";
    /**
     * Repeats 21 instead of continuing after 23; the next code, 24, picks up after 23.
     */
    public static final int _KL_R_Action_CancelDocument = 21;
    //维修评价接口
    public static final String Method_R_Action_RepairEvaluate = "R_Action_RepairEvaluate";
    public static final int _KL_R_Action_RepairEvaluate = 24;

    //获取故障详情 评价接口
    public static final String Method_R_Get_RepairEvaluate = "R_Get_RepairEvaluate";
    public static final int _KL_R_Get_RepairEvaluate = 25;
    //发送个推id
    public static final String Method_R_Action_SendClientId = "R_Action_SendClientId";
    public static final int _KL_R_Action_SendClientId = 26;
    //维修确认完成
    public static final String Method_R_Action_SubmitCustomConfirm = "R_Action_SubmitCustomConfirm";
    public static final int _KL_R_Action_SubmitCustomConfirm = 27;
    //获取维修详情
    public static final String Method_R_Get_RepairDetail = "R_Get_RepairDetail";
    public static final int _KL_R_Get_RepairDetail = 28;


    //获取客服 故障列表接口
    public static final String Method_R_Get_SimpleBxSummary = "R_Get_SimpleBxSummary";
    /**
     * Holds 29, and so does _KL_R_Get_AllOtherServerList just below.
     */
    public static final int _KL_R_Get_SimpleBxSummary = 29;

    //获取客服 维修界面的工程师所有公司
    public static final String Method_R_Get_AllOtherServerList = "R_Get_AllOtherServerList";
    /**
     * A second 29; numbering continues at 30 on the next request.
     */
    public static final int _KL_R_Get_AllOtherServerList = 29;

    //获取客服 所有线路故障列表接口
    public static final String Method_R_Get_AllLineFaultList = "R_Get_AllLineFaultList";
    /**
     * From here, codes 30 through 49 rise by one with no repeats, across both int naming forms
     * used below.
     */
    public static final int _KL_R_Get_AllLineFaultList = 30;

    //查询调度当前权限
    public static final String Method_R_Get_DispatcherInfo = "R_Get_DispatcherInfo";
    public static final int _KL_R_Get_DispatcherInfo = 31;

    //获取客户相关权限
    public static final String Method_R_Get_BranchMaintenancePermission = "R_Get_BranchMaintenancePermission";
    public static final int _KL_R_Get_BranchMaintenancePermission = 32;

    //获取客户设备信息列表
    public static final String Method_R_Get_CustomDeviceInfoList = "R_Get_CustomDeviceInfoList";
    public static final int _KL_R_Get_CustomDeviceInfoList = 33;

    //获取机型
    public static final String Method_R_Get_DeviceModelList = "R_Get_DeviceModelList";
    public static final int _KL_R_Get_DeviceModelList = 34;

    //获取代维商故障统计
    public static final String Method_R_Get_FixTimes = "R_Get_FixTimes";
    public static final int _KL_R_Get_FixTimes = 35;

    //获取故障维修次数
    public static final String Method_R_Get_FixCountInPeriod = "R_Get_FixCountInPeriod";
    public static final int _KL_R_Get_FixCountInPeriod = 36;

    //获取设备维修情况
    public static final String Method_R_Get_FixInPeriodList = "R_Get_FixInPeriodList";
    public static final int _KL_R_Get_FixInPeriodList = 37;

    //获取所有响应平均时长排名
    public static final String Method_R_Get_AllCompanyAvgFixTimeList = "R_Get_AllCompanyAvgFixTimeList";
    public static final int _KL_R_Get_AllCompanyAvgFixTimeList = 38;

    //查看区域下具体机型接口
    public static final String Method_R_Get_ZoneExactlyPosDevice = "R_Get_ZoneExactlyPosDevice";
    /**
     * 39 is the last code of the _KL_ run before the names starting with _R_ take over at 40.
     */
    public static final int _KL_R_Get_ZoneExactlyPosDevice = 39;

    //获取代维评分统计
    public static final String Method_R_Get_CompanyStatisticsType = "R_Get_CompanyStatisticsType";
    /**
     * From this code on, the int names mostly drop _KL_ and begin with _R_. Code 47 returns to
     * _KL_, so a search for a code by name has to try both forms.
     */
    public static final int _R_Get_CompanyStatisticsType = 40;

    //响应时效统计
    public static final String Method_R_Get_ResponseTimeStatistics = "R_Get_ResponseTimeStatistics";
    public static final int _R_Get_ResponseTimeStatistics = 41;

    //查询所属公司接口
    public static final String Method_R_Get_CompanyList = "R_Get_CompanyList";
    public static final int _R_Get_CompanyList = 42;

    //获取单个公司某个机型 故障响应时长
    public static final String Method_R_Get_ResponseTimeStatisticsList = "R_Get_ResponseTimeStatisticsList";
    public static final int _R_Get_ResponseTimeStatisticsList = 43;

    //故障汇总统计 获取供应商和机型对应故障数量
    public static final String Method_R_Get_Fault_CompanyBrandStatistics = "R_Get_Fault_CompanyBrandStatistics";
    public static final int _R_Get_Fault_CompanyBrandStatistics = 44;

    //故障汇总分类获取 某一机型下的故障信息
    public static final String Method_R_Get_Fault_FaultTypeStatistics = "R_Get_Fault_FaultTypeStatistics";
    public static final int _R_Get_Fault_FaultTypeStatistics = 45;

    //代维商分类统计 故障类型
    public static final String Method_R_Get_Statistics_FaultTypeStatistics = "R_Get_Statistics_FaultTypeStatistics";
    public static final int _R_Get_Statistics_FaultTypeStatistics = 46;


    //代维商分类统计 故障类型下的故障列表
    public static final String Method_R_Get_Statistics_FaultTypeStatisticsBxList = "R_Get_Statistics_FaultTypeStatisticsBxList";
    /**
     * Uses the _KL_ form even though its neighbours 46 and 48 use _R_ alone.
     */
    public static final int _KL_R_Get_Statistics_FaultTypeStatisticsBxList = 47;

    //获取个公司的大品牌统计
    public static final String Method_R_Get_CompanyInfoRateList = "R_Get_CompanyInfoRateList";
    public static final int _R_Get_CompanyInfoRateList = 48;

    //获取某个公司某个大品牌界面
    public static final String Method_R_Get_SingleCompanyRateInfo = "R_Get_SingleCompanyRateInfo";
    public static final int _R_Get_SingleCompanyRateInfo = 49;


    //获取巡检签到页面是否注册接口
    public static final String Method_R_Get_BranchInspectionStatistics = "R_Get_BranchInspectionStatistics";
    /**
     * The four inspection requests take 12, 13, 14 and 15, the same values as the apply, receive,
     * depart and arrive requests. Between those pairs, only the name strings differ.
     */
    public static final int _R_Get_BranchInspectionStatistics = 12;
    //获取巡检结果个数
    public static final String Method_R_Get_BranchInspectionStatisticsList = "R_Get_BranchInspectionStatisticsList";
    public static final int _R_Get_BranchInspectionStatisticsList = 13;

    //获取巡检结果统计
    public static final String Method_R_Get_BranchInspectionItemResultStatistics = "R_Get_BranchInspectionItemResultStatistics";
    public static final int _R_Get_BranchInspectionItemResultStatistics = 14;

    //巡检签到 根据分公司名称获取巡检项目以及巡检详情
    public static final String Method_R_Get_BranchInspectionExItemList = "R_Get_BranchInspectionExItemList";
    public static final int _R_Get_BranchInspectionExItemList = 15;

    //获取统计中 某个公司某个品牌界面类目
    public static final String Method_R_Get_SingleCompanyRateTypeList = "R_Get_SingleCompanyRateTypeList";
    /**
     * Resumes after 49 at 51; no field here holds 50.
     */
    public static final int _R_Get_SingleCompanyRateTypeList = 51;

    //获取编辑阶段 客服看的权限
    public static final String Method_R_Get_ConfirmAuthority = "R_Get_ConfirmAuthority";
    /**
     * 52 is the highest code in the class.
     */
    public static final int _R_Get_ConfirmAuthority = 52;

    /*
    * 获取服务机构的层级
    * */
    public static final String Method_R_Get_ServiceOrganizationLevel = "R_Get_ServiceOrganizationLevel";
    /**
     * Holds 2, which _KL_R_Get_ServiceCorporationList also uses.
     */
    public static final int _KL_R_Get_ServiceOrganizationLevel = 2;
    /*
   * 获取机构树的层级
   * */
    public static final String Method_R_Get_OrganizationLevel = "R_Get_OrganizationLevel";
    /**
     * Holds 4, which _KL_R_Get_OrgAreaList also uses.
     */
    public static final int _KL_R_Get_OrganizationLevel = 4;

}
