/*
 * Builds JSON-RPC 2.0 request objects for the alarm service, with one static builder per remote
 * method. Each builder creates the outer request entity and sets the protocol version "2.0", a
 * fixed method name and a random integer id. It then fills a nested ParamsEntity with the current
 * user's GUID from PlatformUserInfoUtils and the caller's arguments, and attaches it with
 * setParams. The GUID is read at build time, so an object built before the signed-in user changes
 * keeps the earlier GUID. Sending the object happens outside this class.
 */
package wsr.kp.alarm.utils;

import java.util.UUID;

import wsr.kp.alarm.entity.request._AlarmCommentEntity;
import wsr.kp.alarm.entity.request._AlarmEntity;
import wsr.kp.alarm.entity.request._AlarmInfoByAlarmId2Entity;
import wsr.kp.alarm.entity.request._AlarmPreplanListEntity;
import wsr.kp.alarm.entity.request._AlarmSendCommentEntity;
import wsr.kp.alarm.entity.request._HostGeneralDeployTimeListEntity;
import wsr.kp.alarm.entity.request._PeriodAlarmCountChartEntity;
import wsr.kp.alarm.entity.request._PeriodAlarmSummaryListEntity;
import wsr.kp.alarm.entity.request._PeriodSomeAlarmCountLineEntity;
import wsr.kp.alarm.entity.request._PeriodSomeAlarmHourCountEntity;
import wsr.kp.alarm.entity.request._PeriodSomeAlarmSummaryEntity;
import wsr.kp.alarm.entity.request._RegionResponsibilityListEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.share.entity.request._AlarmPreplanByAlarmIdEntity;

public class AlarmRequestUtils {

    /**
     * Folds a fresh random UUID into 32 bits with UUID.hashCode, which XORs its high and low
     * halves. The result can be negative, and two requests can get the same id. JSON-RPC echoes
     * the id in the reply, so it serves to match a reply to its request rather than as a unique
     * key.
     */
    public static int getRandomId() {
        UUID id = UUID.randomUUID();
        return id.hashCode();
    }

    /**
     * Supplies the version for the jsonrpc field, but only the first two builders call it while
     * the rest write the literal "2.0". Changing the value here alone would leave those other
     * builders unchanged.
     */
    public static String getJsonrpc() {
        return "2.0";
    }

    /**
     * Builds the App_Get_AlarmPreplanByAlarmId request; alarmId and status are copied into params
     * without any range checks.
     */
    public static _AlarmPreplanByAlarmIdEntity getAlarmPreplanByAlarmIdEntity(int alarmId, int status) {
        // The GUID is looked up on every call, because nothing in this class keeps it between
        // requests.
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmPreplanByAlarmIdEntity esObject = new _AlarmPreplanByAlarmIdEntity();
        esObject.setJsonrpc(getJsonrpc());
        esObject.setMethod("App_Get_AlarmPreplanByAlarmId");
        esObject.setId(getRandomId());
        // The nested ParamsEntity holds the method's arguments, separate from the envelope fields
        // set above it.
        _AlarmPreplanByAlarmIdEntity.ParamsEntity esParamsObject = new _AlarmPreplanByAlarmIdEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setAlarmId(alarmId);
        esParamsObject.setStatus(status);
        esObject.setParams(esParamsObject);
        return esObject;
    }


    /**
     * Has the same shape as the preplan builder but targets App_Get_AlarmInfoByAlarmId2, and its
     * params hold only the user GUID and the alarm id.
     */
    public static _AlarmInfoByAlarmId2Entity getAlarmInfoByAlarmId2Entity(int alarmId) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmInfoByAlarmId2Entity esObject = new _AlarmInfoByAlarmId2Entity();
        esObject.setJsonrpc(getJsonrpc());
        esObject.setMethod("App_Get_AlarmInfoByAlarmId2");
        esObject.setId(getRandomId());
        _AlarmInfoByAlarmId2Entity.ParamsEntity esParamsObject = new _AlarmInfoByAlarmId2Entity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setAlarmId(alarmId);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /**
     * Requests the comments on one alarm and forwards replyId as given. The literal "2.0" and the
     * inline UUID hash here produce the same values as getJsonrpc and getRandomId.
     */
    public static _AlarmCommentEntity getAlarmCommentEntity(int AlarmId, int replyId) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmCommentEntity esObject = new _AlarmCommentEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_AlarmComment");
        esObject.setId(UUID.randomUUID().hashCode());
        _AlarmCommentEntity.ParamsEntity esParamsObject = new _AlarmCommentEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setAlarmId(AlarmId);
        esParamsObject.setReplyId(replyId);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /**
     * Sends a comment through App_Action_ReplyInfo_Get_AlarmComment: the text goes into content,
     * and replyId and replyId_add go into separate fields. Both are ints, so a call that swaps
     * them still compiles and sends each value under the other key.
     */
    public static _AlarmSendCommentEntity getAlarmSendCommentEntity(int AlarmId, String content, int replyId, int replyId_add) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmSendCommentEntity esObject = new _AlarmSendCommentEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Action_ReplyInfo_Get_AlarmComment");
        esObject.setId(UUID.randomUUID().hashCode());
        _AlarmSendCommentEntity.ParamsEntity esParamsObject = new _AlarmSendCommentEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setAlarmId(AlarmId);
        esParamsObject.setReplyId(replyId);
        esParamsObject.setContent(content);
        esParamsObject.setReplyId_add(replyId_add);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /**
     * Requests one page of the alarm list; count and page are forwarded unchecked, so zero or
     * negative values reach the server as they are.
     */
    public static _AlarmEntity getAlarmEntity(int count, int page) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmEntity esObject = new _AlarmEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_AlarmList");
        esObject.setId(UUID.randomUUID().hashCode());
        _AlarmEntity.ParamsEntity esParamsObject = new _AlarmEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setCount(count);
        esParamsObject.setPage(page);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /**
     * Takes no arguments, and the params object holds only the user GUID.
     */
    public static _RegionResponsibilityListEntity getRegionResponsibilityListEntity() {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _RegionResponsibilityListEntity esObject = new _RegionResponsibilityListEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_RegionResponsibilityList");
        esObject.setId(UUID.randomUUID().hashCode());
        _RegionResponsibilityListEntity.ParamsEntity esParamsObject = new _RegionResponsibilityListEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /**
     * The chart builder and the summary-list builder below take identical arguments and differ
     * only in method name and entity type. periodType and periodDate are strings passed through
     * without any format check.
     */
    public static _PeriodAlarmCountChartEntity getPeriodAlarmCountChartEntity(int regionId, String periodType, String periodDate) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _PeriodAlarmCountChartEntity esObject = new _PeriodAlarmCountChartEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_PeriodAlarmCountChart");
        esObject.setId(UUID.randomUUID().hashCode());
        _PeriodAlarmCountChartEntity.ParamsEntity esParamsObject = new _PeriodAlarmCountChartEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setRegionId(regionId);
        esParamsObject.setPeriodType(periodType);
        esParamsObject.setPeriodDate(periodDate);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    public static _PeriodAlarmSummaryListEntity getPeriodAlarmSummaryListEntity(int regionId, String periodType, String periodDate) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _PeriodAlarmSummaryListEntity esObject = new _PeriodAlarmSummaryListEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_PeriodAlarmSummaryList");
        esObject.setId(UUID.randomUUID().hashCode());
        _PeriodAlarmSummaryListEntity.ParamsEntity esParamsObject = new _PeriodAlarmSummaryListEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setRegionId(regionId);
        esParamsObject.setPeriodType(periodType);
        esParamsObject.setPeriodDate(periodDate);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /**
     * Three of the arguments are strings, so swapping periodType, alarmCode or periodDate in a
     * call compiles and sends the values under the wrong keys. The two builders below take their
     * arguments in the same order.
     */
    public static _PeriodSomeAlarmSummaryEntity getPeriodSomeAlarmSummaryEntity(int regionId, String periodType,String alarmCode, String periodDate) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _PeriodSomeAlarmSummaryEntity esObject = new _PeriodSomeAlarmSummaryEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_PeriodSomeAlarmSummary");
        esObject.setId(UUID.randomUUID().hashCode());
        _PeriodSomeAlarmSummaryEntity.ParamsEntity esParamsObject = new _PeriodSomeAlarmSummaryEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setRegionId(regionId);
        esParamsObject.setPeriodDate(periodDate);
        esParamsObject.setPeriodType(periodType);
        esParamsObject.setAlarmCode(alarmCode);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /*
     * 告警统计图表：App_Get_PeriodSomeAlarmCountLine
     * */
    public static _PeriodSomeAlarmCountLineEntity getPeriodSomeAlarmCountLineEntity(int regionId, String period, String AlarmCode, String periodDate) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _PeriodSomeAlarmCountLineEntity esObject = new _PeriodSomeAlarmCountLineEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_PeriodSomeAlarmCountLine");
        esObject.setId(UUID.randomUUID().hashCode());
        _PeriodSomeAlarmCountLineEntity.ParamsEntity esParamsObject = new _PeriodSomeAlarmCountLineEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setRegionId(regionId);
        esParamsObject.setPeriodDate(periodDate);
        esParamsObject.setAlarmCode(AlarmCode);
        // The argument named period fills the period type field; no field called period is set.
        esParamsObject.setPeriodType(period);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /*
     * 告警时分统计：App_Get_PeriodSomeAlarmHourCount
     * */
    public static _PeriodSomeAlarmHourCountEntity getPeriodSomeAlarmHourCountEntity(int regionId, String period, String AlarmCode, String periodDate) {
        // Takes the same arguments as the count-line builder above; only the method name
        // App_Get_PeriodSomeAlarmHourCount and the entity type differ.
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _PeriodSomeAlarmHourCountEntity esObject = new _PeriodSomeAlarmHourCountEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_PeriodSomeAlarmHourCount");
        esObject.setId(UUID.randomUUID().hashCode());
        _PeriodSomeAlarmHourCountEntity.ParamsEntity esParamsObject = new _PeriodSomeAlarmHourCountEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setRegionId(regionId);
        esParamsObject.setPeriodDate(periodDate);
        esParamsObject.setAlarmCode(AlarmCode);
        esParamsObject.setPeriodType(period);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /*
     * 告警预案列表：App_Get_AlarmPreplanList
     * */
    public static _AlarmPreplanListEntity getAlarmPreplanListEntity(int AlarmId) {
        // Lists the preplans for one alarm; unlike getAlarmPreplanByAlarmIdEntity, it sends no
        // status.
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmPreplanListEntity esObject = new _AlarmPreplanListEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_AlarmPreplanList");
        esObject.setId(UUID.randomUUID().hashCode());
        _AlarmPreplanListEntity.ParamsEntity esParamsObject = new _AlarmPreplanListEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setAlarmId(AlarmId);
        esObject.setParams(esParamsObject);
        return esObject;
    }

    /**
     * Forwards hostNumber as given, with no trimming or null check, into the params of
     * App_Get_HostGeneralDeployTimeList.
     */
    public static _HostGeneralDeployTimeListEntity getHostGeneralDeployTimeListEntity(String hostNumber) {
        String sUserGuid = PlatformUserInfoUtils.getUserUuid();
        _HostGeneralDeployTimeListEntity esObject = new _HostGeneralDeployTimeListEntity();
        esObject.setJsonrpc("2.0");
        esObject.setMethod("App_Get_HostGeneralDeployTimeList");
        esObject.setId(UUID.randomUUID().hashCode());
        _HostGeneralDeployTimeListEntity.ParamsEntity esParamsObject = new _HostGeneralDeployTimeListEntity.ParamsEntity();
        esParamsObject.setUserGuid(sUserGuid);
        esParamsObject.setHostNumber(hostNumber);
        esObject.setParams(esParamsObject);
        return esObject;
    }
}
