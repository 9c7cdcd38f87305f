/*
 * Static helpers that each turn one JSON response string into one response entity type by calling
 * fastjson's JSON.parseObject with that entity's class. No method holds state or calls another;
 * each takes the raw string and returns a freshly built object. fastjson does all the field
 * matching, so the result holds only what the JSON carried under matching property names. Nothing
 * here validates or catches anything, so any parse failure or null result goes straight back to
 * the caller.
 */
package wsr.kp.repair.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.common.entity.response.PreviewEntity;
import wsr.kp.repair.entity.response.AllCompanyAvgFixTimeListEntity;
import wsr.kp.repair.entity.response.AllLineFaultListEntity;
import wsr.kp.repair.entity.response.AllOtherServerListEntity;
import wsr.kp.repair.entity.response.BranchInspectionExItemListEntity;
import wsr.kp.repair.entity.response.BranchInspectionItemResultStatisticsEntity;
import wsr.kp.repair.entity.response.BranchInspectionStatisticsEntity;
import wsr.kp.repair.entity.response.BranchInspectionStatisticsListEntity;
import wsr.kp.repair.entity.response.BranchMaintenancePermissionEntity;
import wsr.kp.repair.entity.response.BrandListEntity;
import wsr.kp.repair.entity.response.CompanyBrandStatisticsEntity;
import wsr.kp.repair.entity.response.CompanyInfoRateListEntity;
import wsr.kp.repair.entity.response.CompanyListEntity;
import wsr.kp.repair.entity.response.CompanyStatisticsTypeEntity;
import wsr.kp.repair.entity.response.ConfirmAuthorityEntity;
import wsr.kp.repair.entity.response.CustomDeviceInfoListEntity;
import wsr.kp.repair.entity.response.CustomPosTypeListEntity;
import wsr.kp.repair.entity.response.DeviceModelListEntity;
import wsr.kp.repair.entity.response.DeviceNameListEntity;
import wsr.kp.repair.entity.response.DispatcherInfoEntity;
import wsr.kp.repair.entity.response.FaultRelationsDataEntity;
import wsr.kp.repair.entity.response.FaultTypeStatisticsBxListEntity;
import wsr.kp.repair.entity.response.FaultTypeStatisticsEntity;
import wsr.kp.repair.entity.response.FixCountInPeriodEntity;
import wsr.kp.repair.entity.response.FixInPeriodListEntity;
import wsr.kp.repair.entity.response.FixTimesEntity;
import wsr.kp.repair.entity.response.GetRepairEvaluateEntity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.entity.response.OperateRepairListEntity;
import wsr.kp.repair.entity.response.OrgAreaListEntity;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;
import wsr.kp.repair.entity.response.RepairDetailEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.entity.response.RepairSelectFaultListEntity;
import wsr.kp.repair.entity.response.ResponseTimeStatisticsEntity;
import wsr.kp.repair.entity.response.ResponseTimeStatisticsListEntity;
import wsr.kp.repair.entity.response.ServiceOrganizationLevelEntity;
import wsr.kp.repair.entity.response.SimpleBxSummaryEntity;
import wsr.kp.repair.entity.response.SingleCompanyRateInfo50Entity;
import wsr.kp.repair.entity.response.SingleCompanyRateInfoEntity;
import wsr.kp.repair.entity.response.SingleCompanyRateTypeListEntity;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;
import wsr.kp.repair.entity.response.StatisticsFaultTypeStatisticsEntity;
import wsr.kp.repair.entity.response.ZoneExactlyPosDeviceEntity;
import wsr.kp.repair.entity.response.ZoneExactlyPosTypeListEntity;

public class RepairJsonUtils {


    /**
     * Produces the same RepairPermissionEntity type that
     * SingleChoicePopuWindowDataUtil.initDocumentStatus reads through getResult().getStepList().
     * That method dereferences both levels, so it needs an entity whose result and step list are
     * non-null.
     */
    public static RepairPermissionEntity getJsonRepairPermissionEntity(String sJson){
        return JSON.parseObject(sJson, RepairPermissionEntity.class);
    }

    // 获取区域列表
    public static OrgAreaListEntity getJsonOrgAreaListEntity(String sJson){
        // fastjson returns null for a null input string instead of an empty entity. Callers that
        // dereference the result need a non-null body, and the same holds for every method in this
        // class.
        return JSON.parseObject(sJson, OrgAreaListEntity.class);
    }

    // 获取客户报修点列表
    public static CustomPosTypeListEntity getJsonCustomPosTypeListEntity(String sJson){
        // Malformed JSON makes fastjson throw its unchecked JSONException. Nothing here catches
        // it, so it reaches whoever asked for the parse.
        return JSON.parseObject(sJson, CustomPosTypeListEntity.class);
    }

    // 报修明细
    public static HistoryRepairListEntity getJsonHistoryRepairListEntity(String sJson){
        // By default fastjson skips JSON keys that match no property. Properties missing from the
        // JSON keep their Java defaults: null for objects, 0 for numbers, false for booleans.
        return JSON.parseObject(sJson, HistoryRepairListEntity.class);
    }

    /**
     * Like its neighbours, this is a single parse into SimpleBxSummaryEntity; no summary is
     * computed here, and the entity only reflects the JSON fields.
     */
    public static SimpleBxSummaryEntity getJsonSimpleBxSummaryEntity(String sJson){
        return JSON.parseObject(sJson, SimpleBxSummaryEntity.class);
    }

    // 操作
    public static OperateRepairListEntity getJsonOperateRepairListEntity(String sJson){
        return JSON.parseObject(sJson, OperateRepairListEntity.class);
    }

    // 服务组织等级
    public static ServiceOrganizationLevelEntity getJsonServiceOrganizationLevelEntity(String sJson){
        return JSON.parseObject(sJson, ServiceOrganizationLevelEntity.class);
    }

    // 获取报修，选择故障列表
    public static RepairSelectFaultListEntity getJsonRepairSelectFaultListEntity(String sJson){
        return JSON.parseObject(sJson, RepairSelectFaultListEntity.class);
    }

    // 报修记录单条
    public static SingleRepairRecordEntity getJsonSingleRepairRecordEntity(String sJson){
        return JSON.parseObject(sJson, SingleRepairRecordEntity.class);
    }

    // 报修位置类型
    public static ZoneExactlyPosTypeListEntity getJsonZoneExactlyPosTypeListEntity(String sJson){
        // fastjson fills the entity through its setters or public fields matched by name. Renaming
        // a property makes it silently stop receiving its JSON value unless the name still matches
        // the key.
        return JSON.parseObject(sJson, ZoneExactlyPosTypeListEntity.class);
    }

    // 关联网点技术人员信息列表
    public static RelateBranchTechInfoListEntity getJsonRelateBranchTechInfoListEntity(String sJson){
        return JSON.parseObject(sJson, RelateBranchTechInfoListEntity.class);
    }

    // 品牌列表
    public static BrandListEntity getJsonBrandListEntity(String sJson){
        return JSON.parseObject(sJson, BrandListEntity.class);
    }
    // 设备名称
    public static DeviceNameListEntity getJsonDeviceNameListEntity(String sJson){
        return JSON.parseObject(sJson, DeviceNameListEntity.class);
    }

    // 满意度
    public static GetRepairEvaluateEntity getJsonGetRepairEvaluateEntity(String sJson){
        // The returned object is whatever fastjson built for GetRepairEvaluateEntity. No defaults
        // are filled in for absent fields beyond what the entity class itself initialises.
        return JSON.parseObject(sJson, GetRepairEvaluateEntity.class);
    }


    // 获取其他故障直接添加报修
    public static AllOtherServerListEntity getJsonAllOtherServerListEntity(String sJson){
        return JSON.parseObject(sJson, AllOtherServerListEntity.class);
    }

    // 获取线路故障
    public static AllLineFaultListEntity getJsonAllLineFaultListEntity(String sJson){
        return JSON.parseObject(sJson, AllLineFaultListEntity.class);
    }


    // 维修单明细
    public static RepairDetailEntity getJsonRepairDetailEntity(String sJson){
        // Each call builds a new entity. Nothing is cached, so parsing the same string twice gives
        // two separate objects.
        return JSON.parseObject(sJson, RepairDetailEntity.class);
    }


    // 获取报修问题相关的其他信息
    public static FaultRelationsDataEntity getJsonFaultRelationsDataEntity(String sJson){
        return JSON.parseObject(sJson, FaultRelationsDataEntity.class);
    }

    // 调度信息
    public static DispatcherInfoEntity getJsonDispatcherInfoEntity(String sJson){
        return JSON.parseObject(sJson, DispatcherInfoEntity.class);
    }

    // 网点维保权限
    public static BranchMaintenancePermissionEntity getJsonBranchMaintenancePermissionEntity(String sJson){
        return JSON.parseObject(sJson, BranchMaintenancePermissionEntity.class);
    }


    // 获取自定义设备信息
    public static CustomDeviceInfoListEntity getJsonCustomDeviceInfoListEntity(String sJson){
        // For list entities such as this one, a JSON array maps onto a List property. fastjson
        // uses the property's declared generic element type to build each element.
        return JSON.parseObject(sJson, CustomDeviceInfoListEntity.class);
    }

    // 设备型号选择
    public static DeviceModelListEntity getJsonDeviceModelListEntity(String sJson){
        return JSON.parseObject(sJson, DeviceModelListEntity.class);
    }

    // 选中后的设备信息
    public static ZoneExactlyPosDeviceEntity getJsonZoneExactlyPosDeviceEntity(String sJson){
        return JSON.parseObject(sJson, ZoneExactlyPosDeviceEntity.class);
    }

    // 获取故障维修总次数
    public static FixTimesEntity getJsonFixTimesEntity(String sJson){
        return JSON.parseObject(sJson, FixTimesEntity.class);
    }

    // 获取单个维保单位项目时段内的维修次数
    public static FixCountInPeriodEntity getJsonFixCountInPeriodEntity(String sJson){
        return JSON.parseObject(sJson, FixCountInPeriodEntity.class);
    }

    // 获取所有维保单位项目时段内的维修次数列表
    public static FixInPeriodListEntity getJsonFixInPeriodListEntity(String sJson){
        // An empty JSON array gives an empty list, while an absent key leaves the list property
        // null. Callers iterating the result may therefore meet either case.
        return JSON.parseObject(sJson, FixInPeriodListEntity.class);
    }
    // 获取所有维保单位的平均维修时长列表
    public static AllCompanyAvgFixTimeListEntity getJsonAllCompanyAvgFixTimeListEntity(String sJson){
        return JSON.parseObject(sJson, AllCompanyAvgFixTimeListEntity.class);
    }


    // 统计分析中故障类型统计列表
    public static FaultTypeStatisticsEntity getJsonFaultTypeStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, FaultTypeStatisticsEntity.class);
    }
    // 故障类型统计-维保单位品牌统计
    public static CompanyBrandStatisticsEntity getJsonCompanyBrandStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, CompanyBrandStatisticsEntity.class);
    }
    // 故障分析 维保类型报修列表
    public static FaultTypeStatisticsBxListEntity getJsonFaultTypeStatisticsBxList(String sJson){
        // The method name ends in BxList rather than the entity name. Look up callers by
        // FaultTypeStatisticsBxListEntity as well as by this method name.
        return JSON.parseObject(sJson, FaultTypeStatisticsBxListEntity.class);
    }

    /**
     * Parses into StatisticsFaultTypeStatisticsEntity, a different type from the
     * FaultTypeStatisticsEntity returned by getJsonFaultTypeStatisticsEntity. The two are not
     * interchangeable despite the overlapping names.
     */
    public static StatisticsFaultTypeStatisticsEntity getJsonStatisticsFaultTypeStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, StatisticsFaultTypeStatisticsEntity.class);
    }



    // 报修单 工程合作方满意度列表实体
    public static CompanyInfoRateListEntity getJsonProjectPartnerInfoRateListEntity(String sJson){
        // Named for project partners but parses into CompanyInfoRateListEntity, so the method name
        // and the returned type do not match word for word.
        return JSON.parseObject(sJson, CompanyInfoRateListEntity.class);
    }
    // 工程合作方满意度评价
    public static SingleCompanyRateInfoEntity getJsonSingleCompanyRateInfoEntity(String sJson){
        return JSON.parseObject(sJson, SingleCompanyRateInfoEntity.class);
    }

    // 工程合作方公司满意度评价分数列表
    public static SingleCompanyRateInfo50Entity getJsonSingleCompanyRateInfo50Entity(String sJson){
        // SingleCompanyRateInfo50Entity and SingleCompanyRateInfoEntity are separate classes. Each
        // must match the response it is given, or fields will simply stay unset.
        return JSON.parseObject(sJson, SingleCompanyRateInfo50Entity.class);
    }

    // 工程合作方公司统计分析实体
    public static CompanyStatisticsTypeEntity getJsonProjectPartnerStatisticsTypeEntity(String sJson){
        // As with the rate list above, the project-partner name maps onto
        // CompanyStatisticsTypeEntity.
        return JSON.parseObject(sJson, CompanyStatisticsTypeEntity.class);
    }

    // 某段时间响应时长
    public static ResponseTimeStatisticsEntity getJsonResponseTimeStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, ResponseTimeStatisticsEntity.class);
    }
    // 平均响应时长列表
    public static ResponseTimeStatisticsListEntity getJsonResponseTimeStatisticsListEntity(String sJson){
        return JSON.parseObject(sJson, ResponseTimeStatisticsListEntity.class);
    }

    // 获取工程合作方
    public static CompanyListEntity getJsonCompanyListEntity(String sJson){
        return JSON.parseObject(sJson, CompanyListEntity.class);
    }

    // 获取公司评分类型
    public static SingleCompanyRateTypeListEntity getJsonSingleCompanyRateTypeListEntity(String sJson){
        return JSON.parseObject(sJson, SingleCompanyRateTypeListEntity.class);
    }



    // 查询一段时间的检验结果进展表统计
    public static BranchInspectionStatisticsEntity getJsonBranchInspectionStatisticsEntity(String sJson){
        // The inspection statistics parsers below follow the same single-call pattern. They differ
        // only in target type, so the JSON shape decides which one a caller must use.
        return JSON.parseObject(sJson, BranchInspectionStatisticsEntity.class);
    }

    // 检验进展列表
    public static BranchInspectionStatisticsListEntity getJsonBranchInspectionStatisticsListEntity(String sJson){
        return JSON.parseObject(sJson, BranchInspectionStatisticsListEntity.class);
    }

    // 检验结果项统计
    public static BranchInspectionItemResultStatisticsEntity getJsonBranchInspectionItemResultStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, BranchInspectionItemResultStatisticsEntity.class);
    }

    // 一段时间检验合格或不合格项统计
    public static BranchInspectionExItemListEntity getJsonBranchInspectionExItemListEntity(String sJson){
        return JSON.parseObject(sJson, BranchInspectionExItemListEntity.class);
    }



    /**
     * Unlike the others, this omits Json from its name and targets PreviewEntity from the common
     * entity package rather than the repair response package.
     */
    public static PreviewEntity getPreviewEntity(String sJson) {
        return JSON.parseObject(sJson, PreviewEntity.class);
    }

    /**
     * Same single fastjson parse as the rest, targeting ConfirmAuthorityEntity; a null string
     * gives a null result here too.
     */
    public static ConfirmAuthorityEntity getConfirmAuthorityEntity(String sJson) {
        return JSON.parseObject(sJson, ConfirmAuthorityEntity.class);
    }

}
