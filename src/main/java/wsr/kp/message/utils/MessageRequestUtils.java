/*
 * Builds JSON-RPC 2.0 request envelopes for the message module's server calls. Every builder
 * follows one pattern: read the current user's UUID from PlatformUserInfoUtils, set the jsonrpc
 * version and a fixed method name, assign a random id, then fill a call-specific params object
 * with userGuid plus paging or filter values. The builders only assemble entities and send
 * nothing; serialisation and transport are left to the caller.
 */
package wsr.kp.message.utils;

import java.util.UUID;

import wsr.kp.message.entity.request._BriefListEntity;
import wsr.kp.message.entity.request._ReportFormPicUrlEntity;
import wsr.kp.message.entity.request._SingleBriefInfoEntity;
import wsr.kp.message.entity.request._SysPubMsgListEntity;
import wsr.kp.message.entity.request._TodayBriefEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class MessageRequestUtils {

    /**
     * **当天简报信息总和*
     */

    public static _TodayBriefEntity getTodayBriefEntity() {
        // The user UUID is read each time the method runs, so the request carries whatever
        // PlatformUserInfoUtils returns at build time.
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _TodayBriefEntity todayBriefEntity = new _TodayBriefEntity();
        todayBriefEntity.setJsonrpc(getJsonrpc());
        todayBriefEntity.setMethod("Platform_Get_TodayBrief");
        // The id comes from getRandomId, so two requests built one after another will almost
        // always carry different ids.
        todayBriefEntity.setId(getRandomId());
        _TodayBriefEntity.ParamsEntity paramsEntity = new _TodayBriefEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        todayBriefEntity.setParams(paramsEntity);
        return todayBriefEntity;
    }


    /**
     * **单个简报信息信息*
     *
     * @param briefId   简报ID
     * @param model     模块
     * @param page      页码
     * @param pageSize  页大小
     */
    public static _SingleBriefInfoEntity getSingleBriefInfoEntity(long briefId,String model,int page ,int pageSize) {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _SingleBriefInfoEntity singleBriefInfoEntity = new _SingleBriefInfoEntity();
        singleBriefInfoEntity.setJsonrpc(getJsonrpc());
        // The method name is the server-side dispatch key, so it must match the server's spelling
        // exactly.
        singleBriefInfoEntity.setMethod("Platform_Get_SingleBriefInfo");
        singleBriefInfoEntity.setId(getRandomId());
        _SingleBriefInfoEntity.ParamsEntity paramsEntity = new _SingleBriefInfoEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setBriefId(briefId);
        paramsEntity.setModel(model);
        paramsEntity.setPage(page);
        // page and pageSize are passed through unchecked; any range rules belong to the caller or
        // the server.
        paramsEntity.setPageSize(pageSize);
        singleBriefInfoEntity.setParams(paramsEntity);
        return singleBriefInfoEntity;
    }


    /**
     * **简报列表***
     *
     * @param page     页码
     * @param pageSize 页大小
     */
    public static _BriefListEntity getBriefListEntity( int page, int pageSize) {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _BriefListEntity briefInfoEntity = new _BriefListEntity();
        briefInfoEntity.setJsonrpc(getJsonrpc());
        briefInfoEntity.setMethod("Platform_Get_BriefList");
        briefInfoEntity.setId(getRandomId());
        _BriefListEntity.ParamsEntity entity = new _BriefListEntity.ParamsEntity();
        entity.setUserGuid(uuid);
        entity.setPage(page);
        entity.setPageSize(pageSize);
        briefInfoEntity.setParams(entity);
        return briefInfoEntity;
    }

    /**
     * **系统消息列表***
     *
     * @param type         消息类型
     * @param page         页码
     * @param pageSize     页大小
     */
    public static _SysPubMsgListEntity getSysPubMsgListEntity(String type, int page, int pageSize) {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _SysPubMsgListEntity sysPubMsgListEntity = new _SysPubMsgListEntity();
        sysPubMsgListEntity.setJsonrpc(getJsonrpc());
        sysPubMsgListEntity.setMethod("Platform_Get_SysPubMsgList");
        sysPubMsgListEntity.setId(getRandomId());
        _SysPubMsgListEntity.ParamsEntity entity = new _SysPubMsgListEntity.ParamsEntity();
        entity.setUserGuid(uuid);
        entity.setPage(page);
        entity.setPageSize(pageSize);
        // The type filter is set last but sits in the same params object as the paging fields.
        entity.setType(type);
        sysPubMsgListEntity.setParams(entity);
        return sysPubMsgListEntity;
    }

    /**
     * **报表URL***
     *
     * @param models     模块
     * @param date       日期
     * @param dateType   日期类型
     * @param openAccountId  账号编码
     * @param organizationId 组织机构编码
     */
    public static _ReportFormPicUrlEntity getReportFormPicUrlEntity(String models, String date, int organizationId, String dateType, int openAccountId) {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _ReportFormPicUrlEntity  todayBriefEntity = new _ReportFormPicUrlEntity ();
        todayBriefEntity.setJsonrpc(getJsonrpc());
        // This is the only builder whose method name uses the App_ prefix; the others use
        // Platform_.
        todayBriefEntity.setMethod("App_Get_ReportFormPicUrl");
        todayBriefEntity .setId(getRandomId());
        // The params type here is ParamsBean, not the ParamsEntity nested type that the other
        // request classes use.
        _ReportFormPicUrlEntity.ParamsBean paramsEntity = new _ReportFormPicUrlEntity.ParamsBean();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setModels(models);
        paramsEntity.setDate(date);
        paramsEntity.setDateType(dateType);
        paramsEntity.setOpenAccountId(openAccountId);
        paramsEntity.setOrganizationId(organizationId);
        todayBriefEntity.setParams(paramsEntity);
        return todayBriefEntity;
    }

    /**
     * Hashes a random UUID down to an int. The result covers the whole int range, including
     * negative values, and is not guaranteed unique, since different UUIDs can share a hash code.
     */
    public static int getRandomId() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Every envelope declares protocol version "2.0" through this single method.
     */
    public static String getJsonrpc() {
        return "2.0";
    }

}
