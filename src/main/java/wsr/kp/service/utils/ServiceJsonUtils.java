/*
 * Turns JSON response text for the service screens into typed entity objects. Every public static
 * method passes its one string to fastjson's JSON.parseObject together with a single fixed entity
 * class, and returns the bound instance as it is. The class holds no fields, so the methods share
 * no state and no call order is needed. The entity classes alone decide which JSON keys fill which
 * properties, so the payload shape and the chosen method must match. Parse errors raised by
 * fastjson are not caught here and propagate to the caller.
 */
package wsr.kp.service.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.service.entity.request._FinishMaintainAndPreorderEntity;
import wsr.kp.service.entity.response.AllLineFaultListEntity;
import wsr.kp.service.entity.response.AllOtherServerListEntity;
import wsr.kp.service.entity.response.BranchMaintenancePermissionEntity;
import wsr.kp.service.entity.response.BranchRelateTechListEntity;
import wsr.kp.service.entity.response.BrandEntity;
import wsr.kp.service.entity.response.BxDetailByBrandFaultTypeEntity;
import wsr.kp.service.entity.response.CompanyBrandStatisticsEntity;
import wsr.kp.service.entity.response.ContactListByCustomIDEntity;
import wsr.kp.service.entity.response.CreateInspectionEntity;
import wsr.kp.service.entity.response.CustomAreaListEntity;
import wsr.kp.service.entity.response.CustomDeviceInfoListEntity;
import wsr.kp.service.entity.response.CustomDeviceNameListEntity;
import wsr.kp.service.entity.response.CustomPosTypeListEntity;
import wsr.kp.service.entity.response.DeviceModelListEntity;
import wsr.kp.service.entity.response.FaultRelationsDataEntity;
import wsr.kp.service.entity.response.FaultTypeStatisticsEntity;
import wsr.kp.service.entity.response.FixCountInPeriodEntity;
import wsr.kp.service.entity.response.FixInPeriodListEntity;
import wsr.kp.service.entity.response.FixTimesEntity;
import wsr.kp.service.entity.response.GetCurUserContactEntity;
import wsr.kp.service.entity.response.GetInspectionListRecordEntity;
import wsr.kp.service.entity.response.GetNeedDisposeInspectionListEntity;
import wsr.kp.service.entity.response.InspectionDetailEntity;
import wsr.kp.service.entity.response.InspectionItemListEntity;
import wsr.kp.service.entity.response.MaintainHistoryListSummaryEntity;
import wsr.kp.service.entity.response.ProjectPartnerFixInfoEntity;
import wsr.kp.service.entity.response.ProjectPartnerInfoAvgFixTimeListEntity;
import wsr.kp.service.entity.response.ProjectPartnerInfoRateListEntity;
import wsr.kp.service.entity.response.RelateBranchTechInfoEntity;
import wsr.kp.service.entity.response.ResponseTimeDetailEntity;
import wsr.kp.service.entity.response.ResponseTimeStatisticsEntity;
import wsr.kp.service.entity.response.SelectFaultListEntity;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.service.entity.response.SimpleBranchInspectionStatisticsEntity;
import wsr.kp.service.entity.response.SimpleProjectPartnerInfoEntity;
import wsr.kp.service.entity.response.SingleProjectPartnerFixListEntity;
import wsr.kp.service.entity.response.SingleProjectPartnerRateInfoEntity;
import wsr.kp.service.entity.response.SingleProjectPartnerRateTypeCountEntity;
import wsr.kp.service.entity.response.SingleProjectPartnerRateTypeListEntity;
import wsr.kp.service.entity.response.StartInspectionEntity;
import wsr.kp.service.entity.response.SubmitInspectionListEntity;
import wsr.kp.service.entity.response.TechAssistantInfoEntity;
import wsr.kp.service.entity.response.TechnicianBranchListEntity;
import wsr.kp.service.entity.response.TransformInspectionDocumentEntity;
import wsr.kp.service.entity.response.ZoneExactlyPosDeviceEntity;
import wsr.kp.service.entity.response.ZoneExactlyPosTypeListEntity;

public class ServiceJsonUtils {

    /**
     * Binds a contact-list payload keyed by customer id. By default fastjson skips JSON keys that
     * have no matching property in the entity, and properties absent from the JSON keep their
     * default values. A renamed entity field therefore gives empty data rather than an error.
     */
    public static ContactListByCustomIDEntity getContactListByCustomIDEntity(String sJson) {
        return JSON.parseObject(sJson, ContactListByCustomIDEntity.class);
    }

    //请求service相关权限
    public static ServicePermissionEntity getPermissionEntity(String sJson) {
        // This is the same single binding step used throughout the class. Malformed text makes
        // fastjson throw its JSONException, which is a RuntimeException, so a caller that needs to
        // recover must wrap the call itself.
        return JSON.parseObject(sJson, ServicePermissionEntity.class);
    }

    //获取简略项目名称列表
    public static SimpleProjectPartnerInfoEntity getSimpleProjectPartnerInfoEntity(String sJson) {
        return JSON.parseObject(sJson, SimpleProjectPartnerInfoEntity.class);
    }

    //获取限定时间内的工人详细信息
    public static ResponseTimeDetailEntity getResponseTimeDetailEntity(String sJson) {
        return JSON.parseObject(sJson, ResponseTimeDetailEntity.class);
    }

    //获取分公司技术人员信息
    public static RelateBranchTechInfoEntity getRelateBranchTechInfoEntity(String sJson) {
        return JSON.parseObject(sJson, RelateBranchTechInfoEntity.class);
    }

    //获取限定时间内工人的统计信息
    public static ResponseTimeStatisticsEntity getResponseTimeStatisticsEntity(String sJson) {
        return JSON.parseObject(sJson, ResponseTimeStatisticsEntity.class);
    }

    //获取当前用户的信息
    public static GetCurUserContactEntity getGetCurUserContactEntity(String sJson) {
        return JSON.parseObject(sJson, GetCurUserContactEntity.class);
    }

    //获取故障关系数据
    public static FaultRelationsDataEntity getFaultRelationsDataEntity(String sJson) {
        return JSON.parseObject(sJson, FaultRelationsDataEntity.class);
    }

    //获取维修助理师信息
    public static TechAssistantInfoEntity getTechAssistantInfoEntity(String sJson) {
        return JSON.parseObject(sJson, TechAssistantInfoEntity.class);
    }

    //获取常见故障列表
    public static SelectFaultListEntity getSelectFaultListEntity(String sJson){
        return JSON.parseObject(sJson, SelectFaultListEntity.class);
    }

    //完成维护并预约生成的单据号
    public static _FinishMaintainAndPreorderEntity getFinishMaintainAndPreorderEntity(String sJson) {
        // The returned type is the only one in this class imported from the request entity
        // package. It is still filled from response text exactly like the others.
        return JSON.parseObject(sJson, _FinishMaintainAndPreorderEntity.class);
    }

    //获取简要的批次计划统计信息
    public static SimpleBranchInspectionStatisticsEntity getSimpleBranchInspectionStatisticsEntity(String sJson) {
        return JSON.parseObject(sJson, SimpleBranchInspectionStatisticsEntity.class);
    }

    //获取技术人员批次计划分公司列表
    public static TechnicianBranchListEntity getTechnicianBranchListEntity(String sJson) {
        return JSON.parseObject(sJson, TechnicianBranchListEntity.class);
    }

    //新建批次计划
    public static CreateInspectionEntity getCreateInspection(String sJson){
        // This method and the inspection methods after it drop the Entity suffix from their names,
        // but the binding is identical. Only the class literal passed to parseObject decides the
        // result type.
        return JSON.parseObject(sJson, CreateInspectionEntity.class);
    }

    //开始巡检的批次计划
    public static StartInspectionEntity getStartInspection(String sJson){
        return JSON.parseObject(sJson, StartInspectionEntity.class);
    }

    //提交批次计划合集
    public static SubmitInspectionListEntity getSubmitInspectionList(String sJson){
        return JSON.parseObject(sJson, SubmitInspectionListEntity.class);
    }

    //获取需要处理的批次计划
    public static GetNeedDisposeInspectionListEntity getGetNeedDisposeInspectionList(String sJson){
        return JSON.parseObject(sJson, GetNeedDisposeInspectionListEntity.class);
    }

    //获取批次计划的巡检项目列表
    public static InspectionItemListEntity getInspectionItemList(String sJson){
        return JSON.parseObject(sJson, InspectionItemListEntity.class);
    }

    //获取批次计划的巡检记录
    public static GetInspectionListRecordEntity getInspectionListRecord(String sJson){
        return JSON.parseObject(sJson, GetInspectionListRecordEntity.class);
    }

    //转交批次计划单据的实体
    public static TransformInspectionDocumentEntity getTransformInspectionDocumentEntity(String sJson){
        return JSON.parseObject(sJson, TransformInspectionDocumentEntity.class);
    }

    //获取批次计划的分公司关联者
    public static BranchRelateTechListEntity getInspectionBranchRelateTechListEntity(String sJson){
        // The method name mentions Inspection, but the target is BranchRelateTechListEntity. Its
        // ResultEntity.ListEntity items are the input that
        // SortUtil.sortInspectionBranchRelateTechList turns into pinyin-sorted rows.
        return JSON.parseObject(sJson, BranchRelateTechListEntity.class);
    }

    //批次计划详细信息
    public static InspectionDetailEntity getInspectionDetailEntity(String sJson){
        return JSON.parseObject(sJson, InspectionDetailEntity.class);
    }

    //获取某年某月工项目的所有次数
   public static ProjectPartnerInfoRateListEntity getProjectPartnerInfoRateListEntity(String sJson){
       return JSON.parseObject(sJson, ProjectPartnerInfoRateListEntity.class);
   }

    //获取某年某月工项目的详细信息
    public static SingleProjectPartnerRateInfoEntity getSingleProjectPartnerRateInfoEntity(String sJson){
        return JSON.parseObject(sJson, SingleProjectPartnerRateInfoEntity.class);
    }

    //获取某年某月工项目每种评价类型的次数统计
    public static SingleProjectPartnerRateTypeCountEntity getSingleProjectPartnerRateTypeCountEntity(String sJson){
        return JSON.parseObject(sJson, SingleProjectPartnerRateTypeCountEntity.class);
    }

    //公司品牌统计
    public static CompanyBrandStatisticsEntity getCompanyBrandStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, CompanyBrandStatisticsEntity.class);
    }


    //故障类型统计
    public static FaultTypeStatisticsEntity getFaultTypeStatisticsEntity(String sJson){
        return JSON.parseObject(sJson, FaultTypeStatisticsEntity.class);
    }

    //按品牌故障统计
    public static BxDetailByBrandFaultTypeEntity getBxDetailByBrandFaultTypeEntity(String sJson){
        return JSON.parseObject(sJson, BxDetailByBrandFaultTypeEntity.class);
    }

    /**
     * Binds SingleProjectPartnerRateTypeListEntity. It has no comment of its own but works exactly
     * like the rate type count method above, one parseObject call with its own class.
     */
    public static SingleProjectPartnerRateTypeListEntity getSingleProjectPartnerRateTypeListEntity(String sJson){
        return JSON.parseObject(sJson, SingleProjectPartnerRateTypeListEntity.class);
    }


    //获取入网维修单据的故障信息列表
    public static AllLineFaultListEntity getAllLineFaultListEntity(String sjson){
        return JSON.parseObject(sjson,AllLineFaultListEntity.class);
    }

    //获取所有的单据记录
    public static AllOtherServerListEntity getAllOtherServerListEntity(String sjson){
        return JSON.parseObject(sjson,AllOtherServerListEntity.class);
    }
    //获取入网维修相关权限
    public static BranchMaintenancePermissionEntity getBranchMaintenancePermissionEntity(String sjson){
       // Holding the result in a local before returning changes nothing. The entity comes back
       // exactly as fastjson built it, and the permission values are not checked here.
       BranchMaintenancePermissionEntity entity=JSON.parseObject(sjson,BranchMaintenancePermissionEntity.class);
        return entity;
    }
    //获取入网历史维护记录状态
    public static MaintainHistoryListSummaryEntity getMaintainHistoryListSummaryEntity(String sjson){
        return JSON.parseObject(sjson,MaintainHistoryListSummaryEntity.class);
    }

    /**
     * This starts a group of uncommented bindings (device info, position type, device name, device
     * model and brand). Each is a single parseObject call, so adding a response type means adding
     * one more method of this shape.
     */
    public static CustomDeviceInfoListEntity getCustomDeviceInfoListEntity(String sjson){
        return JSON.parseObject(sjson,CustomDeviceInfoListEntity.class);
    }

    //获取当前用户的区域列表
    public static CustomAreaListEntity getCustomAreaListEntity(String sjson){
        return JSON.parseObject(sjson,CustomAreaListEntity.class);
    }

    public static CustomPosTypeListEntity getCustomPosTypeListEntity(String sjson){
        return JSON.parseObject(sjson,CustomPosTypeListEntity.class);
    }

    public static CustomDeviceNameListEntity getCustomDeviceNameListEntity(String sjson){
        return JSON.parseObject(sjson,CustomDeviceNameListEntity.class);
    }

    public static DeviceModelListEntity getDeviceModelListEntity(String sjson){
        return JSON.parseObject(sjson,DeviceModelListEntity.class);
    }

    public static BrandEntity getBrandEntity(String sjson){
        return JSON.parseObject(sjson,BrandEntity.class);
    }

    /**
     * The getJson prefix on this method and those that follow is only naming. They behave exactly
     * like the get methods above.
     */
    public static ZoneExactlyPosTypeListEntity getJsonZoneExactlyPosTypeListEntity(String sjson){
        return JSON.parseObject(sjson,ZoneExactlyPosTypeListEntity.class);
    }

    public static ZoneExactlyPosDeviceEntity getJsonZoneExactlyPosDeviceEntity(String sjson){
        return JSON.parseObject(sjson,ZoneExactlyPosDeviceEntity.class);
    }

    /**
     * Returns the bound entity with nothing derived here. Any counts or periods in the fix-related
     * results come straight from the JSON fields.
     */
    public static FixTimesEntity getJsonFixTimesEntity(String sjson){
        return JSON.parseObject(sjson,FixTimesEntity.class);
    }
    public static FixCountInPeriodEntity getJsonFixCountInPeriodEntity(String sjson){
        return JSON.parseObject(sjson,FixCountInPeriodEntity.class);
    }

    public static FixInPeriodListEntity getJsonFixInPeriodListEntity(String sjson){
        return JSON.parseObject(sjson,FixInPeriodListEntity.class);
    }

    public static ProjectPartnerInfoAvgFixTimeListEntity getJsonProjectPartnerInfoAvgFixTimeListEntity(String sjson){
        return JSON.parseObject(sjson,ProjectPartnerInfoAvgFixTimeListEntity.class);
    }


    public static ProjectPartnerFixInfoEntity getJsonProjectPartnerFixInfoEntity(String sjson){
        return JSON.parseObject(sjson,ProjectPartnerFixInfoEntity.class);
    }

    /**
     * This is the last binding in the class. As with every method here, a null or unexpected
     * result must be handled by the caller, since nothing is checked before returning.
     */
    public static SingleProjectPartnerFixListEntity getJsonSingleProjectPartnerFixListEntity(String sjson){
        return JSON.parseObject(sjson,SingleProjectPartnerFixListEntity.class);
    }


}
