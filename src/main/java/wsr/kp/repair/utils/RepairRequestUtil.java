/*
 * Builds the JSON-RPC 2.0 request objects that the repair module sends to its server, one static
 * factory per remote method. Every factory follows the same sequence: create the request entity,
 * stamp it with the protocol version, a hard-coded method name and a random id, then create that
 * entity's nested ParamsEntity, put the current account's GUID on it, copy the caller's arguments
 * onto it unchanged, and attach it. The class holds no fields, so each call returns a new,
 * independent pair of objects. The only shared inputs are the three helpers at the top, which
 * every factory calls. The action factories that record a visit also copy position data from an
 * AMapLocation fix.
 */
package wsr.kp.repair.utils;

import com.amap.api.location.AMapLocation;

import java.util.UUID;

import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.repair.entity.request._AddDeviceAndAreaEntity;
import wsr.kp.repair.entity.request._AllCompanyAvgFixTimeListEntity;
import wsr.kp.repair.entity.request._AllLineFaultListEntity;
import wsr.kp.repair.entity.request._AllOtherServerListEntity;
import wsr.kp.repair.entity.request._BranchInspectionExItemListEntity;
import wsr.kp.repair.entity.request._BranchInspectionItemResultStatisticsEntity;
import wsr.kp.repair.entity.request._BranchInspectionStatisticsEntity;
import wsr.kp.repair.entity.request._BranchInspectionStatisticsListEntity;
import wsr.kp.repair.entity.request._BranchMaintenancePermissionEntity;
import wsr.kp.repair.entity.request._BrandListEntity;
import wsr.kp.repair.entity.request._CancelDocumentEntity;
import wsr.kp.repair.entity.request._CompanyBrandStatisticsEntity;
import wsr.kp.repair.entity.request._CompanyInfoRateListEntity;
import wsr.kp.repair.entity.request._CompanyListEntity;
import wsr.kp.repair.entity.request._CompanyStatisticsTypeEntity;
import wsr.kp.repair.entity.request._ConfirmAuthorityEntity;
import wsr.kp.repair.entity.request._CustomDeviceInfoListEntity;
import wsr.kp.repair.entity.request._CustomPosTypeListEntity;
import wsr.kp.repair.entity.request._DepartEntity;
import wsr.kp.repair.entity.request._DeviceModelListEntity;
import wsr.kp.repair.entity.request._DeviceNameListEntity;
import wsr.kp.repair.entity.request._DispatcherInfoEntity;
import wsr.kp.repair.entity.request._FaultRelationsDataEntity;
import wsr.kp.repair.entity.request._FaultTypeStatisticsBxListEntity;
import wsr.kp.repair.entity.request._FaultTypeStatisticsEntity;
import wsr.kp.repair.entity.request._FixCountInPeriodEntity;
import wsr.kp.repair.entity.request._FixInPeriodListEntity;
import wsr.kp.repair.entity.request._FixTimesEntity;
import wsr.kp.repair.entity.request._GetRepairEvaluateEntity;
import wsr.kp.repair.entity.request._HistoryRepairListEntity;
import wsr.kp.repair.entity.request._OperateRepairListEntity;
import wsr.kp.repair.entity.request._OrgAreaListEntity;
import wsr.kp.repair.entity.request._ReceiveBxEntity;
import wsr.kp.repair.entity.request._RelateBranchTechInfoListEntity;
import wsr.kp.repair.entity.request._RepairDetailEntity;
import wsr.kp.repair.entity.request._RepairEvaluateEntity;
import wsr.kp.repair.entity.request._RepairPermissionEntity;
import wsr.kp.repair.entity.request._RepairSelectFaultListEntity;
import wsr.kp.repair.entity.request._RescheduleDocumentEntity;
import wsr.kp.repair.entity.request._ResponseTimeStatisticsEntity;
import wsr.kp.repair.entity.request._ResponseTimeStatisticsListEntity;
import wsr.kp.repair.entity.request._ServiceCorporationListEntity;
import wsr.kp.repair.entity.request._ServiceOrganizationLevelEntity;
import wsr.kp.repair.entity.request._SimpleBxSummaryEntity;
import wsr.kp.repair.entity.request._SingleCompanyRateInfoEntity;
import wsr.kp.repair.entity.request._SingleCompanyRateTypeListEntity;
import wsr.kp.repair.entity.request._SingleRepairRecordEntity;
import wsr.kp.repair.entity.request._StatisticsFaultTypeStatisticsEntity;
import wsr.kp.repair.entity.request._SubmitCustomConfirmEntity;
import wsr.kp.repair.entity.request._TransferDocumentEntity;
import wsr.kp.repair.entity.request._ZoneExactlyPosDeviceEntity;
import wsr.kp.repair.entity.request._ZoneExactlyPosTypeListEntity;

/**
 * 报修模块请求Entity构造
 */
public class RepairRequestUtil {

    /**
     * Asks UserAccountUtils for the GUID again on every call instead of caching it. Each request
     * therefore carries whichever account is current when it is built. An entity built before an
     * account switch keeps the earlier GUID even if it is sent afterwards.
     */
    public static String getUserUuid() {
        return UserAccountUtils.getUserUuid();
    }

    /**
     * Makes the request id by hashing a fresh random UUID. For java.util.UUID the hash XORs the
     * four 32-bit words of its 128 bits into one int, so the id can be any int, negatives
     * included. For example, if those words XOR to 0x80000001, the id is -2147483647. No counter
     * is kept, so ids carry no ordering between requests.
     */
    public static int getRandomId() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Every factory reads the protocol version through this one method, so a change here changes
     * the envelope of every request the class builds.
     */
    public static String getJsonrpc() {
        return "2.0";
    }

    /**
     * All later factories use this same template: the three envelope fields first, then a
     * ParamsEntity holding the user GUID plus any arguments, then setParams before returning. This
     * request carries only the GUID, so the permission answer depends on the account alone.
     */
    public static _RepairPermissionEntity getRepairPermissionEntity() {
        _RepairPermissionEntity baseEntity = new _RepairPermissionEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_Permission");
        baseEntity.setId(getRandomId());

        // The params object is a nested type of the entity and is created new on each call. Two
        // requests built one after another therefore never share or overwrite each other's
        // parameters.
        _RepairPermissionEntity.ParamsEntity paramsEntity = new _RepairPermissionEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        // The params are linked only after all of their setters have run, so the returned entity
        // is complete. Callers get back one object that holds both the envelope and the
        // parameters.
        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * None of the three ints is checked here. Zero, negative or out-of-range values for flag,
     * userId or type go to the server exactly as passed, so any range rule lives on the server
     * side.
     */
    public static _ServiceCorporationListEntity getServiceCorporationListEntity(int flag, int userId, int type) {
        _ServiceCorporationListEntity baseEntity = new _ServiceCorporationListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_ServiceCorporationList");
        baseEntity.setId(getRandomId());

        _ServiceCorporationListEntity.ParamsEntity paramsEntity = new _ServiceCorporationListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setFlag(flag);
        paramsEntity.setType(type); // 1.服务工单列表  2.自己的工单列表
        paramsEntity.setUserId(userId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * All nine arguments are copied one-for-one, but the signature order (userId, organizationId,
     * startDate, endDate, step, flag, type, page, pageSize) differs from the setter order below.
     * Seven of the arguments are ints, so swapped positions still compile. For example, passing 20
     * and 1 where page and pageSize belong asks for page 20 with one row per page instead of page
     * 1 with twenty rows.
     */
    public static _HistoryRepairListEntity getHistoryRepairListEntity(int userId, int organizationId, String startDate, String endDate, int step, int flag, int type, int page, int pageSize) {
        _HistoryRepairListEntity baseEntity = new _HistoryRepairListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_History_RepairList");
        baseEntity.setId(getRandomId());

        _HistoryRepairListEntity.ParamsEntity paramsEntity = new _HistoryRepairListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setUserId(userId);
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setStep(step);
        paramsEntity.setFlag(flag);
        paramsEntity.setPage(page);
        paramsEntity.setType(type);
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setPageSize(pageSize);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 服务工单列表 新版(短信、微信) 型号 : 8
     * 参数: timeStamp 时间戳，organizationId 公司id
     * 返回值：待接修、待处理、已反馈、总数和deadline等数据
     */
    public static _SimpleBxSummaryEntity getSimpleBxSummaryEntity(String timeStamp, int organizationId) {
        // The timestamp is kept as the caller's String and is neither parsed nor formatted. Its
        // format must already be the one the server expects, and an empty or null value is passed
        // along untouched.
        _SimpleBxSummaryEntity baseEntity = new _SimpleBxSummaryEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_SimpleBxSummary");
        baseEntity.setId(getRandomId());

        _SimpleBxSummaryEntity.ParamsEntity paramsEntity = new _SimpleBxSummaryEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setTimeStamp(timeStamp);
        paramsEntity.setOrganizationId(organizationId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 改约装单 型号 : 40
     * 参数: 维修单号（OrderNumber）
     * 返回值：如果有错误则返回错误信息，否则返回0
     */
    public static _RescheduleDocumentEntity getRescheduleDocumentEntity(String orderNumber, String scheduleTime, String reason, AMapLocation location) {
        // Rescheduling is one of the action requests that records where the engineer was. The
        // order number and new schedule time are Strings copied verbatim, and the fix supplies
        // position, accuracy, fix time and address.
        _RescheduleDocumentEntity baseEntity = new _RescheduleDocumentEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Action_RescheduleDocument");
        baseEntity.setId(getRandomId());

        _RescheduleDocumentEntity.ParamsEntity paramsEntity = new _RescheduleDocumentEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        paramsEntity.setOrderNumber(orderNumber);
        paramsEntity.setScheduleTime(scheduleTime);
        paramsEntity.setReason(reason);
        // The location must not be null: the first getter call would throw a NullPointerException
        // before any position field is set. Callers need a location fix before they can build this
        // request.
        paramsEntity.setLongt(location.getLongitude());
        paramsEntity.setLat(location.getLatitude());
        paramsEntity.setAccuracy(location.getAccuracy());
        // The fix time comes from the location object, not from the clock at build time. An old
        // cached fix is reported with its own, earlier time even though the request is new.
        paramsEntity.setGpsTime(location.getTime());
        paramsEntity.setAddress(location.getAddress());
        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 取消网点服务型维保单 型号 : 31
     * 参数: 维修单号（OrderNumber）
     * 返回值：如果有错误则返回错误信息，否则返回0
     */
    public static _CancelDocumentEntity getCancelDocumentEntity(String orderNumber, String reason, AMapLocation location) {
        // Takes the same inputs as rescheduling, minus the schedule time. The location setters run
        // in a different order than in the other action builders. That has no effect, because each
        // setter writes its own field.
        _CancelDocumentEntity baseEntity = new _CancelDocumentEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Action_CancelDocument");
        baseEntity.setId(getRandomId());

        _CancelDocumentEntity.ParamsEntity paramsEntity = new _CancelDocumentEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        paramsEntity.setOrderNumber(orderNumber);
        paramsEntity.setReason(reason);
        // As in every location-based builder, a null location fails here with a
        // NullPointerException, so cancelling also needs a fix first.
        paramsEntity.setLongt(location.getLongitude());
        paramsEntity.setLat(location.getLatitude());
        paramsEntity.setAccuracy(location.getAccuracy());
        paramsEntity.setAddress(location.getAddress());
        paramsEntity.setGpsTime(location.getTime());
        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 改派网点服务型维保单 型号 : 44
     * 参数: 维修单号（OrderNumber）、改派给的用户id（userId）、原因（reason）
     * 返回值：如果有错误则返回错误信息，否则返回0
     */
    public static _TransferDocumentEntity getTransferDocumentEntity(String orderNumber, int userId, String reason, AMapLocation location) {
        // Two users appear in this request. The acting user is identified by the GUID set below,
        // and the userId argument names the user who receives the transferred document. Mixing
        // them up still compiles, because one is a String GUID and the other an int id.
        _TransferDocumentEntity baseEntity = new _TransferDocumentEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Action_TransferDocument");
        baseEntity.setId(getRandomId());

        _TransferDocumentEntity.ParamsEntity paramsEntity =  new _TransferDocumentEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrderNumber(orderNumber);
        paramsEntity.setReason(reason);
        paramsEntity.setUserId(userId);
        // The transfer records the position of the user doing the handover, taken from the fix
        // that is passed in. A null location throws before the request is finished.
        paramsEntity.setLongt(location.getLongitude());
        paramsEntity.setLat(location.getLatitude());
        paramsEntity.setAccuracy(location.getAccuracy());
        paramsEntity.setGpsTime(location.getTime());
        paramsEntity.setAddress(location.getAddress());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 运营使用的服务型维保列表 型号 : 50
     * 参数: 无
     * 返回值：如果有错误则返回错误信息
     */
    public static _OperateRepairListEntity getOperateRepairListEntity() {
        // Sends no argument besides the GUID, so which list comes back is decided entirely by the
        // account that builds the request.
        _OperateRepairListEntity baseEntity = new _OperateRepairListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_Operate_RepairList");
        baseEntity.setId(getRandomId());

        _OperateRepairListEntity.ParamsEntity paramsEntity = new _OperateRepairListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 5.是否'售后供应商'和一级办事处相关 型号 : 21
     * 参数: userId 用户id，organizationId 公司id，flag，type
     * 返回值：返回0：表示非'售后供应商'。1：表示 '售后供应商';2:表示 办事处管理人员
     */
    public static _ServiceOrganizationLevelEntity getServiceOrganizationLevelEntity(int userId, int organizationId, int flag, int type) {
        // The four ints go to the server unchecked. The signature order is userId, organizationId,
        // flag, type, and because all four are ints, a swapped pair compiles silently and queries
        // the wrong organization or mode.
        _ServiceOrganizationLevelEntity baseEntity = new _ServiceOrganizationLevelEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_ServiceOrganizationLevel");
        baseEntity.setId(getRandomId());

        _ServiceOrganizationLevelEntity.ParamsEntity paramsEntity = new _ServiceOrganizationLevelEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setUserId(userId);
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setFlag(flag);
        paramsEntity.setType(type);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 根据企业id指定的职员选择报障列表 型号 : 4
     * 参数: organizationId 企业id
     * 返回值：故障列表
     */
    public static _RepairSelectFaultListEntity getRepairSelectFaultListEntity(int organizationId) {
        // The organization id is the only filter. Each call builds a fresh request, so changing
        // the organization means building a new entity rather than editing an old one.
        _RepairSelectFaultListEntity baseEntity = new _RepairSelectFaultListEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_SelectFaultList");
        baseEntity.setId(getRandomId());

        _RepairSelectFaultListEntity.ParamsEntity paramsEntity = new _RepairSelectFaultListEntity.ParamsEntity();

        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);

        baseEntity.setParams(paramsEntity);

        return baseEntity;
    }

    /**
     * 根据公司id获取挂载到该公司和公司下级组织的区域列表
     * @param organizationId 公司id
     */
    public static _OrgAreaListEntity getOrgAreaListEntity(int organizationId) {
        // Sends only the organization id. Whether sub-organizations are included is up to the
        // server; no flag here controls it.
        _OrgAreaListEntity baseEntity = new _OrgAreaListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_OrgAreaList");
        baseEntity.setId(getRandomId());

        _OrgAreaListEntity.ParamsEntity paramsEntity = new _OrgAreaListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 10.根据区域id获取挂载到该区域的POS类型列表 型号 : 129
     * 参数: 指定deviceAreaId 区域id
     * 返回值：机身号、POS设备名称、POS型号、销售日期、保修到期时间
     */
    public static _CustomPosTypeListEntity getCustomPosTypeListEntity(int deviceAreaId) {
        // The key here is an area id, not an organization id. Passing an organization id compiles,
        // since both are ints, but it asks about a different record.
        _CustomPosTypeListEntity baseEntity = new _CustomPosTypeListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_CustomPosTypeList");
        baseEntity.setId(getRandomId());

        _CustomPosTypeListEntity.ParamsEntity paramsEntity = new _CustomPosTypeListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setDeviceAreaId(deviceAreaId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 12.该区域下选定POS类型下面挂载的外设型号 型号 : 131
     * @param posTypeId POS类型编号
     * @param organizationId 公司ID
     * @return 机身号、POS设备名称、POS型号、销售日期、保修到期时间
     */
    public static _ZoneExactlyPosTypeListEntity getZoneExactlyPosTypeListEntity(int posTypeId, int organizationId) {
        // Although the method name says zone, the parameters hold a POS type id and an
        // organization id and no area id. Any area scoping has to come from the server side.
        _ZoneExactlyPosTypeListEntity baseEntity = new _ZoneExactlyPosTypeListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_ZoneExactlyPosTypeList");
        baseEntity.setId(getRandomId());

        _ZoneExactlyPosTypeListEntity.ParamsEntity paramsEntity = new _ZoneExactlyPosTypeListEntity.ParamsEntity();

        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setPosTypeId(posTypeId);
        paramsEntity.setOrganizationId(organizationId);

        baseEntity.setParams(paramsEntity);

        return baseEntity;
    }

    /**
     * 获取单据明细详情 型号 : 49
     * 参数: 维修单号（OrderNumber）
     * 返回值：如果有错误则返回错误信息
     */
    public static _SingleRepairRecordEntity getSingleRepairRecordEntity(String orderNumber) {
        // Looks up a record by its order-number String, copied verbatim. Whitespace or case
        // differences are sent as they are.
        _SingleRepairRecordEntity baseEntity = new _SingleRepairRecordEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_Single_RepairRecord");
        baseEntity.setId(getRandomId());

        _SingleRepairRecordEntity.ParamsEntity paramsEntity = new _SingleRepairRecordEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrderNumber(orderNumber);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 到达装单 型号 : 45
     * 参数: 维护单号（OrderNumber）
     * 返回值：如果有错误则返回错误信息
     */
    public static _ReceiveBxEntity getReceiveBxEntity(String orderNumber, AMapLocation location) {
        // Marks arrival and records the same location fields as the departure builder below; only
        // the method name differs. As there, a null location throws before the request is built.
        _ReceiveBxEntity baseEntity = new _ReceiveBxEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Action_ReceiveBx");
        baseEntity.setId(getRandomId());

        _ReceiveBxEntity.ParamsEntity paramsEntity = new _ReceiveBxEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrderNumber(orderNumber);
        paramsEntity.setLongt(location.getLongitude());
        paramsEntity.setLat(location.getLatitude());
        paramsEntity.setAccuracy(location.getAccuracy());
        paramsEntity.setAddress(location.getAddress());
        paramsEntity.setGpsTime(location.getTime());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 出发装单 型号 : 30
     * 参数: 维护单号（OrderNumber）
     * 返回值：如果有错误则返回错误信息
     */
    public static _DepartEntity getDepartEntity(String orderNumber, AMapLocation location) {
        // Departure reuses the arrival pattern: order number plus position, accuracy, address and
        // fix time. The time sent is the fix time, so a fix taken long before leaving records that
        // earlier moment.
        _DepartEntity baseEntity = new _DepartEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Action_Depart");
        baseEntity.setId(getRandomId());

        _DepartEntity.ParamsEntity paramsEntity = new _DepartEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrderNumber(orderNumber);
        paramsEntity.setLongt(location.getLongitude());
        paramsEntity.setLat(location.getLatitude());
        paramsEntity.setAccuracy(location.getAccuracy());
        paramsEntity.setAddress(location.getAddress());
        paramsEntity.setGpsTime(location.getTime());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 1357 相关工程师管理-新
     * @param userId 用户id
     * @param type 类型
     * @param organizationId 公司id
     */
    public static _RelateBranchTechInfoListEntity getRelateBranchTechInfoListEntity(int userId, int type, int organizationId) {
        // The signature order is userId, type, organizationId, while the setters run userId,
        // organizationId, type. Callers must follow the signature; since all three are ints, a
        // mix-up is not caught by the compiler.
        _RelateBranchTechInfoListEntity baseEntity = new _RelateBranchTechInfoListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_RelateBranchTechInfoList");
        baseEntity.setId(getRandomId());

        _RelateBranchTechInfoListEntity.ParamsEntity paramsEntity = new _RelateBranchTechInfoListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setUserId(userId);
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setType(type);
        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 确认客户确认单 型号 : 38
     * 参数: 维修单号（OrderNumber）
     * 返回值：如果有错误则返回错误信息，否则返回1
     */
    public static _SubmitCustomConfirmEntity getSubmitCustomConfirmEntity(String orderNumber) {
        // Unlike the other R_Action requests that concern a visit, confirmation sends no location,
        // only the GUID and the order number.
        _SubmitCustomConfirmEntity baseEntity = new _SubmitCustomConfirmEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Action_SubmitCustomConfirm");
        baseEntity.setId(getRandomId());

        _SubmitCustomConfirmEntity.ParamsEntity paramsEntity = new _SubmitCustomConfirmEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrderNumber(orderNumber);
        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * POS与区域管理-新 型号 : 134
     * @param deviceNameId 设备名称 id
     * @param locationDes 位置描述
     * @param model 型号
     * @param organizationId 组织id
     * @param posTypeId 设备型号id
     * @param serialNumber 序列号
     */
    public static _AddDeviceAndAreaEntity getAddDeviceAndAreaEntity(int deviceNameId, String locationDes, String model, int organizationId, int posTypeId, String serialNumber) {
        // Three String arguments sit in the signature (locationDes, model, serialNumber), so
        // swapping them compiles and stores a serial number as a model, for example. The
        // locationDes argument is stored in the field set by setLocationCodeDes.
        _AddDeviceAndAreaEntity baseEntity = new _AddDeviceAndAreaEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Action_AddDeviceAndArea");
        baseEntity.setId(getRandomId());

        _AddDeviceAndAreaEntity.ParamsEntity paramsEntity = new _AddDeviceAndAreaEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);

        paramsEntity.setDeviceNameId(deviceNameId);
        // The description text goes into the locationCodeDes field, so a reader searching the
        // params type for a locationDes field will not find one.
        paramsEntity.setLocationCodeDes(locationDes);
        paramsEntity.setModel(model);
        paramsEntity.setSerialNumber(serialNumber);
        paramsEntity.setPosTypeId(posTypeId);
        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取品牌列表 型号：110
     * @return 返回品牌id，品牌名称
     */
    public static _BrandListEntity getBrandListEntity() {
        // Carries only the GUID. The method name sent is R_Get_Company_Brand_List, which differs
        // from the entity's type name. Search by that string when matching responses to this
        // request.
        _BrandListEntity baseEntity = new _BrandListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_Company_Brand_List");
        baseEntity.setId(getRandomId());

        _BrandListEntity.ParamsEntity paramsEntity = new _BrandListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 根据品牌id获取设备列表 型号 : 130
     * @param brandId 品牌id
     * @return 返回设备id，设备名称
     */
    public static _DeviceNameListEntity getDeviceNameListEntity(int brandId) {
        // Filters by brand id only, under the method name R_Get_CustomDeviceNameList. A brand id
        // of 0 or below is not rejected here.
        _DeviceNameListEntity baseEntity = new _DeviceNameListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_CustomDeviceNameList");
        baseEntity.setId(getRandomId());

        _DeviceNameListEntity.ParamsEntity paramsEntity = new _DeviceNameListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setBrandId(brandId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 售后评价 型号 : 60
     * @param orderNumber 维修单号
     * @param rate1 速度评分
     * @param rate2 效果评分
     * @param rate3 态度评分
     * @param suggest 改进意见
     * @return response 中只有jsonrpc、id共两个字段
     */
    public static _RepairEvaluateEntity getRepairEvaluateEntity(String orderNumber, int rate1, int rate2, int rate3, String suggest) {
        // The three ratings are copied as given, with no range check. A value outside the server's
        // scale is caught, if at all, by the server. The suggestion String is passed untouched and
        // may be empty.
        _RepairEvaluateEntity baseEntity = new _RepairEvaluateEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Action_RepairEvaluate");
        baseEntity.setId(getRandomId());

        _RepairEvaluateEntity.ParamsEntity paramsEntity = new _RepairEvaluateEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrderNumber(orderNumber);
        // The ratings map by position: rate1, rate2 and rate3 go to setRate1, setRate2 and
        // setRate3 in that order, so swapping arguments stores one score as another.
        paramsEntity.setRate1(rate1);
        paramsEntity.setRate2(rate2);
        paramsEntity.setRate3(rate3);
        paramsEntity.setSuggest(suggest);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取评价 型号 : 61
     * @param orderNumber 维修单号
     * @return suggest 改进意见，rate1 速度评分，rate2 效果评分，rate3 态度评分
     */
    public static _GetRepairEvaluateEntity getGetRepairEvaluateEntity(String orderNumber) {
        // The read counterpart of the evaluation submit above. It needs only the order number,
        // which must match the one the evaluation was submitted under.
        _GetRepairEvaluateEntity baseEntity = new _GetRepairEvaluateEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_RepairEvaluate");
        baseEntity.setId(getRandomId());

        _GetRepairEvaluateEntity.ParamsEntity paramsEntity = new _GetRepairEvaluateEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrderNumber(orderNumber);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取所有兼容-其他设备列表 型号 : 55
     * @return name 其他设备名称，id 其他设备id
     */
    public static _AllOtherServerListEntity getAllOtherServerListEntity() {
        // Carries only the GUID. Building it twice gives two separate requests with different
        // random ids.
        _AllOtherServerListEntity baseEntity = new _AllOtherServerListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_AllOtherServerList");
        baseEntity.setId(getRandomId());

        _AllOtherServerListEntity.ParamsEntity paramsEntity = new _AllOtherServerListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取所有POS型号列表 型号 : 56
     * @return name POS设备名称，id POS型号id
     */
    public static _AllLineFaultListEntity getAllLineFaultListEntity() {
        // Despite the method name, the documented reply is a list of POS models. Only the GUID is
        // sent.
        _AllLineFaultListEntity baseEntity = new _AllLineFaultListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_AllLineFaultList");
        baseEntity.setId(getRandomId());

        _AllLineFaultListEntity.ParamsEntity paramsEntity = new _AllLineFaultListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 数据库的数据
     * @param lastFetchTime 上次获取时间
     */
    public static _FaultRelationsDataEntity getFaultRelationsDataEntity(String lastFetchTime) {
        // Uses a method name prefixed R_Const_ rather than R_Get_. The lastFetchTime String is
        // passed through unchanged, so the caller decides what counts as the previous fetch and in
        // what format.
        _FaultRelationsDataEntity baseEntity = new _FaultRelationsDataEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Const_FaultRelationsData");
        baseEntity.setId(getRandomId());

        _FaultRelationsDataEntity.ParamsEntity paramsEntity = new _FaultRelationsDataEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setLastFetchTime(lastFetchTime);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取维修单明细 型号 : 63
     * @param maintenanceId 维修id
     * @return 维修信息集合+人员生情况集合
     */
    public static _RepairDetailEntity getRepairDetailEntity(int maintenanceId) {
        // Looks a repair up by an int maintenance id rather than by an order-number String. The
        // two kinds of key are not interchangeable.
        _RepairDetailEntity baseEntity = new _RepairDetailEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_RepairDetail");
        baseEntity.setId(getRandomId());

        _RepairDetailEntity.ParamsEntity paramsEntity = new _RepairDetailEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setMaintenanceId(maintenanceId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 10.获取派工员的信息 型号 : 72
     * @return userId 用户id，name 用户名，phoneNum 电话
     */
    public static _DispatcherInfoEntity getDispatcherInfoEntity() {
        // Carries only the GUID. The dispatcher returned is resolved from the account, not from
        // any order or organization given by the caller.
        _DispatcherInfoEntity baseEntity = new _DispatcherInfoEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_DispatcherInfo");
        baseEntity.setId(getRandomId());

        _DispatcherInfoEntity.ParamsEntity paramsEntity = new _DispatcherInfoEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 检查当前用户是否属于‘当前单位POS者’所属分公司(传入机身号) 型号 : 76
     * @param barcode 机身号|机身编号
     * @return 0：当前用户不属于分公司，1：属于
     */
    public static _BranchMaintenancePermissionEntity getBranchMaintenancePermissionEntity(String barcode) {
        // The barcode String is the only key and is copied verbatim. An empty barcode is sent as
        // is rather than rejected.
        _BranchMaintenancePermissionEntity baseEntity = new _BranchMaintenancePermissionEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_BranchMaintenancePermission");
        baseEntity.setId(getRandomId());

        _BranchMaintenancePermissionEntity.ParamsEntity paramsEntity = new _BranchMaintenancePermissionEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setBarcode(barcode);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 分页获取公司下的客户设备信息列表
     * @param organizationId 公司id
     * @param page pageIndex
     * @param pageSize pageSize
     */
    public static _CustomDeviceInfoListEntity getCustomDeviceInfoListEntity(int organizationId, int page, int pageSize) {
        // Paging values pass straight through, and the client does no page arithmetic. Whether the
        // first page is 0 or 1 is fixed by the server's contract, not by this code.
        _CustomDeviceInfoListEntity baseEntity = new _CustomDeviceInfoListEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_CustomDeviceInfoList");
        baseEntity.setId(getRandomId());

        _CustomDeviceInfoListEntity.ParamsEntity paramsEntity = new _CustomDeviceInfoListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 根据设备id获取型号列表 型号 : 123
     * @param organizationId 公司id
     * @param deviceNameId 设备id
     * @param page pageIndex
     * @param pageSize pageSize
     * @return id 型号，name 名称
     */
    public static _DeviceModelListEntity getDeviceModelListEntity(int organizationId, int deviceNameId, int page, int pageSize) {
        // The four ints are organizationId, deviceNameId, page and pageSize, in that order. A swap
        // still compiles, so passing 1 and 20 in the wrong slots would ask for page 20 with a page
        // size of 1.
        _DeviceModelListEntity baseEntity = new _DeviceModelListEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_DeviceModelList");
        baseEntity.setId(getRandomId());

        _DeviceModelListEntity.ParamsEntity paramsEntity = new _DeviceModelListEntity.ParamsEntity();

        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setDeviceNameId(deviceNameId);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 该区域下选定POS下面挂载的设备 型号 : 127
     * @param locationCodeDesId 区域id
     * @return response 返回值查看工程能文档
     */
    public static _ZoneExactlyPosDeviceEntity getZoneExactlyPosDeviceEntity(int locationCodeDesId) {
        // Keyed only by the location-description id. No organization or user id besides the GUID
        // narrows the result.
        _ZoneExactlyPosDeviceEntity baseEntity = new _ZoneExactlyPosDeviceEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_ZoneExactlyPosDevice");
        baseEntity.setId(getRandomId());

        _ZoneExactlyPosDeviceEntity.ParamsEntity paramsEntity = new _ZoneExactlyPosDeviceEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setLocationCodeDesId(locationCodeDesId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 维修结束时，获取维修覆盖率：
     * @param startDate 开始时间，格式：2016-01-01
     * @param endDate 结束时间，格式：2016-01-01
     * @return totalCount 客户总数，hasRepairCount 已覆盖数
     */
    public static _FixTimesEntity getFixTimesEntity(String startDate, String endDate) {
        // Both dates are sent as Strings with no parsing. An end date before the start date, or
        // any other format, reaches the server unchanged.
        _FixTimesEntity baseEntity = new _FixTimesEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_FixTimes");
        baseEntity.setId(getRandomId());

        _FixTimesEntity.ParamsEntity paramsEntity = new _FixTimesEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 合作伙伴在某个时间段的单据统计 型号 : 66
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @param companyId 合作伙伴id
     * @return fixNum易修单数量，noFixNum非易修单数量
     */
    public static _FixCountInPeriodEntity getFixCountInPeriodEntity(String startDate, String endDate, int companyId) {
        // The companyId field receives the partner id. The date pair is copied as given, so range
        // checks are the server's job.
        _FixCountInPeriodEntity baseEntity = new _FixCountInPeriodEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_FixCountInPeriod");
        baseEntity.setId(getRandomId());

        _FixCountInPeriodEntity.ParamsEntity paramsEntity = new _FixCountInPeriodEntity.ParamsEntity();

        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setCompanyId(companyId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 客户密度系数风险项内维护过的POS设备数 型号 : 67
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @param companyId 合作伙伴id
     * @param page pageIndex
     * @param pageSize pageSize
     * @param riskItemId 风险项id
     */
    public static _FixInPeriodListEntity getFixInPeriodListEntity(String startDate, String endDate, int companyId, int page, int pageSize, int riskItemId) {
        // Combines a date range, a partner, paging and a risk item id. The four ints in the
        // signature (companyId, page, pageSize, riskItemId) can be swapped without a compile
        // error, so their order must be followed exactly.
        _FixInPeriodListEntity baseEntity = new _FixInPeriodListEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_FixInPeriodList");
        baseEntity.setId(getRandomId());

        _FixInPeriodListEntity.ParamsEntity paramsEntity = new _FixInPeriodListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setCompanyId(companyId);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);
        paramsEntity.setRiskItemId(riskItemId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取合作伙伴平均维修时间 型号 : 71
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @return 所有合作伙伴平均维修时间统计, "companyName":"合作伙伴" "waitTime":"0.00小时","responseTime":"0.00小时","processTime":"0.00小时","fixTime":"0.00小时","T":"0.00小时"
     */
    public static _AllCompanyAvgFixTimeListEntity getAllCompanyAvgFixTimeList(String startDate, String endDate) {
        // Only the date range is sent. The server returns figures for every partner, and this
        // request has no paging.
        _AllCompanyAvgFixTimeListEntity baseEntity = new _AllCompanyAvgFixTimeListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_AllCompanyAvgFixTimeList");
        baseEntity.setId(getRandomId());

        _AllCompanyAvgFixTimeListEntity.ParamsEntity paramsEntity = new _AllCompanyAvgFixTimeListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取单个合作伙伴易修单维护时长和数量及易修率 型号 : 72
     * @param projectPartnerId 合作伙伴id
     * @return 易修单平均维护时长 "fixDocumentMaintainTime":"75分钟","easyFixRate":"3%","avgMaintainTime":"75分钟"
     */
    public static _CompanyStatisticsTypeEntity getCompanyStatisticsTypeEntity(int projectPartnerId) {
        // The projectPartnerId argument is written to the companyId field. The partner and company
        // ids are therefore the same key on the wire, even though the names differ.
        _CompanyStatisticsTypeEntity baseEntity = new _CompanyStatisticsTypeEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_CompanyStatisticsType");
        baseEntity.setId(getRandomId());

        _CompanyStatisticsTypeEntity.ParamsEntity paramsEntity = new _CompanyStatisticsTypeEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setCompanyId(projectPartnerId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取单个项目伙伴的平均维修时间
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @param projectPartnerId 合作伙伴id
     * @param type 根据type决定查询的是什么时间段平均时间 1 ,等待时间 2,响应时间 3,处理时间 4,修复时间(总时间T)
     * @return 未知
     */
    public static _ResponseTimeStatisticsEntity getResponseTimeStatisticsEntity(String startDate, String endDate, int projectPartnerId, int type) {
        // The partner id again goes to companyId, and the int type selects which time segment is
        // averaged. No check keeps type within the documented values, so any other int is sent as
        // is.
        _ResponseTimeStatisticsEntity baseEntity = new _ResponseTimeStatisticsEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_ResponseTimeStatistics");
        baseEntity.setId(getRandomId());

        _ResponseTimeStatisticsEntity.ParamsEntity paramsEntity = new _ResponseTimeStatisticsEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setCompanyId(projectPartnerId);
        paramsEntity.setType(type);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 合作伙伴列表（findsell）,1到3层合作伙伴  型号 : 73
     */
    public static _CompanyListEntity getProjectPartnerListEntity() {
        // The factory is named for project partners, but it builds a _CompanyListEntity under
        // R_Get_CompanyList. Only the GUID is sent; the server decides which partners appear.
        _CompanyListEntity baseEntity = new _CompanyListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_CompanyList");
        baseEntity.setId(getRandomId());

        _CompanyListEntity.ParamsEntity paramsEntity = new _CompanyListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 分页获取单个合作伙伴某时间段的响应时间统计明细
     * @param projectPartnerId 合作伙伴id
     * @param periodId 作为riskItemId传入
     * @param type 时间段类型
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param page pageIndex
     * @param pageSize pageSize
     */
    public static _ResponseTimeStatisticsListEntity getResponseTimeStatisticsListEntity(int projectPartnerId, int periodId, int type, String startDate, String endDate, int page, int pageSize) {
        // The signature puts three ints first (projectPartnerId, periodId, type), then the dates,
        // then paging. The partner id is stored as companyId. Swapping any of the leading ints
        // compiles and queries a different partner, period or segment.
        _ResponseTimeStatisticsListEntity baseEntity = new _ResponseTimeStatisticsListEntity();

        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_ResponseTimeStatisticsList");
        baseEntity.setId(getRandomId());

        _ResponseTimeStatisticsListEntity.ParamsEntity paramsEntity = new _ResponseTimeStatisticsListEntity.ParamsEntity();

        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setCompanyId(projectPartnerId);
        paramsEntity.setRiskItemId(periodId);
        paramsEntity.setType(type);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取品牌报障率统计 型号 : 94
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @return brandId 品牌id，brandName 品牌名称，failureRate 故障率
     */
    public static _CompanyBrandStatisticsEntity getCompanyBrandStatisticsEntity(String startDate, String endDate) {
        // Sends only the date range. The brand failure rates are computed by the server for that
        // window, with no further filter.
        _CompanyBrandStatisticsEntity baseEntity = new _CompanyBrandStatisticsEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_Fault_CompanyBrandStatistics");
        baseEntity.setId(getRandomId());

        _CompanyBrandStatisticsEntity.ParamsEntity paramsEntity = new _CompanyBrandStatisticsEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取故障类型统计 型号 : 1201
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @return 故障数量和WL等数据
     */
    public static _FaultTypeStatisticsEntity getFaultTypeStatisticsEntity(String startDate, String endDate) {
        // Same date-range pattern as the brand statistics above, under a different method name.
        // The two requests differ only in the method string sent.
        _FaultTypeStatisticsEntity baseEntity = new _FaultTypeStatisticsEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_Fault_FaultTypeStatistics");
        baseEntity.setId(getRandomId());

        _FaultTypeStatisticsEntity.ParamsEntity paramsEntity = new _FaultTypeStatisticsEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取品牌故障类型明细 型号 : 1204
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @param type 查询类型1-WL（新增） 2-DOA（新增） 3-非WL（新增） 4-国女故障 5-其它
     * @return 未知
     */
    public static _StatisticsFaultTypeStatisticsEntity getStatisticsFaultTypeStatisticsEntity(String startDate, String endDate, int type) {
        // Adds an int type to the date range, sent as given. The documented categories are listed
        // above, but nothing here enforces them.
        _StatisticsFaultTypeStatisticsEntity baseEntity = new _StatisticsFaultTypeStatisticsEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_Statistics_FaultTypeStatistics");
        baseEntity.setId(getRandomId());

        _StatisticsFaultTypeStatisticsEntity.ParamsEntity paramsEntity = new _StatisticsFaultTypeStatisticsEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setType(type);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取故障类型明细列表 型号 : 1205
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @param brandId 品牌ID
     * @param type 查询类别1-WL（新增） 2-DOA（新增）(非WL（新增）未做) 3-国女故障 4-其它
     * @param faultType 具体项描述
     * @param page pageIndex
     * @param pageSize pageSize
     * @return 品牌id + 客户名称 + 品牌名称
     */
    public static _FaultTypeStatisticsBxListEntity getFaultTypeStatisticsBxListEntity(String startDate, String endDate, int brandId, int type, String faultType, int page, int pageSize) {
        // Brand id and type are adjacent ints, so swapping them compiles. faultType is a free-text
        // String copied verbatim, so it must match the server's wording exactly.
        _FaultTypeStatisticsBxListEntity baseEntity = new _FaultTypeStatisticsBxListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_Statistics_FaultTypeStatisticsBxList");
        baseEntity.setId(getRandomId());

        _FaultTypeStatisticsBxListEntity.ParamsEntity paramsEntity = new _FaultTypeStatisticsBxListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setType(type);
        paramsEntity.setFaultType(faultType);
        paramsEntity.setBrandId(brandId);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 合作伙伴整体评价（findsell） 型号 : 1374
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @param rateType 评分类型 1, 速度评分 2, 效果评分 3, 态度评分
     */
    public static _CompanyInfoRateListEntity getCompanyInfoRateListEntity(String startDate, String endDate, int rateType) {
        // Pairs a date range with a rating category. The rateType int is not range-checked, so a
        // value outside the documented categories reaches the server.
        _CompanyInfoRateListEntity baseEntity = new _CompanyInfoRateListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_CompanyInfoRateList");
        baseEntity.setId(getRandomId());

        _CompanyInfoRateListEntity.ParamsEntity paramsEntity = new _CompanyInfoRateListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setRateType(rateType);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取单个合作伙伴公司评分信息 型号 : 1375
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @param rateType 评分类型 1, 速度评分 2, 效果评分 3, 态度评分
     * @param projectPartnerId 合作伙伴id
     * @return IsBottomRate(是不是最低的) "averageRate":8.9,"sumRate":92,"theRate":15 平均分, 总分, 当前排名
     */
    public static _SingleCompanyRateInfoEntity getSingleCompanyRateInfoEntity(String startDate, String endDate, int rateType, int projectPartnerId) {
        // The partner id is again stored as companyId, next to rateType and the date range.
        // rateType and projectPartnerId are adjacent ints, so the signature order must be kept.
        _SingleCompanyRateInfoEntity baseEntity = new _SingleCompanyRateInfoEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_SingleCompanyRateInfo");
        baseEntity.setId(getRandomId());

        _SingleCompanyRateInfoEntity.ParamsEntity paramsEntity = new _SingleCompanyRateInfoEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setRateType(rateType);
        paramsEntity.setCompanyId(projectPartnerId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取单个合作伙伴评分类型列表 型号 : 1376
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @param rateStarCount 评分数量
     * @param rateType 评分类型 1, 速度评分 2, 效果评分 3, 态度评分
     * @param projectPartnerId 合作伙伴id
     * @param page pageIndex
     * @param pageSize pageSize
     * @return 评语, 评分, 报修时间
     */
    public static _SingleCompanyRateTypeListEntity getSingleCompanyRateTypeListEntity(String startDate, String endDate, String rateStarCount, int rateType, int projectPartnerId, int page, int pageSize) {
        // The star count is a String here while every other filter is an int. It is copied
        // verbatim, so the caller must already supply the text the server expects. The partner id
        // is stored as companyId.
        _SingleCompanyRateTypeListEntity baseEntity = new _SingleCompanyRateTypeListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_SingleCompanyRateTypeList");
        baseEntity.setId(getRandomId());

        _SingleCompanyRateTypeListEntity.ParamsEntity paramsEntity = new _SingleCompanyRateTypeListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);
        // Setter order has no effect on the result, because each writes its own field. What
        // matters is the signature order, where two Strings and several ints can be swapped
        // without a compile error.
        paramsEntity.setRateStarCount(rateStarCount);
        paramsEntity.setRateType(rateType);
        paramsEntity.setCompanyId(projectPartnerId);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 整体体检进度统计图  型号 : 1382
     * @param organizationId 公司id
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @return JD0(0：未进场) JD1(1：体检中) JD2(2：已出报告) number(上面对应状态-数量) numberRate(上面对应状态-比例)
     */
    public static _BranchInspectionStatisticsEntity getBranchInspectionStatisticsEntity(int organizationId, String startDate, String endDate) {
        // The organization id comes before the dates here, while most statistics builders above
        // start with the dates. Callers moving between builders should follow each signature.
        _BranchInspectionStatisticsEntity baseEntity = new _BranchInspectionStatisticsEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_BranchInspectionStatistics");
        baseEntity.setId(getRandomId());

        _BranchInspectionStatisticsEntity.ParamsEntity paramsEntity = new _BranchInspectionStatisticsEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 列表显示当前机身号，客户名称，维护日期，工程师，进度（包含已出报告和已进场已让客户确认，分页加载）
     * @param organizationId 公司id
     * @param status 进度状态
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param page pageIndex
     * @param pageSize pageSize
     */
    public static _BranchInspectionStatisticsListEntity getBranchInspectionStatisticsListEntity(int organizationId, int status, String startDate, String endDate, int page, int pageSize) {
        // status is an int progress filter copied without checks, followed by the date range and
        // paging. It selects which progress bucket of the statistics above is listed.
        _BranchInspectionStatisticsListEntity baseEntity = new _BranchInspectionStatisticsListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_BranchInspectionStatisticsList");
        baseEntity.setId(getRandomId());

        _BranchInspectionStatisticsListEntity.ParamsEntity paramsEntity = new _BranchInspectionStatisticsListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setStatus(status);
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取机身体检结果各项统计图  型号 : 1384
     * @param organizationId 公司id
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     * @return YJ0(硬件0：良好) YJ1(硬件1：警告) YJ2(硬件2：异常) RJ0(软件0：良好) RJ1(软件1：警告) RJ2(软件2：异常) number(正常-数量) numberRate(正常-比例)
     */
    public static _BranchInspectionItemResultStatisticsEntity getBranchInspectionItemResultStatisticsEntity(int organizationId, String startDate, String endDate) {
        // The inputs match the inspection progress chart: organization and date range. Only the
        // method name differs, so the two requests can be built from the same user selection.
        _BranchInspectionItemResultStatisticsEntity baseEntity = new _BranchInspectionItemResultStatisticsEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_BranchInspectionItemResultStatistics");
        baseEntity.setId(getRandomId());

        _BranchInspectionItemResultStatisticsEntity.ParamsEntity paramsEntity = new _BranchInspectionItemResultStatisticsEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 机身问题统计列表
     * @param organizationId 公司id
     * @param top 取前几项
     * @param startDate 开始日期，格式：2016-01-01
     * @param endDate 结束日期，格式：2016-01-01
     */
    public static _BranchInspectionExItemListEntity getBranchInspectionExItemListEntity(int organizationId, int top, String startDate, String endDate) {
        // top limits how many problem items come back and is sent as given. Zero or a negative
        // value is not rejected on the client.
        _BranchInspectionExItemListEntity baseEntity = new _BranchInspectionExItemListEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_BranchInspectionExItemList");
        baseEntity.setId(getRandomId());

        _BranchInspectionExItemListEntity.ParamsEntity paramsEntity = new _BranchInspectionExItemListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setTop(top);
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

    /**
     * 获取客户确认权限接口 型号 : 21
     * @param orderNumber 维修工单号
     */
    public static _ConfirmAuthorityEntity getConfirmAuthorityEntity(String orderNumber) {
        // Keyed by order number only. The answer depends on the account whose GUID is stamped
        // here, so the same order can give different results for different users.
        _ConfirmAuthorityEntity baseEntity = new _ConfirmAuthorityEntity();
        baseEntity.setJsonrpc(getJsonrpc());
        baseEntity.setMethod("R_Get_ConfirmAuthority");
        baseEntity.setId(getRandomId());

        _ConfirmAuthorityEntity.ParamsEntity paramsEntity = new _ConfirmAuthorityEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrderNumber(orderNumber);

        baseEntity.setParams(paramsEntity);
        return baseEntity;
    }

}
