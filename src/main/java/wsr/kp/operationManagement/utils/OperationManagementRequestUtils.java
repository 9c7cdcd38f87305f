/*
 * Builds JSON-RPC 2.0 request objects for the operation-management calls. Most builders follow the
 * same steps: they set the version string, a fixed method name and a random request id on an outer
 * entity, then fill a nested ParamsEntity with the current user's uuid plus the call's own
 * arguments. getCreateWorkSheetEntity and getSendWorkSheetChatEntity instead fill flat entities
 * and set no version, method or id. The class holds no state. The user uuid is read anew on each
 * call, so a request reflects the account active when it was built. The entities are only
 * returned, not sent.
 */
package wsr.kp.operationManagement.utils;

import java.util.List;
import java.util.UUID;

import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.operationManagement.entity.request._CreateWorkSheetEntity;
import wsr.kp.operationManagement.entity.request._CustomListEntity;
import wsr.kp.operationManagement.entity.request._CustomUserListEntity;
import wsr.kp.operationManagement.entity.request._CustomWorkSheetListEntity;
import wsr.kp.operationManagement.entity.request._EventListEntity;
import wsr.kp.operationManagement.entity.request._FinishWorkSheetEntity;
import wsr.kp.operationManagement.entity.request._OperationPersonListEntity;
import wsr.kp.operationManagement.entity.request._SendWorkSheetChatEntity;
import wsr.kp.operationManagement.entity.request._SwitchWorkSheetEntity;
import wsr.kp.operationManagement.entity.request._WorkOrderEvaluateEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetCategoryListEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetChatListEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetDetailEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetListEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetTypeListEntity;

/**
 * Holds only static builders; none of them validates its arguments, so nulls and out-of-range
 * numbers pass straight into the request.
 */
public class OperationManagementRequestUtils {

    /**
     * Delegates to UserAccountUtils; every builder that fills userGuid goes through here, except
     * getSendWorkSheetChatEntity.
     */
    public static String getUserUuid(){
        return UserAccountUtils.getUserUuid();
    }

    /**
     * Hash code of a freshly generated random UUID, so the id can be any int, including zero or a
     * negative value; each request built gets its own draw.
     */
    public static int getRandomId(){
        return UUID.randomUUID().hashCode();
    }

    /**
     * JSON-RPC protocol version written into every envelope built here.
     */
    public static String getJsonrpc(){
        return "2.0";
    }

    /**
     * Needs no caller input; the only parameter sent is the current user's uuid.
     */
    public static _CustomListEntity getCustomListEntity(){
        _CustomListEntity entity = new _CustomListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_CustomList");
        entity.setId(getRandomId());
        _CustomListEntity.ParamsEntity paramsEntity = new _CustomListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        entity.setParams(paramsEntity);
        return entity;
    }



    /**
     * queryCondition and customId are copied as given, so a null condition reaches the request
     * unchanged.
     */
    public static _CustomUserListEntity getCustomUserListEntity(String queryCondition, long customId){
        _CustomUserListEntity entity = new _CustomUserListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_CustomUserList");
        entity.setId(getRandomId());
        _CustomUserListEntity.ParamsEntity paramsEntity = new _CustomUserListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setCustomId(customId);
        paramsEntity.setQueryCondition(queryCondition);
        entity.setParams(paramsEntity);
        return entity;
    }



    /**
     * Same envelope as getCustomListEntity, with only the user uuid as parameter.
     */
    public static _WorkSheetTypeListEntity getWorkSheetTypeListEntity(){
        _WorkSheetTypeListEntity entity = new _WorkSheetTypeListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_WorkSheetTypeList");
        entity.setId(getRandomId());
        _WorkSheetTypeListEntity.ParamsEntity paramsEntity = new _WorkSheetTypeListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        entity.setParams(paramsEntity);
        return entity;
    }

//    事件列表
    public static _EventListEntity getEventListEntity(){
        _EventListEntity entity = new _EventListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_EventList");
        entity.setId(getRandomId());
        _EventListEntity.ParamsEntity paramsEntity = new _EventListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * Parameterless request apart from the user uuid, built with the shared envelope steps.
     */
    public static _OperationPersonListEntity getOperationPersonListEntity(){
        _OperationPersonListEntity entity = new _OperationPersonListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_OperationPersonList");
        entity.setId(getRandomId());
        _OperationPersonListEntity.ParamsEntity paramsEntity = new _OperationPersonListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Sets the six values directly on the entity, with no jsonrpc, method, id or user uuid, so any
     * envelope must be added elsewhere; callers must pass arguments in the declared order, since
     * five of them are ints and a swap would still compile.
     */
    public static _CreateWorkSheetEntity getCreateWorkSheetEntity(int customUserId,int workSheetTypeId,
                                                                  String desc,int eventId,int operationPersonId,
                                                                  int customId){
        _CreateWorkSheetEntity entity = new _CreateWorkSheetEntity();
        entity.setCustomUserId(customUserId);
        entity.setWorkSheetTypeId(workSheetTypeId);
        entity.setDesc(desc);
        entity.setEventId(eventId);
        entity.setOperationPersonId(operationPersonId);
        entity.setCustomId(customId);
        return entity;
    }

    /**
     * Filter and paging values are copied unchanged; customId is a long while eventId is an int,
     * matching the params setters.
     */
    public static _WorkSheetListEntity getWorkSheetListEntity(long customId,int eventId ,int workSheetFrom,int workSheetStatus,int page,int pageSize){
        _WorkSheetListEntity entity = new _WorkSheetListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_WorkSheetList");
        entity.setId(getRandomId());
        _WorkSheetListEntity.ParamsEntity paramsEntity = new _WorkSheetListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setEventId(eventId);
        paramsEntity.setCustomId(customId);
        paramsEntity.setWorkSheetFrom(workSheetFrom);
        paramsEntity.setWorkSheetStatus(workSheetStatus);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Asks for one work sheet by its long id, plus the user uuid.
     */
    public static _WorkSheetDetailEntity getWorkSheetDetailEntity(long workSheetId){
        _WorkSheetDetailEntity entity = new _WorkSheetDetailEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_WorkSheetDetail");
        entity.setId(getRandomId());
        _WorkSheetDetailEntity.ParamsEntity paramsEntity = new _WorkSheetDetailEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setWorkSheetId(workSheetId);
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * Argument order is workSheetId, eventId, workSheetTypeId, operationPersonId; the setters run
     * in a different order, which has no effect since each sets its own field.
     */
    public static _SwitchWorkSheetEntity getSwitchWorkSheetEntity(long workSheetId, int eventId, int workSheetTypeId, int operationPersonId){

        _SwitchWorkSheetEntity entity = new _SwitchWorkSheetEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Action_SwitchWorkSheet");
        entity.setId(getRandomId());
        _SwitchWorkSheetEntity.ParamsEntity paramsEntity = new _SwitchWorkSheetEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setWorkSheetId(workSheetId);
        paramsEntity.setEventId(eventId);
        paramsEntity.setOperationPersonId(operationPersonId);
        paramsEntity.setWorkSheetTypeId(workSheetTypeId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Category list is scoped by the work sheet type id passed in.
     */
    public static _WorkSheetCategoryListEntity getWorkSheetCategoryListEntity(int workSheetTypeId){
        _WorkSheetCategoryListEntity entity = new _WorkSheetCategoryListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_WorkSheetCategoryList");
        entity.setId(getRandomId());
        _WorkSheetCategoryListEntity.ParamsEntity paramsEntity = new _WorkSheetCategoryListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setWorkSheetTypeId(workSheetTypeId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * The category id list is passed to the setter exactly as received, without a null or empty
     * check, along with the summary text.
     */
    public static _FinishWorkSheetEntity getFinishWorkSheetEntity(long workSheetId, List<_FinishWorkSheetEntity.ParamsEntity.CategoryIdListEntity> list, String workSheetSummary){
        _FinishWorkSheetEntity entity = new _FinishWorkSheetEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Action_FinishWorkSheet");
        entity.setId(getRandomId());
        _FinishWorkSheetEntity.ParamsEntity paramsEntity = new _FinishWorkSheetEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setWorkSheetId(workSheetId);
        paramsEntity.setCategoryIdList(list);
        paramsEntity.setWorkSheetSummary(workSheetSummary);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * The int method argument fills the params' own method field, which is separate from the
     * envelope method name set to Operation_Get_WorkSheetChatList.
     */
    public static _WorkSheetChatListEntity getWorkSheetChatListEntity(long workSheetId,long messageId,int method,int page,int pageSize){
        _WorkSheetChatListEntity entity = new _WorkSheetChatListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_WorkSheetChatList");
        entity.setId(getRandomId());
        _WorkSheetChatListEntity.ParamsEntity paramsEntity = new _WorkSheetChatListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setWorkSheetId(workSheetId);
        paramsEntity.setMessageId(messageId);
        paramsEntity.setMethod(method);
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Flat entity with no envelope; the user uuid is fetched from UserAccountUtils directly, which
     * gives the same value getUserUuid would.
     */
    public static _SendWorkSheetChatEntity getSendWorkSheetChatEntity(String info,long worksheetId){
        _SendWorkSheetChatEntity entity = new _SendWorkSheetChatEntity();
        entity.setInfo(info);
        entity.setUserGuid(UserAccountUtils.getUserUuid());
        entity.setWorkSheetId(worksheetId);
        return entity;
    }

    /**
     * Paging only: page and pageSize plus the user uuid.
     */
    public static _CustomWorkSheetListEntity getCustomWorkSheetListEntity(int page, int pageSize){
        _CustomWorkSheetListEntity entity = new _CustomWorkSheetListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_CustomWorkSheetList");
        entity.setId(getRandomId());
        _CustomWorkSheetListEntity.ParamsEntity paramsEntity = new _CustomWorkSheetListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setPage(page);
        paramsEntity.setPageSize(pageSize);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * The three ratings and the text are copied as given, with no range check, alongside the work
     * sheet id and user uuid.
     */
    public static _WorkOrderEvaluateEntity getWorkOrderEvaluateEntity(long workSheetId, int rate1, int rate2, int rate3, String evaluationContent){
        _WorkOrderEvaluateEntity entity = new _WorkOrderEvaluateEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Operation_Get_WorkOrderEvaluate");
        entity.setId(getRandomId());
        _WorkOrderEvaluateEntity.ParamsEntity paramsEntity = new _WorkOrderEvaluateEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setWorkSheetId(workSheetId);
        paramsEntity.setRate1(rate1);
        paramsEntity.setRate2(rate2);
        paramsEntity.setRate3(rate3);
        paramsEntity.setEvaluationContent(evaluationContent);
        entity.setParams(paramsEntity);
        return entity;
    }
}
