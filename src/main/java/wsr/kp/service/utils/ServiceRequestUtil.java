/*
 * Builds the request objects for the service module's JSON-RPC 2.0 calls; nothing here sends them.
 * Every builder makes an outer entity and stamps it with the version string, a fixed method name
 * and a random int id. It then fills a nested params object with the current user id, from
 * getUserUuid, plus the caller's arguments, attaches it and returns the entity. The builders share
 * no state, so they can be called in any order and any number of times.
 * getSubmitInspectionListEntity is the one builder that takes a ready-made params object and adds
 * no user id.
 */
package wsr.kp.service.utils;

import com.baidu.location.BDLocation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.service.entity.request._AddDeviceAndAreaEntity;
import wsr.kp.service.entity.request._AllLineFaultListEntity;
import wsr.kp.service.entity.request._AllOtherServerListEntity;
import wsr.kp.service.entity.request._ApplyArriveByCodeEntity;
import wsr.kp.service.entity.request._BranchMaintenancePermissionEntity;
import wsr.kp.service.entity.request._BranchRelateTechListEntity;
import wsr.kp.service.entity.request._BrandEntity;
import wsr.kp.service.entity.request._BxDetailByBrandFaultTypeEntity;
import wsr.kp.service.entity.request._ChangeRepairEntity;
import wsr.kp.service.entity.request._CloseRepairEntity;
import wsr.kp.service.entity.request._CompanyBrandStatisticsEntity;
import wsr.kp.service.entity.request._ContactListByCustomIDEntity;
import wsr.kp.service.entity.request._CreateInspectionEntity;
import wsr.kp.service.entity.request._CustomAreaListEntity;
import wsr.kp.service.entity.request._CustomDeviceInfoListEntity;
import wsr.kp.service.entity.request._CustomDeviceNameListEntity;
import wsr.kp.service.entity.request._CustomPosTypeListEntity;
import wsr.kp.service.entity.request._DeviceModelListEntity;
import wsr.kp.service.entity.request._FaultTypeStatisticsEntity;
import wsr.kp.service.entity.request._FixCountInPeriodEntity;
import wsr.kp.service.entity.request._FixInPeriodListEntity;
import wsr.kp.service.entity.request._FixTimesEntity;
import wsr.kp.service.entity.request._GetInspectionListRecordEntity;
import wsr.kp.service.entity.request._GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.request._GetMaintainHistoryListV3Entity;
import wsr.kp.service.entity.request._GetNeedDisposeInspectionListEntity;
import wsr.kp.service.entity.request._InspectionDetailEntity;
import wsr.kp.service.entity.request._InspectionDocumentCloseEntity;
import wsr.kp.service.entity.request._InspectionItemListEntity;
import wsr.kp.service.entity.request._MaintainHistoryListSummaryEntity;
import wsr.kp.service.entity.request._ProjectPartnerFixInfoEntity;
import wsr.kp.service.entity.request._ProjectPartnerInfoAvgFixTimeListEntity;
import wsr.kp.service.entity.request._ProjectPartnerInfoRateListEntity;
import wsr.kp.service.entity.request._RelateBranchTechInfoListEntity;
import wsr.kp.service.entity.request._SelectFaultListEntity;
import wsr.kp.service.entity.request._SimpleBranchInspectionStatisticsEntity;
import wsr.kp.service.entity.request._SingleProjectPartnerFixListEntity;
import wsr.kp.service.entity.request._SingleProjectPartnerRateInfoEntity;
import wsr.kp.service.entity.request._SingleProjectPartnerRateTypeCountEntity;
import wsr.kp.service.entity.request._SingleProjectPartnerRateTypeListEntity;
import wsr.kp.service.entity.request._SingleWxInfoEntity;
import wsr.kp.service.entity.request._StartInspectionEntity;
import wsr.kp.service.entity.request._StatisticsEntity;
import wsr.kp.service.entity.request._SubmitInspectionListEntity;
import wsr.kp.service.entity.request._TechSimpleBxSummaryEntity;
import wsr.kp.service.entity.request._TechnicianBranchListEntity;
import wsr.kp.service.entity.request._TransformInspectionDocumentEntity;
import wsr.kp.service.entity.request._ZoneExactlyPosDeviceEntity;
import wsr.kp.service.entity.request._ZoneExactlyPosTypeListEntity;

/**
 * 构建服务模块的 JSON-RPC 请求实体
 */

public class ServiceRequestUtil {
    /**
     * Delegates to UserAccountUtils on every call rather than caching, so each request holds
     * whatever user id that call returns at the moment the entity is built, not when it is sent. A
     * request built before the account changes and sent afterwards still carries the earlier id.
     * Every builder below reads the user id through this method except
     * getSubmitInspectionListEntity.
     */
    public static String getUserUuid() {
        return UserAccountUtils.getUserUuid();
    }

    /**
     * Folds a fresh random UUID into an int. UUID.hashCode XORs the two 64-bit halves, then XORs
     * the upper and lower 32 bits of that result. The id can be any int, negative included, and
     * two requests can happen to draw the same value. Example: if the two halves XOR to
     * 0x00000001_00000002, the id is 1 ^ 2 = 3.
     */
    public static int getRandomId() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Version string for the jsonrpc field of every request. Five builders write the literal "2.0"
     * instead of calling this method, and three hash a UUID directly instead of calling
     * getRandomId. A change made only here would not reach those builders.
     */
    public static String getJsonrpc() {
        return "2.0";
    }


    /**
     * Shows the pattern every builder follows: version, method name and random id go on the outer
     * entity, while the user id and the arguments go on the nested params object. customid is
     * passed through unchecked, so 0 or a negative id is stored as given.
     */
    public static _ContactListByCustomIDEntity getContactListByCustomIDEntity(int customid) {
        _ContactListByCustomIDEntity entity = new _ContactListByCustomIDEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("KL_Data_GetContactListByCustomID");
        entity.setId(getRandomId());
        _ContactListByCustomIDEntity.ParamsEntity paramsEntity = new _ContactListByCustomIDEntity.ParamsEntity();
        paramsEntity.setUserguid(getUserUuid());
        paramsEntity.setCustomid(customid);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 申请到达接口（扫报修代码）
     *
     * @param bxcode
     * @param wxcode
     * @param bdLocation
     * @return
     */
    public static _ApplyArriveByCodeEntity getApplyArriveByCodeEntity(String bxcode, String wxcode, BDLocation bdLocation) {
        // bdLocation is dereferenced further down with no null check, so a null location throws
        // NullPointerException before the method returns. The half-filled entity never escapes to
        // the caller.
        _ApplyArriveByCodeEntity entity = new _ApplyArriveByCodeEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Action_ApplyArriveByCode");

        _ApplyArriveByCodeEntity.ParamsEntity paramsBean = new _ApplyArriveByCodeEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());//用户id
        paramsBean.setBxcode(bxcode);
        paramsBean.setWxcode(wxcode);

        // A new SimpleDateFormat is made on each call, so no formatter instance, with its mutable
        // state, is shared between threads. The pattern uses 24-hour HH and the device's default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //设置时间显示格式
        // arrive_time is the device clock at build time. gps_time further down comes from the
        // location fix, so the two differ when the fix is older than the scan.
        String arrive_time = sdf.format(new Date());
        paramsBean.setArrive_time(arrive_time);//"到达时间 年月日时分秒:2014-11-02 15:10:17"

        // The location fields are copied one by one from the Baidu fix: longitude and latitude as
        // doubles, and getRadius as the error value.
        paramsBean.setLongt(bdLocation.getLongitude());//经度
        paramsBean.setLat(bdLocation.getLatitude());//纬度
        paramsBean.setError(bdLocation.getRadius());//定位误差（m）
        paramsBean.setAddrdesc(bdLocation.getAddrStr());//104.12往东10米
        paramsBean.setGps_time(bdLocation.getTime());//2014-04-02 17:32:45
        // This builder never attaches images. The imgs field is set to an empty string whatever
        // the caller holds, so sending image ids needs a separate path or a change here.
        paramsBean.setImgs("");//多图ID逗号分隔：80,81

        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取单个报修的信息
     *
     * @param wxcode 报修代码
     * @return 实体类对象
     */
    public static _SingleWxInfoEntity getSingleWxInfoEntity(String wxcode) {

        _SingleWxInfoEntity entity = new _SingleWxInfoEntity();

        // Sets the same three outer fields as the other builders, only in a different order.
        entity.setId(getRandomId());
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("KL_Get_SingleWxInfo");

        _SingleWxInfoEntity.ParamsEntity paramsEntity = new _SingleWxInfoEntity.ParamsEntity();
        paramsEntity.setUserguid(getUserUuid());
        // wxcode is stored without any check, so an empty or null code is placed in the request as
        // given.
        paramsEntity.setWxcode(wxcode);


        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 获取维修历史列表
     *
     * @return 请求实体
     */
    public static _GetMaintainHistoryListV2Entity getNamedUserFixListEntity(int id, int pagenum, int count, int status, String timestamp, int bxmanid, int customid) {
        // Despite its name, this builds the V2 maintain-history request. It carries the paging
        // fields (pagenum, count), a status filter, a timestamp, customid and bxmanid. The V3
        // builder below takes the same fields but has flag in place of bxmanid.
        _GetMaintainHistoryListV2Entity entity = new _GetMaintainHistoryListV2Entity();
        // The literal and the direct UUID hash below produce the same values as getJsonrpc and
        // getRandomId, but a change made to those helpers will not reach this builder.
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_GetMaintainHistoryList_V2");
        entity.setId(UUID.randomUUID().hashCode());

        _GetMaintainHistoryListV2Entity.ParamsEntity paramsEntity = new _GetMaintainHistoryListV2Entity.ParamsEntity();
        paramsEntity.setUserguid(ServiceRequestUtil.getUserUuid());
        // No paging value is validated. A zero or negative pagenum or count is stored unchanged,
        // and the server's reply then decides what such a page means.
        paramsEntity.setPagenum(pagenum);
        paramsEntity.setCount(count);
        paramsEntity.setId(id);
        paramsEntity.setStatus(status);
        paramsEntity.setCustomid(customid);
        paramsEntity.setTimestamp(timestamp);
        paramsEntity.setBxmanid(bxmanid);

        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 关闭报修接口
     *
     * @param reason
     * @param wxcode
     * @return
     */
    public static _CloseRepairEntity getCloseRepairEntity(String reason, String wxcode) {
        // Outer fields are set with literals here too. reason is free text stored as given, and
        // wxcode picks which record the close applies to.
        _CloseRepairEntity entity = new _CloseRepairEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_CloseUnusualWxRecord");
        entity.setId(UUID.randomUUID().hashCode());

        // This entity's nested type is called ParamsBean rather than ParamsEntity. Each entity
        // class declares its own params type, so the names vary from builder to builder.
        _CloseRepairEntity.ParamsBean paramsEntity = new _CloseRepairEntity.ParamsBean();
        paramsEntity.setUserguid(ServiceRequestUtil.getUserUuid());
        paramsEntity.setWxcode(wxcode);
        paramsEntity.setReason(reason);

        entity.setParams(paramsEntity);

        return entity;
    }

    /**
     * 获取可选故障列表
     *
     * @param customid 单位id
     * @return
     */
    public static _SelectFaultListEntity getSelectFaultListEntity(int customid) {
        // Sends only customid and the user id. Any filtering of the fault list by unit is left to
        // the server.
        _SelectFaultListEntity entity = new _SelectFaultListEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_SelectFaultList");
        entity.setJsonrpc(getJsonrpc());

        _SelectFaultListEntity.ParamsBean paramsBean = new _SelectFaultListEntity.ParamsBean();
        paramsBean.setCustomid(customid);
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取统计数据
     *
     * @param timestamp 时间
     * @param customid  单位id
     * @return
     */
    public static _StatisticsEntity getStatisticsEntity(String timestamp, int customid) {
        // Despite the class name, this calls KL_Get_SimpleBxSummary keyed by customid.
        // getTechSimpleBxSummaryEntity calls the Tech_ variant and takes id and flag in its place.
        _StatisticsEntity entity = new _StatisticsEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Get_SimpleBxSummary");
        entity.setId(getRandomId());

        _StatisticsEntity.ParamsEntity paramsEntity = new _StatisticsEntity.ParamsEntity();
        paramsEntity.setUserguid(getUserUuid());
        paramsEntity.setCustomid(customid);
        paramsEntity.setTimestamp(timestamp);

        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 改期维修
     *
     * @param bxcode
     * @param wxcode
     * @param changeTime
     * @return
     */
    public static _ChangeRepairEntity getChangeRepairEntity(String bxcode, String wxcode, String changeTime) {
        // Uses literals for version and id like the other literal builders.
        _ChangeRepairEntity entity = new _ChangeRepairEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_Reschedule");
        entity.setId(UUID.randomUUID().hashCode());

        _ChangeRepairEntity.ParamsBean paramsEntity = new _ChangeRepairEntity.ParamsBean();
        paramsEntity.setUserguid(getUserUuid());
        // changeTime goes into scheduleTime without parsing or format checks, so the caller has to
        // supply text in whatever form the server expects.
        paramsEntity.setScheduleTime(changeTime);
        paramsEntity.setBxcode(bxcode);
        paramsEntity.setWxcode(wxcode);

        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 首页维修统计 的参数
     *
     * @param timestamp
     * @param id
     * @param flag
     * @return
     */
    public static _TechSimpleBxSummaryEntity getTechSimpleBxSummaryEntity(String timestamp, int id, int flag) {
        // The argument order is (timestamp, id, flag). Since id and flag are both int, swapping
        // them at a call site compiles and silently changes the request.
        _TechSimpleBxSummaryEntity entity = new _TechSimpleBxSummaryEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Get_Tech_SimpleBxSummary");
        entity.setId(getRandomId());
        _TechSimpleBxSummaryEntity.ParamsEntity paramsEntity = new _TechSimpleBxSummaryEntity.ParamsEntity();
        paramsEntity.setUserguid(getUserUuid());
        paramsEntity.setId(id);
        paramsEntity.setFlag(flag);
        paramsEntity.setTimestamp(timestamp);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 获取报修信息的实体类对象
     *
     * @return
     */
    public static _GetMaintainHistoryListV3Entity getGetMaintainHistoryListV3Entity(int id,
                                                                                    int pagenum,
                                                                                    int count,
                                                                                    int status,
                                                                                    String timestamp,
                                                                                    int customid,
                                                                                    int flag) {
        _GetMaintainHistoryListV3Entity entity = new _GetMaintainHistoryListV3Entity();
        entity.setId(getRandomId());//id 每条请求数据 唯一指定的ID号
        entity.setMethod("KL_Action_GetMaintainHistoryList_V3");
        entity.setJsonrpc(getJsonrpc());

        // flag takes the place of V2's bxmanid. Otherwise the paging, status, timestamp and
        // customid fields match getNamedUserFixListEntity, so callers switching between the two
        // must map only that one field.
        _GetMaintainHistoryListV3Entity.ParamsEntity paramsBean = new _GetMaintainHistoryListV3Entity.ParamsEntity();
        paramsBean.setId(id);
        paramsBean.setCount(count);
        paramsBean.setCustomid(customid);
        paramsBean.setFlag(flag);
        paramsBean.setPagenum(pagenum);
        paramsBean.setStatus(status);
        paramsBean.setTimestamp(timestamp);
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);
        return entity;
    }


    /**
     * 获取关联网点技术员信息列表
     *
     * @param id
     * @return
     */
    public static _RelateBranchTechInfoListEntity getRelateBranchTechInfoListEntity(int id) {
        // The single id argument goes straight into params.id. It is the only filter this request
        // carries besides the user id.
        _RelateBranchTechInfoListEntity entity = new _RelateBranchTechInfoListEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_RelateBranchTechInfoList");
        entity.setJsonrpc(getJsonrpc());

        _RelateBranchTechInfoListEntity.ParamsBean paramsBean = new _RelateBranchTechInfoListEntity.ParamsBean();
        paramsBean.setId(id);
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * 建立巡检单(根据巡检点来建单)
     *
     * @param list
     * @return
     */
    public static _CreateInspectionEntity getCreateInspection(List<_CreateInspectionEntity.ParamsBean.ListBean> list) {
        // The list of inspection points is handed to the params object as received. This method
        // neither checks it nor copies it, so an empty or null list is stored as it is.
        _CreateInspectionEntity entity = new _CreateInspectionEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Action_CreateInspection");
        entity.setJsonrpc(getJsonrpc());

        _CreateInspectionEntity.ParamsBean paramsBean = new _CreateInspectionEntity.ParamsBean();
        paramsBean.setList(list);
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 开始巡检
     *
     * @param longt                经度
     * @param lat                  纬度
     * @param error                定位误差（m）
     * @param addrdesc             地理位置
     * @param gps_time             发生时间
     * @param inspectionDocumentId 巡检单id
     * @return
     */
    public static _StartInspectionEntity getStartInspection(double longt, double lat, double error, String addrdesc, String gps_time, int inspectionDocumentId) {
        // Unlike getApplyArriveByCodeEntity, this takes the location as plain values instead of a
        // BDLocation. The caller can fill them from any source, and no null location can arise
        // here. gps_time is a string stored without parsing.
        _StartInspectionEntity entity = new _StartInspectionEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Action_StartInspection");
        entity.setJsonrpc(getJsonrpc());

        _StartInspectionEntity.ParamsBean paramsBean = new _StartInspectionEntity.ParamsBean();
        paramsBean.setLongt(longt);
        paramsBean.setLat(lat);
        paramsBean.setError(error);
        paramsBean.setAddrdesc(addrdesc);
        paramsBean.setGps_time(gps_time);
        paramsBean.setInspectionDocumentId(inspectionDocumentId);
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 提交巡检结果(提交巡检列表到服务器)
     * @param paramsEntity
     * @return
     */
    public static _SubmitInspectionListEntity getSubmitInspectionListEntity(_SubmitInspectionListEntity.ParamsEntity paramsEntity) {
        // The params object comes from the caller, and this method sets no user id on it. The user
        // field therefore holds whatever the caller put there. Only the outer version, id and
        // method name are added.
        _SubmitInspectionListEntity entity = new _SubmitInspectionListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Action_SubmitInspectionList");

        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * 获取待处理巡检单
     * @return
     */
    public static _GetNeedDisposeInspectionListEntity getGetNeedDisposeInspectionList() {
        // Carries no paging or filter fields, only the current user id, so the whole pending list
        // is requested in one call.
        _GetNeedDisposeInspectionListEntity entity = new _GetNeedDisposeInspectionListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("KL_Data_GetNeedDisposeInspectionList");
        entity.setId(getRandomId());

        _GetNeedDisposeInspectionListEntity.ParamsBean  paramsBean = new _GetNeedDisposeInspectionListEntity.ParamsBean();
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * 获取巡检单的巡检项列表
     * @param inspectionDocumentId 巡检单id
     * @return
     */
    public static _InspectionItemListEntity getInspectionItemList(int inspectionDocumentId) {
        _InspectionItemListEntity entity = new _InspectionItemListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_InspectionItemList");

        _InspectionItemListEntity.ParamsBean paramsBean = new _InspectionItemListEntity.ParamsBean();
        paramsBean.setUserguid(getUserUuid());
        // inspectionDocumentId selects the document whose items are listed. It is stored
        // unchecked, so 0 or a negative value is sent as given.
        paramsBean.setInspectionDocumentId(inspectionDocumentId);

        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取已经处理巡检单
     * @param pagenum
     * @param count
     * @param status
     * @param timestamp
     * @param customid
     * @param flag
     * @return
     */
    public static _GetInspectionListRecordEntity getGetInspectionListRecord(int pagenum, int count, int status, String timestamp, int customid, int flag) {
        // Takes the same paging, status, timestamp, customid and flag fields as the V3 history
        // request, but without an id. The caller's argument order must match the parameter list
        // because all but timestamp are ints.
        _GetInspectionListRecordEntity entity = new _GetInspectionListRecordEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Data_GetInspectionListRecord");

        _GetInspectionListRecordEntity.ParamsBean paramsBean = new _GetInspectionListRecordEntity.ParamsBean();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setPagenum(pagenum);
        paramsBean.setCount(count);
        paramsBean.setStatus(status);
        paramsBean.setTimestamp(timestamp);
        paramsBean.setCustomid(customid);
        paramsBean.setFlag(flag);

        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 巡检单转报修单
     * @param inspectionDocumentId
     * @param id
     * @param description
     * @return
     */
    public static _TransformInspectionDocumentEntity getTransformInspectionDocument(int inspectionDocumentId, int id, String description) {
        // The argument order is (inspectionDocumentId, id, description), and both ints are stored
        // in separate fields. Swapping the two int arguments at a call site compiles without error
        // and targets a different record.
        _TransformInspectionDocumentEntity entity = new _TransformInspectionDocumentEntity();
        entity.setId(getRandomId());
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("KL_Action_TransformInspectionDocument");

        _TransformInspectionDocumentEntity.ParamsEntity paramsEntity = new _TransformInspectionDocumentEntity.ParamsEntity();
        paramsEntity.setId(id);
        paramsEntity.setDescription(description);
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        paramsEntity.setUserguid(getUserUuid());

        entity.setParams(paramsEntity);

        return entity;
    }

    /**
     * 巡检单关闭
     * @param inspectionDocumentId
     * @param description
     * @return
     */
    public static _InspectionDocumentCloseEntity getInspectionDocumentCloseEntity(int inspectionDocumentId, String description) {
        // description is stored as free text alongside the document id. Nothing here requires it
        // to be non-empty.
        _InspectionDocumentCloseEntity entity = new _InspectionDocumentCloseEntity();
        entity.setId(getRandomId());
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("KL_Action_InspectionDocumentClose");

        _InspectionDocumentCloseEntity.ParamsEntity paramsEntity = new _InspectionDocumentCloseEntity.ParamsEntity();

        paramsEntity.setDescription(description);
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        paramsEntity.setUserguid(getUserUuid());

        entity.setParams(paramsEntity);

        return entity;
    }

    /**
     * 首页巡检统计
     * @param customid
     * @param timestamp
     * @return
     */
    public static _SimpleBranchInspectionStatisticsEntity getSimpleBranchInspectionStatisticsEntity(int customid, String timestamp) {
        // The argument order is (customid, timestamp), the reverse of getStatisticsEntity's
        // (timestamp, customid). The differing types keep a swap from compiling.
        _SimpleBranchInspectionStatisticsEntity entity = new _SimpleBranchInspectionStatisticsEntity();
        entity.setId(getRandomId());
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("KL_Get_SimpleBranchInspectionStatistics");

        _SimpleBranchInspectionStatisticsEntity.ParamsEntity paramsEntity = new _SimpleBranchInspectionStatisticsEntity.ParamsEntity();
        paramsEntity.setCustomid(customid);
        paramsEntity.setTimestamp(timestamp);
        paramsEntity.setUserguid(getUserUuid());

        entity.setParams(paramsEntity);

        return entity;
    }

    /**
     * 获取技术员的客户网点列表
     * @param flag
     * @param type
     * @return
     */
    public static _TechnicianBranchListEntity getTechnicianBranchListEntity(int flag, int type) {
        // Only flag and type come from the caller; both are ints, so their order at call sites
        // matters.
        _TechnicianBranchListEntity entity = new _TechnicianBranchListEntity();
        entity.setId(getRandomId());
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("KL_Get_TechnicianCustomerBranchList");

        _TechnicianBranchListEntity.ParamsEntity paramsEntity = new _TechnicianBranchListEntity.ParamsEntity();
        paramsEntity.setUserguid(getUserUuid());
        paramsEntity.setFlag(flag);
        // params.id is always 0 in this request. Callers cannot choose it, so a different id needs
        // a change to this builder.
        paramsEntity.setId(0);
        paramsEntity.setType(type);

        entity.setParams(paramsEntity);

        return entity;
    }

    /**
     * 获取网点关联技术员列表
     * @param customid
     * @param type
     * @return
     */
    public static _BranchRelateTechListEntity getBranchRelateTechListEntity(int customid, int type) {
        // customid and type are both ints stored in separate fields, so the argument order matters
        // at call sites.
        _BranchRelateTechListEntity entity = new _BranchRelateTechListEntity();
        entity.setId(getRandomId());
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("KL_Get_BranchRelateTechList");

        _BranchRelateTechListEntity.ParamsEntity paramsEntity = new _BranchRelateTechListEntity.ParamsEntity();
        paramsEntity.setCustomid(customid);
        paramsEntity.setUserguid(getUserUuid());
        paramsEntity.setType(type);

        entity.setParams(paramsEntity);

        return entity;
    }

    /**
     * 获取巡检单详情
     *
     * @param inspectionDocumentId 巡检单id
     * @return
     */
    public static _InspectionDetailEntity getInspectionDetail(int inspectionDocumentId) {
        // Same shape as getInspectionItemList: the user id plus one document id. Only the method
        // name differs.
        _InspectionDetailEntity entity = new _InspectionDetailEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_InspectionDetail");

        _InspectionDetailEntity.ParamsBean paramsBean = new _InspectionDetailEntity.ParamsBean();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setInspectionDocumentId(inspectionDocumentId);

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * 获取项目合作伙伴对比信息列表
     *
     * @param timestamp
     * @param rateType
     * @return
     */
    public static _ProjectPartnerInfoRateListEntity getProjectPartnerInfoRateListEntity(String timestamp, int rateType) {
        // rateType picks which rating is compared across partners, and timestamp bounds the
        // period. Both go into params unchanged.
        _ProjectPartnerInfoRateListEntity entity = new _ProjectPartnerInfoRateListEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_ProjectPartnerInfoRateList");
        entity.setJsonrpc(getJsonrpc());

        _ProjectPartnerInfoRateListEntity.ParamsBean paramsBean = new _ProjectPartnerInfoRateListEntity.ParamsBean();
        paramsBean.setTimestamp(timestamp);
        paramsBean.setRateType(rateType);
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * Same shape as the rate list request, but keyed by projectPartnerId so that the reply covers
     * one partner. It carries no rateType.
     */
    public static _SingleProjectPartnerRateInfoEntity getSingleProjectPartnerRateInfoEntity(String timestamp, int projectPartnerId) {
        _SingleProjectPartnerRateInfoEntity entity = new _SingleProjectPartnerRateInfoEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_SingleProjectPartnerRateInfo");
        entity.setJsonrpc(getJsonrpc());

        _SingleProjectPartnerRateInfoEntity.ParamsBean paramsBean = new _SingleProjectPartnerRateInfoEntity.ParamsBean();
        paramsBean.setTimestamp(timestamp);
        paramsBean.setProjectPartnerId(projectPartnerId);
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * Adds rateType to the single-partner request. projectPartnerId and rateType are both ints, so
     * swapping them at a call site compiles silently.
     */
    public static _SingleProjectPartnerRateTypeCountEntity getSingleProjectPartnerRateTypeCountEntity(String timestamp, int projectPartnerId, int rateType) {
        _SingleProjectPartnerRateTypeCountEntity entity = new _SingleProjectPartnerRateTypeCountEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_SingleProjectPartnerRateTypeCount");
        entity.setJsonrpc(getJsonrpc());

        _SingleProjectPartnerRateTypeCountEntity.ParamsBean paramsBean = new _SingleProjectPartnerRateTypeCountEntity.ParamsBean();
        paramsBean.setTimestamp(timestamp);
        paramsBean.setProjectPartnerId(projectPartnerId);
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setRateType(rateType);

        entity.setParams(paramsBean);
        return entity;
    }


    /**
     * Takes (type, timestamp), with the int first, unlike most builders here. Apart from the
     * method name it matches getFaultTypeStatisticsEntity field for field.
     */
    public static _CompanyBrandStatisticsEntity getCompanyBrandStatisticsEntity(int type, String timestamp) {
        _CompanyBrandStatisticsEntity entity = new _CompanyBrandStatisticsEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_Fault_CompanyBrandStatistics");
        entity.setJsonrpc(getJsonrpc());

        _CompanyBrandStatisticsEntity.ParamsBean paramsBean = new _CompanyBrandStatisticsEntity.ParamsBean();
        paramsBean.setTimestamp(timestamp);
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setType(type);

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * Same fields and argument order as getCompanyBrandStatisticsEntity. Only the method name and
     * the entity class differ, so the two replies are shaped by the server, not by this code.
     */
    public static _FaultTypeStatisticsEntity getFaultTypeStatisticsEntity(int type, String timestamp) {
        _FaultTypeStatisticsEntity entity = new _FaultTypeStatisticsEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_Fault_FaultTypeStatistics");
        entity.setJsonrpc(getJsonrpc());

        _FaultTypeStatisticsEntity.ParamsBean paramsBean = new _FaultTypeStatisticsEntity.ParamsBean();
        paramsBean.setTimestamp(timestamp);
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setType(type);

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * faulttype is a String while brandId is an int, so the fault type is sent as text as given.
     * Paging comes last, with pagenum and count stored unchecked.
     */
    public static _BxDetailByBrandFaultTypeEntity getBxDetailByBrandFaultTypeEntity(int brandId, String faulttype, String timestamp, int pagenum, int count) {
        _BxDetailByBrandFaultTypeEntity entity = new _BxDetailByBrandFaultTypeEntity();
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_BxDetailByBrandFaultType");
        entity.setJsonrpc(getJsonrpc());

        _BxDetailByBrandFaultTypeEntity.ParamsEntity paramsBean = new _BxDetailByBrandFaultTypeEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setBrandId(brandId);
        paramsBean.setCount(count);
        paramsBean.setFaulttype(faulttype);
        paramsBean.setTimestamp(timestamp);
        paramsBean.setPagenum(pagenum);

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * 获取单个项目的评星列表
     *
     * @param projectPartnerId
     * @param rateType
     * @param timestamp
     * @param rateStarCount
     * @param pageCount
     * @param page
     * @return
     */
    public static _SingleProjectPartnerRateTypeListEntity getSingleProjectPartnerRateTypeListEntity(int projectPartnerId, int rateType, String timestamp, String rateStarCount, int pageCount, int page) {
        // The arguments are renamed on the way in: pageCount goes to count and page goes to
        // pagenum. rateStarCount is a String, so the star value reaches the request as text rather
        // than a number.
        _SingleProjectPartnerRateTypeListEntity entity = new _SingleProjectPartnerRateTypeListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_SingleProjectPartnerRateTypeList");

        _SingleProjectPartnerRateTypeListEntity.ParamsEntity paramsBean = new _SingleProjectPartnerRateTypeListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setProjectPartnerId(projectPartnerId);
        paramsBean.setRateType(rateType);
        paramsBean.setTimestamp(timestamp);
        paramsBean.setRateStarCount(rateStarCount);
        paramsBean.setCount(pageCount);
        paramsBean.setPagenum(page);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * Carries only the user id. There is no paging or filter, so any narrowing is left to the
     * server.
     */
    public static _AllLineFaultListEntity getAllLineFaultListEntity() {
        _AllLineFaultListEntity entity = new _AllLineFaultListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_AllLineFaultList");

        _AllLineFaultListEntity.ParamsEntity paramsBean = new _AllLineFaultListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);
        return entity;
    }

    /**
     * Same shape as getAllLineFaultListEntity: user id only, with a different method name.
     */
    public static _AllOtherServerListEntity getAllOtherServerListEntity() {
        _AllOtherServerListEntity entity = new _AllOtherServerListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_AllOtherServerList");

        _AllOtherServerListEntity.ParamsEntity paramsBean = new _AllOtherServerListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());

        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * barcode is passed through as text. This builder parses or checks none of it, so an empty or
     * malformed code is stored as given.
     */
    public static _BranchMaintenancePermissionEntity getBranchMaintenancePermissionEntity(String barcode) {
        _BranchMaintenancePermissionEntity entity = new _BranchMaintenancePermissionEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_BranchMaintenancePermission");

        _BranchMaintenancePermissionEntity.ParamsEntity paramsBean = new _BranchMaintenancePermissionEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setBarcode(barcode);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * Carries count without a pagenum, so the request asks for a number of entries for one unit
     * and gives no page position.
     */
    public static _MaintainHistoryListSummaryEntity getMaintainHistoryListSummaryEntity(int customid, int count) {
        _MaintainHistoryListSummaryEntity entity = new _MaintainHistoryListSummaryEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_MaintainHistoryListSummary");

        _MaintainHistoryListSummaryEntity.ParamsEntity paramsBean = new _MaintainHistoryListSummaryEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setCustomid(customid);
        paramsBean.setCount(count);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取单位设备列表信息--基本信息
     *
     * @return
     */
    public static _CustomDeviceInfoListEntity getCustomDeviceInfoListEntity(int customid, int pageNum, int count) {
        // pageNum from the caller goes into the pagenum field. Page values are stored as given,
        // with no range check.
        _CustomDeviceInfoListEntity entity = new _CustomDeviceInfoListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_CustomDeviceInfoList");

        _CustomDeviceInfoListEntity.ParamsEntity paramsBean = new _CustomDeviceInfoListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setCustomid(customid);
        paramsBean.setPagenum(pageNum);
        paramsBean.setCount(count);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取单位区域信息
     *
     * @return
     */
    public static _CustomAreaListEntity getCustomAreaListEntity(int customid) {
        // Keyed only by customid, so all areas of the unit are requested in one call with no
        // paging.
        _CustomAreaListEntity entity = new _CustomAreaListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_CustomAreaList");

        _CustomAreaListEntity.ParamsEntity paramsBean = new _CustomAreaListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setCustomid(customid);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取下一级设备位置
     *
     * @param deviceAreaId
     * @return
     */
    public static _CustomPosTypeListEntity getCustomPosTypeListEntity(int deviceAreaId) {
        // deviceAreaId is the single filter. It is stored unchecked, so 0 or a negative id is sent
        // as given.
        _CustomPosTypeListEntity entity = new _CustomPosTypeListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_CustomPosTypeList");

        _CustomPosTypeListEntity.ParamsEntity paramsBean = new _CustomPosTypeListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setDeviceAreaId(deviceAreaId);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取设备名称列表
     *
     * @return
     */
    public static _CustomDeviceNameListEntity getCustomDeviceNameListEntity(int brandId) {
        // Despite the method name, the only filter is brandId. No unit id is sent with this
        // request.
        _CustomDeviceNameListEntity entity = new _CustomDeviceNameListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_CustomDeviceNameList");

        _CustomDeviceNameListEntity.ParamsEntity paramsBean = new _CustomDeviceNameListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setBrandId(brandId);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 添加设备
     *
     * @param deviceNameId
     * @param locationId
     * @param model
     * @param customid
     * @param posTypeId
     * @param serialNumber
     * @return
     */
    public static _AddDeviceAndAreaEntity getAddDeviceAndAreaEntity(int deviceNameId, String locationId, String model, int customid, int posTypeId, String serialNumber) {
        // locationId and serialNumber are Strings while deviceNameId, customid and posTypeId are
        // ints. Swapping two of the int arguments at a call site compiles and adds the device to
        // the wrong place or type.
        _AddDeviceAndAreaEntity entity = new _AddDeviceAndAreaEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Action_AddDeviceAndArea");

        _AddDeviceAndAreaEntity.ParamsEntity paramsBean = new _AddDeviceAndAreaEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setDeviceNameId(deviceNameId);
        paramsBean.setLocationId(locationId);
        paramsBean.setModel(model);
        paramsBean.setCustomid(customid);
        paramsBean.setPosTypeId(posTypeId);
        paramsBean.setSerialNumber(serialNumber);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取设备模型列表
     *
     * @param deviceNameId
     * @return
     */
    public static _DeviceModelListEntity getDeviceModelListEntity(int deviceNameId, int customid, int pageNum, int count) {
        // Combines a deviceNameId filter with customid and paging. All four are ints, so argument
        // order at call sites must match the parameter list exactly.
        _DeviceModelListEntity entity = new _DeviceModelListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_DeviceModelList");

        _DeviceModelListEntity.ParamsEntity paramsBean = new _DeviceModelListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setDeviceNameId(deviceNameId);
        paramsBean.setCustomid(customid);
        paramsBean.setPagenum(pageNum);
        paramsBean.setCount(count);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取品牌列表
     *
     * @return
     */
    public static _BrandEntity getBrandEntity(String last_fetch_time) {
        // last_fetch_time is stored as text without parsing, so whatever form the caller keeps it
        // in is what the request holds.
        _BrandEntity entity = new _BrandEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_Company_Brand_List");

        _BrandEntity.ParamsBean paramsBean = new _BrandEntity.ParamsBean();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setLast_fetch_time(last_fetch_time);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取区域坐标类型列表
     *
     * @param customid
     * @param postTypeId
     * @return
     */
    public static _ZoneExactlyPosTypeListEntity getZoneExactlyPosTypeListEntity(int customid, int postTypeId) {
        _ZoneExactlyPosTypeListEntity entity = new _ZoneExactlyPosTypeListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_ZoneExactlyPosTypeList");

        _ZoneExactlyPosTypeListEntity.ParamsEntity paramsBean = new _ZoneExactlyPosTypeListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setCustomid(customid);
        // The argument postTypeId is stored under posTypeId, so the parameter name and the field
        // name differ by one letter.
        paramsBean.setPosTypeId(postTypeId);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取指定区域的设备列表
     *
     * @param customid
     * @param postTypeId
     * @param ild
     * @return
     */
    public static _ZoneExactlyPosDeviceEntity getZoneExactlyPosDeviceEntity(int customid, int postTypeId, int ild) {
        _ZoneExactlyPosDeviceEntity entity = new _ZoneExactlyPosDeviceEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_ZoneExactlyPosDevice");

        _ZoneExactlyPosDeviceEntity.ParamsEntity paramsBean = new _ZoneExactlyPosDeviceEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setCustomid(customid);
        paramsBean.setPosTypeId(postTypeId);
        // ild goes into the LId field, and postTypeId into posTypeId. All three arguments are
        // ints, so their order at call sites decides which field each value lands in.
        paramsBean.setLId(ild);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取时间段内的报修统计数据
     *
     * @param timestamp
     * @return
     */
    public static _FixTimesEntity getFixTimesEntity(String timestamp) {
        // Only timestamp and the user id are sent, so the period named by timestamp is the single
        // filter.
        _FixTimesEntity entity = new _FixTimesEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_FixTimes");

        _FixTimesEntity.ParamsEntity paramsBean = new _FixTimesEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setTimestamp(timestamp);
        entity.setParams(paramsBean);

        return entity;
    }


    /**
     * 某阶段内故障次数
     *
     * @param timestamp
     * @return
     */
    public static _FixCountInPeriodEntity getFixCountInPeriodEntity(String timestamp) {
        // Same fields as getFixTimesEntity under a different method name. The two differ only in
        // which server call they make.
        _FixCountInPeriodEntity entity = new _FixCountInPeriodEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_FixCountInPeriod");

        _FixCountInPeriodEntity.ParamsEntity paramsBean = new _FixCountInPeriodEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setTimestamp(timestamp);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * pageCount is stored as count and page as pagenum. id, pageCount and page are all ints, so a
     * swapped call still compiles.
     */
    public static _FixInPeriodListEntity getFixInPeriodListEntity(int id, String timestamp, int pageCount, int page) {
        _FixInPeriodListEntity entity = new _FixInPeriodListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_FixInPeriodList");

        _FixInPeriodListEntity.ParamsEntity paramsBean = new _FixInPeriodListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setTimestamp(timestamp);
        paramsBean.setCount(pageCount);
        paramsBean.setPagenum(page);
        paramsBean.setId(id);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * 获取项目合作伙伴平均维修时长列表
     *
     * @param timestamp
     * @return
     */
    public static _ProjectPartnerInfoAvgFixTimeListEntity getProjectPartnerInfoAvgFixTimeListEntity(String timestamp) {
        // timestamp alone selects the period. No partner id is sent, so the request covers all
        // partners the server returns for the user.
        _ProjectPartnerInfoAvgFixTimeListEntity entity = new _ProjectPartnerInfoAvgFixTimeListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_ProjectPartnerInfoAvgFixTimeList");

        _ProjectPartnerInfoAvgFixTimeListEntity.ParamsEntity paramsBean = new _ProjectPartnerInfoAvgFixTimeListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setTimestamp(timestamp);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * Takes (timestamp, projectPartnerId), the same order and types as
     * getSingleProjectPartnerRateInfoEntity, but uses a different method name.
     */
    public static _ProjectPartnerFixInfoEntity getProjectPartnerFixInfoEntity(String timestamp, int projectPartnerId) {
        _ProjectPartnerFixInfoEntity entity = new _ProjectPartnerFixInfoEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_ProjectPartnerFixInfo");

        _ProjectPartnerFixInfoEntity.ParamsEntity paramsBean = new _ProjectPartnerFixInfoEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setTimestamp(timestamp);
        paramsBean.setProjectPartnerId(projectPartnerId);
        entity.setParams(paramsBean);

        return entity;
    }

    /**
     * The arguments run (id, timestamp, pageCount, page, projectPartnerId), with four ints around
     * one String. Putting the partner id where a page value belongs compiles silently, and the
     * request then names the wrong partner or page.
     */
    public static _SingleProjectPartnerFixListEntity getSingleProjectPartnerFixListEntity(int id, String timestamp, int pageCount, int page, int projectPartnerId) {
        _SingleProjectPartnerFixListEntity entity = new _SingleProjectPartnerFixListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setId(getRandomId());
        entity.setMethod("KL_Get_SingleProjectPartnerFixList");

        _SingleProjectPartnerFixListEntity.ParamsEntity paramsBean = new _SingleProjectPartnerFixListEntity.ParamsEntity();
        paramsBean.setUserguid(getUserUuid());
        paramsBean.setTimestamp(timestamp);
        paramsBean.setCount(pageCount);
        paramsBean.setPagenum(page);
        paramsBean.setProjectPartnerId(projectPartnerId);
        paramsBean.setId(id);
        entity.setParams(paramsBean);

        return entity;
    }
}
