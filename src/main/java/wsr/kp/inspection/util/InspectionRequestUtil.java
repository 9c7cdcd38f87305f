/*
 * Builds the request objects the app sends to its inspection server as JSON-RPC 2.0 calls. Most
 * builders create a fresh top-level entity and its nested params object. They stamp the version
 * from getJsonrpc, a fixed method name and a new id from getRandomId, set the current user's GUID
 * from getUserUuid, and then copy the caller's arguments into the params. The user GUID is read
 * from Hawk storage on every build, so the sign-on record must be saved there first or requests go
 * out with an empty GUID. No builder keeps state between calls, and getInspectActionProcessEntity
 * is the one builder that skips the envelope and fills its entity directly.
 */
package wsr.kp.inspection.util;

import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.UUID;

import wsr.kp.inspection.entity.request._AddBranchTaskEntity;
import wsr.kp.inspection.entity.request._AddBranchTaskListEntity;
import wsr.kp.inspection.entity.request._AdjustTaskItemEntity;
import wsr.kp.inspection.entity.request._BranchTrunkListEntity;
import wsr.kp.inspection.entity.request._CheckProblemOrgListEntity;
import wsr.kp.inspection.entity.request._DeleteTaskEntity;
import wsr.kp.inspection.entity.request._DistributeTaskItemEntity;
import wsr.kp.inspection.entity.request._InspectActionProcessEntity;
import wsr.kp.inspection.entity.request._InspectReportListEntity;
import wsr.kp.inspection.entity.request._InspectTaskListEntity;
import wsr.kp.inspection.entity.request._ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.request._NextOrgListEntity;
import wsr.kp.inspection.entity.request._OrgCheckInfoEntity;
import wsr.kp.inspection.entity.request._OrgCheckProblemInfoEntity;
import wsr.kp.inspection.entity.request._OrgRiskDurationEntity;
import wsr.kp.inspection.entity.request._OrgStatisticalDetailEntity;
import wsr.kp.inspection.entity.request._QueryPersonListEntity;
import wsr.kp.inspection.entity.request._ReformHistoryListEntity;
import wsr.kp.inspection.entity.request._ReformTaskListEntity;
import wsr.kp.inspection.entity.request._ReportAdjustListEntity;
import wsr.kp.inspection.entity.request._ReportCommentListEntity;
import wsr.kp.inspection.entity.request._ReportDetailEntity;
import wsr.kp.inspection.entity.request._ReportItemListEntity;
import wsr.kp.inspection.entity.request._ReportProblemListEntity;
import wsr.kp.inspection.entity.request._RiskDurationOrgListEntity;
import wsr.kp.inspection.entity.request._SendClientIdEntity;
import wsr.kp.inspection.entity.request._SendReportCommentEntity;
import wsr.kp.inspection.entity.request._StandardsItemDetailEntity;
import wsr.kp.inspection.entity.request._StandardsListEntity;
import wsr.kp.inspection.entity.request._StandardsTrunkItemsEntity;
import wsr.kp.inspection.entity.request._StatisticalCheckerListEntity;
import wsr.kp.inspection.entity.request._StatisticalDetailEntity;
import wsr.kp.inspection.entity.request._StatisticalDetailListEntity;
import wsr.kp.inspection.entity.request._SubmitItemScoringStandardEntity;
import wsr.kp.inspection.entity.request._SubmitTaskItemsEntity;
import wsr.kp.inspection.entity.request._TaskFinishEntity;
import wsr.kp.inspection.entity.request._TaskItemInspectInfoEntity;
import wsr.kp.inspection.entity.request._TaskTrunkItemsEntity;
import wsr.kp.inspection.entity.request._UnHandleModelCountEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * @Description :稽核相关的Request
 */

public class InspectionRequestUtil {

    /**
     * Returns the current user's GUID from the single sign-on record stored in Hawk. If no record
     * was ever saved under that key, Hawk returns the null default and the method returns an empty
     * string. If a record is stored, it returns that record's result GUID.
     */
    public static String getUserUuid() {
        // The second argument is Hawk's default, returned when the key is absent. Passing null
        // here is what lets the check below tell "never signed in" apart from a stored record.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",null);
        String uuid = "";
        // Without this guard, calling getResult on the missing record would throw. With it, every
        // builder below still produces a request, just with an empty user GUID.
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return uuid;
    }

    /**
     * Reads the stored account id from Hawk under "account_id", or an empty string when nothing
     * was stored. None of the builders in this class call it; they identify the user only by GUID.
     */
    public static String getUserAccount() {
        return Hawk.get("account_id","");
    }
    /**
     * Produces the JSON-RPC request id by hashing a fresh random UUID. UUID.hashCode folds the 128
     * bits into 32 by XOR-ing the two 64-bit halves and then the upper and lower 32 bits of that
     * result. The id can therefore be any int, negative values included, and is not derived from
     * any counter.
     */
    public static int getRandomId() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Every envelope built here carries this protocol version string. Changing it changes the
     * version for all requests at once.
     */
    public static String getJsonrpc() {
        return "2.0";
    }

    /**
     * Requests the trunk items of one inspection task. The params hold only the user GUID and the
     * task id, so the same taskId always yields the same params; only the envelope id differs
     * between calls.
     */
    public static _TaskTrunkItemsEntity getTaskTrunkItemsEntity(long taskId) {
        _TaskTrunkItemsEntity entity = new _TaskTrunkItemsEntity();
        _TaskTrunkItemsEntity.ParamsBean paramsEntity = new _TaskTrunkItemsEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_TaskTrunkItems");
        // A new id is drawn per request object, not per method. Building the same request twice
        // gives two different ids.
        entity.setId(getRandomId());
        // The GUID is read at build time, not cached. A request built before sign-on and sent
        // afterwards still carries the empty GUID it was built with.
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setTaskId(taskId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests inspection info for one task item. Here itemId is a boxed Long, unlike the
     * primitive long ids elsewhere, and requestType is copied through unchanged; its values are
     * decided by the caller.
     */
    public static _TaskItemInspectInfoEntity getTaskItemInspectInfoEntity(int requestType, Long itemId) {
        _TaskItemInspectInfoEntity entity = new _TaskItemInspectInfoEntity();
        _TaskItemInspectInfoEntity.ParamsBean paramsEntity = new _TaskItemInspectInfoEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_TaskItemInspectInfo");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setItemId(itemId);
        paramsEntity.setRequestType(requestType);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Unlike the other builders, this one creates no params object and sets no version, method, id
     * or user GUID. It only copies the four arguments onto the entity itself, and its itemId is an
     * int rather than the long used by the other item builders.
     */
    public static _InspectActionProcessEntity getInspectActionProcessEntity(int itemId, int requestType, int qualified, String desc) {
        _InspectActionProcessEntity entity = new _InspectActionProcessEntity();
        entity.setRequestType(requestType);
        entity.setItemId(itemId);
        entity.setDesc(desc);
        entity.setQualified(qualified);
        return entity;
    }

    /**
     * Marks a task as finished on the server. It takes only the task id, so the server decides
     * what finishing means; nothing here checks the task's state first.
     */
    public static _TaskFinishEntity getTaskFinishEntity(long taskId) {
        _TaskFinishEntity entity = new _TaskFinishEntity();
        _TaskFinishEntity.ParamsBean paramsEntity = new _TaskFinishEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_TaskFinish");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setTaskId(taskId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Builds a paged, filtered query for inspection reports. The name, location and date filters
     * are passed as the caller's strings without parsing, so their format must match what the
     * server expects. For example, pageSize 20 with pageNum 1 asks for the first twenty reports.
     */
    public static _InspectReportListEntity getInspectReportListEntity(String reportName, String location, String startDate, String endDate, int pageSize, int pageNum) {
        _InspectReportListEntity entity = new _InspectReportListEntity();
        _InspectReportListEntity.ParamsBean paramsEntity = new _InspectReportListEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_InspectReportList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setPageSize(pageSize);
        paramsEntity.setLocation(location);
        paramsEntity.setReportName(reportName);
        paramsEntity.setPageNum(pageNum);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests one report's detail by id. This and the next two builders share the same params
     * shape, user GUID plus reportId, and differ only in the method name.
     */
    public static _ReportDetailEntity getReportDetailEntity(long reportId) {
        _ReportDetailEntity entity = new _ReportDetailEntity();
        _ReportDetailEntity.ParamsBean paramsEntity = new _ReportDetailEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_ReportDetail");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setReportId(reportId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests the item list of a report. Its params match getReportDetailEntity exactly; only the
     * method string selects a different result.
     */
    public static _ReportItemListEntity getReportItemListEntity(long reportId) {
        _ReportItemListEntity entity = new _ReportItemListEntity();
        _ReportItemListEntity.ParamsBean paramsEntity = new _ReportItemListEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_ReportItemList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setReportId(reportId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests the problem list of a report, with the same reportId-only params as the two
     * builders above.
     */
    public static _ReportProblemListEntity getReportProblemListEntity(long reportId) {
        _ReportProblemListEntity entity = new _ReportProblemListEntity();
        _ReportProblemListEntity.ParamsBean paramsEntity = new _ReportProblemListEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_ReportProblemList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setReportId(reportId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Despite the "List" in its name, this builds the send-comment action and returns a
     * _SendReportCommentEntity. It posts the comment text for the given report, and the content
     * string is passed on as given.
     */
    public static _SendReportCommentEntity getSendReportCommentListEntity(long reportId, String content) {
        _SendReportCommentEntity entity = new _SendReportCommentEntity();
        _SendReportCommentEntity.ParamsBean paramsEntity = new _SendReportCommentEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_SendReportComment");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setReportId(reportId);
        paramsEntity.setContent(content);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests comments for a report. Alongside the report id it sends a reportCommentId, which is
     * copied through unchanged; how the server uses it is not set here.
     */
    public static _ReportCommentListEntity getReportCommentListEntity(long reportId, long reportCommentId) {
        _ReportCommentListEntity entity = new _ReportCommentListEntity();
        _ReportCommentListEntity.ParamsBean paramsEntity = new _ReportCommentListEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_ReportCommentList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setReportId(reportId);
        paramsEntity.setReportCommentId(reportCommentId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests the reform history of one item, identified only by itemId and the user GUID.
     */
    public static _ReformHistoryListEntity getReformHistoryListEntity(long itemId) {
        _ReformHistoryListEntity entity = new _ReformHistoryListEntity();
        _ReformHistoryListEntity.ParamsBean paramsEntity = new _ReformHistoryListEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_ReformHistoryList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setItemId(itemId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests the reform task list filtered by an int problemType. The value is copied straight
     * into params without range checks.
     */
    public static _ReformTaskListEntity getReformTaskListEntity(int problemType) {
        _ReformTaskListEntity entity = new _ReformTaskListEntity();
        _ReformTaskListEntity.ParamsBean paramsEntity = new _ReformTaskListEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_ReformTaskList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setProblemType(problemType);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Paged keyword and date search over standards. Its nested class is ParamsEntity rather than
     * ParamsBean, so code that builds params by hand must use the right nested type for each
     * request class.
     */
    public static _StandardsListEntity getStandardsListEntity(String queryKeyWords, String startDate, String endDate, int pageSize, int pageNum) {
        _StandardsListEntity entity = new _StandardsListEntity();
        _StandardsListEntity.ParamsEntity paramsEntity = new _StandardsListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_StandardsList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setQueryKeyWords(queryKeyWords);
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setPageSize(pageSize);
        paramsEntity.setPageNum(pageNum);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests the trunk items of one standard by its id. It mirrors getTaskTrunkItemsEntity but
     * keys on standardsId.
     */
    public static _StandardsTrunkItemsEntity getStandardsTrunkItemsEntity(long standardsId) {
        _StandardsTrunkItemsEntity entity = new _StandardsTrunkItemsEntity();
        _StandardsTrunkItemsEntity.ParamsBean paramsEntity = new _StandardsTrunkItemsEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_StandardsTrunkItems");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStandardsId(standardsId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests the detail of one standards item. The itemId here identifies a standards item, sent
     * under the same field name the task-item builders use.
     */
    public static _StandardsItemDetailEntity getStandardsItemDetailEntity(long itemId) {
        _StandardsItemDetailEntity entity = new _StandardsItemDetailEntity();
        _StandardsItemDetailEntity.ParamsBean paramsEntity = new _StandardsItemDetailEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_StandardsItemDetail");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setItemId(itemId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Registers a push client id for the current user. The method name carries the Platform prefix
     * rather than Inspect, so this call targets the platform side of the server, not inspection.
     */
    public static _SendClientIdEntity getSendClientIdEntity(String cid) {
        _SendClientIdEntity entity = new _SendClientIdEntity();
        _SendClientIdEntity.ParamsEntity paramsEntity = new _SendClientIdEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Platform_Action_Send_ClientId");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setClientId(cid);
        // The device field is always 1 here, whatever the caller passes; the cid argument is the
        // only variable input apart from the user GUID.
        paramsEntity.setDevice(1);
        entity.setParams(paramsEntity);
        return entity;
    }
    /**
     * Requests the count of unhandled items for the current user. Its params carry nothing but the
     * user GUID, so the result depends only on who is signed in.
     */
    public static _UnHandleModelCountEntity getUnHandleModelCountEntity(){
        _UnHandleModelCountEntity entity = new _UnHandleModelCountEntity();
        _UnHandleModelCountEntity.ParamsBean paramsBean = new _UnHandleModelCountEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_UnHandleModelCount");
        entity.setId(getRandomId());
        paramsBean.setUserGuid(getUserUuid());
        entity.setParams(paramsBean);
        return  entity;
    }
    /**
     * Paged lookup of branch trunks by barcode within an organization. The barcode and
     * organizationId are copied as given, with no check that either is present.
     */
    public static _BranchTrunkListEntity getBranchTrunkListEntity(String barcode,int organizationId, int pageSize, int pageNum){
        _BranchTrunkListEntity entity = new _BranchTrunkListEntity();
        _BranchTrunkListEntity.ParamsEntity paramsEntity = new _BranchTrunkListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_BranchTrunkList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setBarcode(barcode);
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setPageSize(pageSize);
        paramsEntity.setPageNum(pageNum);
        entity.setParams(paramsEntity);
        return  entity;
    }
    /**
     * Adds a branch task for a single item. For several items at once see
     * getAddBranchTaskListEntity, which takes the ids as one string instead.
     */
    public static _AddBranchTaskEntity getAddBranchTaskEntity(long itemId){
        _AddBranchTaskEntity entity = new _AddBranchTaskEntity();
        _AddBranchTaskEntity.ParamsEntity paramsEntity = new _AddBranchTaskEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_AddBranchTask");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setItemId(itemId);
        entity.setParams(paramsEntity);
        return  entity;
    }
    /**
     * Requests statistics detail. The caller's regionId is stored in the params' organizationId
     * field, and the startData and endData arguments fill the startDate and endDate fields.
     */
    public static _StatisticalDetailEntity getStatisticalDetailEntity(int regionId,String startData,String endData){
        _StatisticalDetailEntity entity = new _StatisticalDetailEntity();
        _StatisticalDetailEntity.ParamsEntity paramsEntity = new _StatisticalDetailEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_StatisticalDetail");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        // Because the region argument lands in organizationId, callers holding an organization id
        // can pass it here directly.
        paramsEntity.setOrganizationId(regionId);
        paramsEntity.setStartDate(startData);
        paramsEntity.setEndDate(endData);
        entity.setParams(paramsEntity);
        return  entity;
    }
    /**
     * Paged statistics list with date, organization, task name, checker and isPerform filters.
     * Note the argument order ends pageNum, pageSize, the reverse of
     * getStatisticalCheckerListEntity. Swapping the two calls without reordering arguments would
     * send page 20 of size 1 instead of page 1 of size 20.
     */
    public static _StatisticalDetailListEntity getStatisticalDetailListEntity(String startDate,
                                                                              String endDate,int organizationId,int isPerform,String taskName,String checkMan,
                                                                              int pageNum,int pageSize){
        _StatisticalDetailListEntity entity = new _StatisticalDetailListEntity();
        _StatisticalDetailListEntity.ParamsEntity paramsEntity = new _StatisticalDetailListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_StatisticalDetailList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setTaskName(taskName);
        paramsEntity.setIsPerform(isPerform);
        paramsEntity.setCheckMan(checkMan);
        paramsEntity.setPageNum(pageNum);
        paramsEntity.setPageSize(pageSize);
        entity.setParams(paramsEntity);
        return  entity;
    }

    /**
     * Paged list of checkers with the same filters as getStatisticalDetailListEntity. Here
     * pageSize comes before pageNum in the argument list, so positional arguments must follow this
     * method's own order.
     */
    public static _StatisticalCheckerListEntity getStatisticalCheckerListEntity(String startData, String endDate, int organizationId, int isPerform, String taskName, String  checkMan,int pageSize, int pageNum) {
        _StatisticalCheckerListEntity entity = new _StatisticalCheckerListEntity();
        _StatisticalCheckerListEntity.ParamsEntity paramsEntity = new _StatisticalCheckerListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_StatisticalCheckerList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setPageNum(pageNum);
        paramsEntity.setPageSize(pageSize);
        paramsEntity.setStartDate(startData);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setIsPerform(isPerform);
        paramsEntity.setTaskName(taskName);
        paramsEntity.setCheckMan(checkMan);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Distributes a task's items using a caller-built list of entries. The list is handed to the
     * params setter as given, so its contents and their order are whatever the caller assembled.
     */
    public static _DistributeTaskItemEntity getDistributeTaskItemEntity(long taskId, List<_DistributeTaskItemEntity.ParamsEntity.ListEntity> listEntities) {
        _DistributeTaskItemEntity entity = new _DistributeTaskItemEntity();
        _DistributeTaskItemEntity.ParamsEntity paramsEntity = new _DistributeTaskItemEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_DistributeTaskItem");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setTaskId(taskId);
        paramsEntity.setDistributeList(listEntities);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Paged, filtered query for inspection tasks. It mirrors getInspectReportListEntity field for
     * field but uses taskName in place of reportName and a different method string.
     */
    public static _InspectTaskListEntity getInspectTaskList2Entity(String taskName, String location, String
            startDate, String endDate, int pageSize, int pageNum) {
        _InspectTaskListEntity entity = new _InspectTaskListEntity();
        _InspectTaskListEntity.ParamsEntity paramsEntity = new _InspectTaskListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_InspectTaskList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setPageSize(pageSize);
        paramsEntity.setLocation(location);
        paramsEntity.setTaskName(taskName);
        paramsEntity.setPageNum(pageNum);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests the adjustment list of one report, keyed only by reportId.
     */
    public static _ReportAdjustListEntity getReportAdjustListEntity(long reportId) {
        _ReportAdjustListEntity entity = new _ReportAdjustListEntity();
        _ReportAdjustListEntity.ParamsEntity paramsEntity = new _ReportAdjustListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_ReportAdjustList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setReportId(reportId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Submits an adjustment for one task item. The qualified flag and scoring-standards string are
     * copied through unchanged; the adjustment text and scoring standards go in as caller strings.
     */
    public static _AdjustTaskItemEntity getAdjustTaskItemEntity(long itemId, String adjustInfo, int qualified, String scoringStandards) {
        _AdjustTaskItemEntity entity = new _AdjustTaskItemEntity();
        _AdjustTaskItemEntity.ParamsEntity paramsEntity = new _AdjustTaskItemEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_AdjustTaskItem");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setAdjustInfo(adjustInfo);
        paramsEntity.setQualified(qualified);
        paramsEntity.setItemId(itemId);
        paramsEntity.setScoringStandards(scoringStandards);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Searches people by a free-text condition. Like getSendClientIdEntity, it uses a
     * Platform-prefixed method, so the query goes to the platform service rather than inspection.
     */
    public static _QueryPersonListEntity getQueryPersonListEntity(String queryCondition) {
        _QueryPersonListEntity entity = new _QueryPersonListEntity();
        _QueryPersonListEntity.ParamsEntity paramsEntity = new _QueryPersonListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Platform_Get_QueryPersonList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setQueryCondition(queryCondition);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests the scoring standards of an item within a category. Both values are copied straight
     * through, and category is an int with no range check.
     */
    public static _ItemScoringStandardListEntity getItemScoringStandardListEntity(long itemId, int category) {
        _ItemScoringStandardListEntity entity = new _ItemScoringStandardListEntity();
        _ItemScoringStandardListEntity.ParamsEntity paramsEntity = new _ItemScoringStandardListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_ItemScoringStandardList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setCategory(category);
        paramsEntity.setItemId(itemId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Submits one scoring-standard entry for an item. The score is sent as a String, so any
     * numeric formatting is up to the caller; ssId and label identify the entry alongside its
     * description.
     */
    public static _SubmitItemScoringStandardEntity getSubmitItemScoringStandardEntity(long itemId, String label, long ssId, String desc, String score) {
        _SubmitItemScoringStandardEntity entity = new _SubmitItemScoringStandardEntity();
        _SubmitItemScoringStandardEntity.ParamsEntity paramsEntity = new _SubmitItemScoringStandardEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_SubmitItemScoringStandard");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setItemId(itemId);
        paramsEntity.setLabel(label);
        paramsEntity.setDesc(desc);
        paramsEntity.setSsId(ssId);
        paramsEntity.setScore(score);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Submits task item results under a parent item. The data list is passed to the params as
     * given, and parentItemId groups those entries on the server side.
     */
    public static _SubmitTaskItemsEntity getSubmitTaskItemsEntity(List<_SubmitTaskItemsEntity.ParamsEntity.SubmitListEntity> data, long parentItemId) {
        _SubmitTaskItemsEntity entity = new _SubmitTaskItemsEntity();
        _SubmitTaskItemsEntity.ParamsEntity paramsEntity = new _SubmitTaskItemsEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_SubmitTaskItems");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setSubmitList(data);
        paramsEntity.setParentItemId(parentItemId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Deletes a task by id. The request is built unconditionally; any permission or state check
     * happens only on the server.
     */
    public static _DeleteTaskEntity getDeleteTaskEntity(long taskId) {
        _DeleteTaskEntity entity = new _DeleteTaskEntity();
        _DeleteTaskEntity.ParamsEntity paramsEntity = new _DeleteTaskEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_DeleteTask");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setTaskId(taskId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests an organization's statistics detail over a date range. This and the next three
     * builders share identical params (organizationId, startDate, endDate) and differ only in the
     * method name.
     */
    public static _OrgStatisticalDetailEntity getOrgStatisticalDetailEntity(int organizationId, String startDate, String endDate) {
        _OrgStatisticalDetailEntity entity = new _OrgStatisticalDetailEntity();
        _OrgStatisticalDetailEntity.ParamsEntity paramsEntity = new _OrgStatisticalDetailEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_OrgStatisticalDetail");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests an organization's check info over a date range. Same params as
     * getOrgStatisticalDetailEntity; only the method string selects the result.
     */
    public static _OrgCheckInfoEntity getOrgCheckInfoEntity(int organizationId, String startDate, String endDate) {
        _OrgCheckInfoEntity entity = new _OrgCheckInfoEntity();
        _OrgCheckInfoEntity.ParamsEntity paramsEntity = new _OrgCheckInfoEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_OrgCheckInfo");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Requests an organization's check-problem info for the given dates, with the same three
     * params as the two builders above.
     */
    public static _OrgCheckProblemInfoEntity getOrgCheckProblemInfoEntity(int organizationId, String startDate, String endDate) {
        _OrgCheckProblemInfoEntity entity = new _OrgCheckProblemInfoEntity();
        _OrgCheckProblemInfoEntity.ParamsEntity paramsEntity = new _OrgCheckProblemInfoEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_OrgCheckProblemInfo");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }
    /**
     * Requests an organization's risk duration for the given dates, using the same params shape as
     * the three builders above.
     */
    public static _OrgRiskDurationEntity getOrgRiskDurationEntity(int organizationId, String startDate, String endDate) {
        _OrgRiskDurationEntity entity = new _OrgRiskDurationEntity();
        _OrgRiskDurationEntity.ParamsEntity paramsEntity = new _OrgRiskDurationEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_OrgRiskDuration");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }
    /**
     * Lists organizations with check problems for a date range. The caller's problemType string is
     * stored in the params' problemCategory field, so the server reads it as a category.
     */
    public static _CheckProblemOrgListEntity getCheckProblemOrgListEntity(int organizationId, String problemType,String startDate,String endDate){
        _CheckProblemOrgListEntity entity = new _CheckProblemOrgListEntity();
        _CheckProblemOrgListEntity.ParamsEntity paramsEntity = new _CheckProblemOrgListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_CheckProblemOrgList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        // The argument and field names differ here, problemType versus problemCategory. Anything
        // matching the server's field must use problemCategory.
        paramsEntity.setProblemCategory(problemType);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Lists organizations by risk duration for a date range and a riskTypeId. The riskTypeId is an
     * int copied as given.
     */
    public static _RiskDurationOrgListEntity getRiskDurationOrgListEntity(int organizationId,String startDate, String endDate,int riskTypeId){
        _RiskDurationOrgListEntity entity = new _RiskDurationOrgListEntity();
        _RiskDurationOrgListEntity.ParamsEntity paramsEntity = new _RiskDurationOrgListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_RiskDurationOrgList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setStartDate(startDate);
        paramsEntity.setEndDate(endDate);
        paramsEntity.setRiskTypeId(riskTypeId);
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * Requests the organizations one level below the given organization, filtered by orgType. Both
     * ints are passed through unchanged.
     */
    public static _NextOrgListEntity getNextOrgListEntity(int organizationId, int orgType){
        _NextOrgListEntity entity = new _NextOrgListEntity();
        _NextOrgListEntity.ParamsEntity paramsEntity = new _NextOrgListEntity.ParamsEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Get_NextOrgList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setOrgType(orgType);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Adds branch tasks for several items in one call. The ids arrive as a single String, whose
     * format is decided by the caller, and it is placed in params as is; for one item,
     * getAddBranchTaskEntity takes a long id instead.
     */
    public static _AddBranchTaskListEntity getAddBranchTaskListEntity(String itemIds){
        _AddBranchTaskListEntity entity = new _AddBranchTaskListEntity();
        _AddBranchTaskListEntity.ParamsBean paramsEntity = new _AddBranchTaskListEntity.ParamsBean();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("Inspect_Action_AddBranchTaskList");
        entity.setId(getRandomId());
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setItemIds(itemIds);
        entity.setParams(paramsEntity);
        return  entity;
    }
}
