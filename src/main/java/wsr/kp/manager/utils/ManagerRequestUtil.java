/*
 * Builds JSON-RPC 2.0 request objects for the manager module's security queries and supplies the
 * shared pieces they carry. Every builder follows the same steps: fill the envelope with the
 * version string, method name and random id, then create the params bean with the current user's
 * guid plus one query argument, and attach it. The user guid and account are read from Hawk
 * storage at call time, so a request built before the sign-on data is stored carries an empty
 * guid. Responses are parsed by the matching method in ManagerJsonUtils.
 */
package wsr.kp.manager.utils;

import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.manager.entity.request._ChildrenOrgSecurityGuardAttendanceInfoEntity;
import wsr.kp.manager.entity.request._ChildrenOrgSecurityGuardReportInfoEntity;
import wsr.kp.manager.entity.request._OrgAttendanceSecurityGuardListEntity;
import wsr.kp.manager.entity.request._OrgReportSecurityGuardListEntity;
import wsr.kp.manager.entity.request._QueryResponsibleOrgEntity;
import wsr.kp.manager.entity.request._ReportInfoEntity;
import wsr.kp.manager.entity.request._TaskItemInfoEntity;
import wsr.kp.manager.entity.request._TaskItemListByReportIdEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class ManagerRequestUtil {

    /*
        获取当前用户Uuid，有单点登录则使用singsignon Uuid
     */
    public static String getUserUuid() {
        // Reads the cached sign-on result stored under "single_sign_on_permission". The null
        // default means no sign-on has been saved, and in that case the method returns an empty
        // string instead of null.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return uuid;
    }

    public static String getUserAccount() {
        // Falls back to an empty string when nothing has been stored under "account_id", so
        // callers get "" rather than null in that case.
        return Hawk.get("account_id", "");
    }

    /**
     * Hashes a fresh random UUID down to an int for use as the JSON-RPC id. The value can be
     * negative, and since only 2^32 ids exist, two requests can share one.
     */
    public static int getRandomId() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Version tag written into the jsonrpc field of every envelope built here.
     */
    public static String getJsonrpc() {
        return "2.0";
    }

    /*
        获取任务详情
     */
    public static _TaskItemInfoEntity getTaskItemInfoEntity(long itemId) {
        // Nothing is sent here; the caller receives the filled object and is responsible for
        // serializing and posting it.
        _TaskItemInfoEntity entity = new _TaskItemInfoEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Security_Get_TaskItemInfo");
        entity.setId(getRandomId());

        _TaskItemInfoEntity.ParamsBean paramsEntity = new _TaskItemInfoEntity.ParamsBean();
        // The guid comes from getUserUuid at build time, so with no cached sign-on result the bean
        // carries an empty string.
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setItemId(itemId);

        entity.setParams(paramsEntity);

        return entity;
    }

    /*
        获取检测详情
     */
    public static _ReportInfoEntity getReportInfoEntity(long reportId) {
        _ReportInfoEntity entity = new _ReportInfoEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Security_Get_TaskItemInfo");
        entity.setId(getRandomId());

        _ReportInfoEntity.ParamsBean paramsEntity = new _ReportInfoEntity.ParamsBean();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setItemId(reportId);

        entity.setParams(paramsEntity);

        return entity;
    }

    /*
        根据单位统计欧冠安保人员出勤率
     */
    public static _ChildrenOrgSecurityGuardAttendanceInfoEntity getChildrenOrgSecurityGuardAttendanceInfoEntity(int organizationId) {
        // The organization id is passed through unchanged with no range check, so 0 or a negative
        // id reaches the params bean as given.
        _ChildrenOrgSecurityGuardAttendanceInfoEntity entity = new _ChildrenOrgSecurityGuardAttendanceInfoEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Security_Get_ChildrenOrgSecurityGuardAttendanceInfo");
        entity.setId(getRandomId());

        _ChildrenOrgSecurityGuardAttendanceInfoEntity.ParamsBean paramsEntity = new _ChildrenOrgSecurityGuardAttendanceInfoEntity.ParamsBean();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);

        entity.setParams(paramsEntity);

        return entity;
    }

    /*
        获取安保人员出勤率列表
     */
    public static _OrgAttendanceSecurityGuardListEntity getOrgAttendanceSecurityGuardListEntity(int organizationId) {
        _OrgAttendanceSecurityGuardListEntity entity = new _OrgAttendanceSecurityGuardListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Security_Get_OrgAttendanceSecurityGuardList");
        entity.setId(getRandomId());

        _OrgAttendanceSecurityGuardListEntity.ParamsBean paramsEntity = new _OrgAttendanceSecurityGuardListEntity.ParamsBean();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);

        entity.setParams(paramsEntity);

        return entity;
    }

    /*
        获取安保人员巡逻率
     */
    public static _ChildrenOrgSecurityGuardReportInfoEntity getChildrenOrgSecurityGuardReportInfoEntity(int organizationId) {
        _ChildrenOrgSecurityGuardReportInfoEntity entity = new _ChildrenOrgSecurityGuardReportInfoEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Security_Get_ChildrenOrgSecurityGuardReportInfo");
        entity.setId(getRandomId());

        _ChildrenOrgSecurityGuardReportInfoEntity.ParamsBean paramsEntity = new _ChildrenOrgSecurityGuardReportInfoEntity.ParamsBean();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);

        entity.setParams(paramsEntity);

        return entity;
    }

    /*
        获取安保人员巡逻率列表
     */
    public static _OrgReportSecurityGuardListEntity getOrgReportSecurityGuardListEntity(int organizationId) {
        _OrgReportSecurityGuardListEntity entity = new _OrgReportSecurityGuardListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Security_Get_OrgReportSecurityGuardList");
        entity.setId(getRandomId());

        _OrgReportSecurityGuardListEntity.ParamsBean paramsEntity = new _OrgReportSecurityGuardListEntity.ParamsBean();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);

        entity.setParams(paramsEntity);

        return entity;
    }

    /*
        查询责任区信息
     */
    public static _QueryResponsibleOrgEntity getQueryResponsibleOrgEntity(String queryCondition) {
        // The query text is stored as given, including null or an empty string; no trimming or
        // escaping happens here.
        _QueryResponsibleOrgEntity entity = new _QueryResponsibleOrgEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Security_Get_QueryResponsibleOrg");
        entity.setId(getRandomId());

        _QueryResponsibleOrgEntity.ParamsBean paramsEntity = new _QueryResponsibleOrgEntity.ParamsBean();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setQueryCondition(queryCondition);

        entity.setParams(paramsEntity);

        return entity;
    }

    /*
        检测记录关联的检测项列表
     */
    public static _TaskItemListByReportIdEntity getTaskItemListByReportIdEntity(long reportId) {
        // Takes a long report id, unlike the int organization ids above, and stores it unchanged
        // in the params bean.
        _TaskItemListByReportIdEntity entity = new _TaskItemListByReportIdEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Security_Get_TaskItemListByReportId");
        entity.setId(getRandomId());

        _TaskItemListByReportIdEntity.ParamsBean paramsEntity = new _TaskItemListByReportIdEntity.ParamsBean();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setReportId(reportId);

        entity.setParams(paramsEntity);

        return entity;
    }
}
