/*
 * Builds the JSON-RPC 2.0 request objects for the inspection server calls. Every builder follows
 * the same steps: it creates the request entity, stamps it with the "2.0" version, a fresh random
 * id and a fixed method name, then attaches a ParamsEntity. All builders except the submit one
 * create and fill that ParamsEntity themselves. The user guid comes from UserAccountUtils at build
 * time, so a request carries whichever account is current when it is built. Replies can be parsed
 * by the matching method in RoutingInspectionJsonUtils.
 */
package wsr.kp.routingInspection.util;

import java.util.UUID;

import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.routingInspection.entity.request._InspectionDetailEntity;
import wsr.kp.routingInspection.entity.request._InspectionDocumentCloseEntity;
import wsr.kp.routingInspection.entity.request._InspectionItemListEntity;
import wsr.kp.routingInspection.entity.request._InspectionListRecordEntity;
import wsr.kp.routingInspection.entity.request._NeedDisposeInspectionListEntity;
import wsr.kp.routingInspection.entity.request._SimpleBranchInspectionStatisticsEntity;
import wsr.kp.routingInspection.entity.request._StartInspectionEntity;
import wsr.kp.routingInspection.entity.request._SubmitInspectionListEntity;
import wsr.kp.routingInspection.entity.request._TransformInspectionDocumentEntity;

public class RoutingInspectionRequestUtils {

    /**
     * Folds a random UUID into an int with hashCode, so the id can be negative and two requests
     * can, rarely, share one. Under JSON-RPC 2.0 the server echoes the id back, so a reply can be
     * matched to its request.
     */
    public static int getRandomId() {
        return UUID.randomUUID().hashCode(); }

    /**
     * The value of the JSON-RPC version member; every builder here sets it.
     */
    public static String getJsonrpc() {
        return "2.0"; }

    /**
     * The guid is read anew on each call and is not cached here.
     */
    public static String getUserUuid() {
        return UserAccountUtils.getUserUuid(); }

    /** 巡检开始 */
    public static _StartInspectionEntity getStartInspectionEntity(long inspectionDocumentId, double longt, double lat, float accuracy, String address, long gpsTime) {
        _StartInspectionEntity request = new _StartInspectionEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        // The method string is what the server dispatches on, so it must match the server's name
        // character for character.
        request.setMethod("R_Action_StartInspection");
        _StartInspectionEntity.ParamsEntity paramsEntity = new _StartInspectionEntity.ParamsEntity();
        // The GPS values are passed through unchecked, so callers must supply the reading, its
        // accuracy and its time in the units the server expects.
        paramsEntity.setAccuracy(accuracy);
        paramsEntity.setAddress(address);
        paramsEntity.setGpsTime(gpsTime);
        paramsEntity.setLat(lat);
        paramsEntity.setLongt(longt);
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        request.setParams(paramsEntity);
        return request;
    }

    /** 获取未填写巡检记录列表 */
    public static _NeedDisposeInspectionListEntity getNeedDisposeInspectionListEntity() {
        _NeedDisposeInspectionListEntity request = new _NeedDisposeInspectionListEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        request.setMethod("R_Get_NeedDisposeInspectionList");
        _NeedDisposeInspectionListEntity.ParamsEntity paramsEntity = new _NeedDisposeInspectionListEntity.ParamsEntity();
        // Only the current user's guid is sent; no document id or paging is given.
        paramsEntity.setUserGuid(getUserUuid());
        request.setParams(paramsEntity);
        return request;
    }

    /** 巡检项列表*/
    public static _InspectionItemListEntity getInspectionItemListEntity(long inspectionDocumentId) {
        // This has the same shape as the detail request: the user guid plus one inspection
        // document id.
        _InspectionItemListEntity request = new _InspectionItemListEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        request.setMethod("R_Get_InspectionItemList");
        _InspectionItemListEntity.ParamsEntity paramsEntity = new _InspectionItemListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        request.setParams(paramsEntity);
        return request;
    }

    /** 提交巡检项列表 */
    public static _SubmitInspectionListEntity getSubmitInspectionListEntity(_SubmitInspectionListEntity.ParamsEntity paramsEntity) {
        // The caller's ParamsEntity is attached as is. Unlike the other builders, this one does
        // not set the user guid, so the caller must fill it in along with the records.
        _SubmitInspectionListEntity request = new _SubmitInspectionListEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        request.setMethod("R_Action_SubmitInspectionList");
        request.setParams(paramsEntity);
        return request;
    }

    /** 巡检单转派*/
    public static _TransformInspectionDocumentEntity getTransformInspectionDocumentEntity(int inspectionDocumentId, long userId, String description) {
        // The document id is an int here, while the other builders take a long, so larger ids
        // cannot be passed. The userId and description are passed through unchecked.
        _TransformInspectionDocumentEntity request = new _TransformInspectionDocumentEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        request.setMethod("R_Action_TransformInspectionDocument");
        _TransformInspectionDocumentEntity.ParamsEntity paramsEntity = new _TransformInspectionDocumentEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        paramsEntity.setDescription(description);
        paramsEntity.setUserId(userId);
        request.setParams(paramsEntity);
        return request;
    }

    /** 巡检关闭 */
    public static _InspectionDocumentCloseEntity getInspectionDocumentCloseEntity(long inspectionDocumentId, String description) {
        // Closing sends the document id and a free-text description with the user guid; the
        // description is not checked for null or empty.
        _InspectionDocumentCloseEntity request = new _InspectionDocumentCloseEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        request.setMethod("R_Action_InspectionDocumentClose");
        _InspectionDocumentCloseEntity.ParamsEntity paramsEntity = new _InspectionDocumentCloseEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        paramsEntity.setDescription(description);
        request.setParams(paramsEntity);
        return request;
    }

    /** 巡检单详情 */
    public static _InspectionDetailEntity getInspectionDetailEntity(long inspectionDocumentId) {
        _InspectionDetailEntity request = new _InspectionDetailEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        request.setMethod("R_Get_InspectionDetail");
        _InspectionDetailEntity.ParamsEntity paramsEntity = new _InspectionDetailEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        request.setParams(paramsEntity);
        return request;
    }

    /** 巡检单列表 */
    public static _InspectionListRecordEntity getInspectionListRecordEntity(int page, int pageSize, int status, String timeStamp, long organizationId, int flag) {
        // Paging and filter values go through unchanged: page, pageSize, status, timeStamp,
        // organizationId and flag are not validated, so zero or negative values reach the server
        // as given.
        _InspectionListRecordEntity request = new _InspectionListRecordEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        request.setMethod("R_Get_InspectionListRecord");
        _InspectionListRecordEntity.ParamsEntity paramsEntity = new _InspectionListRecordEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setFlag(flag);
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);
        paramsEntity.setStatus(status);
        paramsEntity.setTimeStamp(timeStamp);
        request.setParams(paramsEntity);
        return request;
    }

    /**  巡检统计 */
    public static _SimpleBranchInspectionStatisticsEntity getSimpleBranchInspectionStatisticsEntity(String timeStamp, long organizationId) {
        // This takes the same timeStamp and organizationId as the list request, but no paging,
        // status or flag.
        _SimpleBranchInspectionStatisticsEntity request = new _SimpleBranchInspectionStatisticsEntity();
        request.setJsonrpc(getJsonrpc());
        request.setId(getRandomId());
        request.setMethod("R_Get_SimpleBranchInspectionStatistics");
        _SimpleBranchInspectionStatisticsEntity.ParamsEntity paramsEntity = new _SimpleBranchInspectionStatisticsEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setTimeStamp(timeStamp);
        request.setParams(paramsEntity);
        return request;

    }
}
