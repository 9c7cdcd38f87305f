/*
 * Builds the request objects for the performance queries and actions, with one static factory per
 * remote method. Most factories fill the same JSON-RPC 2.0 envelope: the version string from
 * getJsonrpc, a fixed method name, and a random id from getRandomId. They then attach a nested
 * params object that starts with the current user's guid from getUserUuid, followed by the
 * caller's arguments. Nothing is cached or shared between calls, so each call creates fresh
 * objects and reads the user guid anew. getOperateItemEntity is the exception: it returns a bare
 * item record with no envelope and no user guid.
 */
package wsr.kp.performance.utils;

import java.util.UUID;

import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.performance.entity.request._DateBranchCountUncheckItemEntity;
import wsr.kp.performance.entity.request._DateBranchStatusItemListEntity;
import wsr.kp.performance.entity.request._DateBranchUncheckItemCountInfoEntity;
import wsr.kp.performance.entity.request._DateCheckItemCountEntity;
import wsr.kp.performance.entity.request._DateCheckItemRateInfoEntity;
import wsr.kp.performance.entity.request._DateCheckManTaskCountInfoEntity;
import wsr.kp.performance.entity.request._DateCheckManTaskListInfoEntity;
import wsr.kp.performance.entity.request._DateCheckTaskListInfoEntity;
import wsr.kp.performance.entity.request._DateQualityBranchListEntity;
import wsr.kp.performance.entity.request._DateSingleUncheckItemBranchListEntity;
import wsr.kp.performance.entity.request._DateSiteQualifiedRateListEntity;
import wsr.kp.performance.entity.request._DateSiteQualifiedTaskListEntity;
import wsr.kp.performance.entity.request._DateSomeQueryConditionBranchListEntity;
import wsr.kp.performance.entity.request._ItemDetailEntity;
import wsr.kp.performance.entity.request._NextOrgListEntity;
import wsr.kp.performance.entity.request._OperateItemEntity;
import wsr.kp.performance.entity.request._OrgDateCheckRateInfoEntity;
import wsr.kp.performance.entity.request._OrgDateQualifiedRateInfoEntity;
import wsr.kp.performance.entity.request._ScanSitBarcodeEntity;
import wsr.kp.performance.entity.request._SiteListEntity;
import wsr.kp.performance.entity.request._TaskDetailListEntity;
import wsr.kp.performance.entity.request._TaskListEntity;

/**
 * Has only static methods and no fields, so the builders need no setup call and can be called in
 * any order.
 */
public class PerformanceRequestUtil {

    /**
     * Reads the account guid through UserAccountUtils when each request is built, not when it is
     * sent. A request built before an account change keeps the guid that was current at build
     * time.
     */
    public static String getUserUuid(){
       return UserAccountUtils.getUserUuid();
    }

    /**
     * Folds a fresh random UUID into 32 bits with UUID.hashCode. That method XORs the two 64-bit
     * halves, then XORs the upper and lower 32 bits of the result. The id can be any int,
     * including negative values and zero. Nothing here remembers earlier ids or compares them.
     */
    public static int getRandomId(){
        return UUID.randomUUID().hashCode();
    }

    /**
     * This is the version string for every envelope in this class, so changing it changes the
     * jsonrpc field of every request built here at once.
     */
    public static String getJsonrpc(){
        return "2.0";
    }

    /**
     * Builds Q_Get_TaskList for one page of tasks of the given type. The type, page and pageSize
     * are copied as given without range checks, so any paging convention, such as whether the
     * first page is 0 or 1, is left to the receiver.
     */
    public static _TaskListEntity getTaskListEntity(int type, int page, int pageSize){
        _TaskListEntity taskListEntity = new _TaskListEntity();
        taskListEntity.setJsonrpc(getJsonrpc());
        // The hardcoded method string is the only thing that tells this envelope apart from its
        // siblings, so it has to stay exactly as written.
        taskListEntity.setMethod("Q_Get_TaskList");
        taskListEntity.setId(getRandomId());
        // The params are filled completely before they are attached to the envelope. The same
        // pattern repeats in every envelope builder below.
        _TaskListEntity.ParamsEntity params = new _TaskListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setTaskType(type);
        params.setPage(page);
        params.setPageSize(pageSize);
        taskListEntity.setParams(params);
        return taskListEntity;
    }

    /**
     * Builds Q_Get_SiteList for the sites of the single task identified by taskId. The only other
     * field is the user guid.
     */
    public static _SiteListEntity getSiteListEntity(long taskId){
        _SiteListEntity siteListEntity = new _SiteListEntity();
        siteListEntity.setJsonrpc(getJsonrpc());
        siteListEntity.setMethod("Q_Get_SiteList");
        siteListEntity.setId(getRandomId());
        _SiteListEntity.ParamsEntity params = new _SiteListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setTaskId(taskId);
        siteListEntity.setParams(params);
        return siteListEntity;
    }

    /**
     * Builds Q_Get_TaskDetailList, which takes both a task and a site. The pair narrows the
     * request to that site within that task.
     */
    public static _TaskDetailListEntity getTaskDetailListEntity(long taskId, long siteId){
        _TaskDetailListEntity taskDetailListEntity = new _TaskDetailListEntity();
        taskDetailListEntity.setJsonrpc(getJsonrpc());
        taskDetailListEntity.setMethod("Q_Get_TaskDetailList");
        taskDetailListEntity.setId(getRandomId());
        _TaskDetailListEntity.ParamsEntity params = new _TaskDetailListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setTaskId(taskId);
        params.setSiteId(siteId);
        taskDetailListEntity.setParams(params);
        return taskDetailListEntity;
    }

    /**
     * Builds Q_Action_ScanSitBarcode, the only Q_Action method in this class. The barcode string
     * is passed through unchanged, with no trimming or null check. Its argument order is barcode,
     * siteId, taskId, which differs from the taskId, siteId order of getTaskDetailListEntity.
     */
    public static _ScanSitBarcodeEntity getScanSitBarcodeEntity(String barcode, long siteId, long taskId){
        _ScanSitBarcodeEntity scanSitBarcodeEntity = new _ScanSitBarcodeEntity();
        scanSitBarcodeEntity.setJsonrpc(getJsonrpc());
        scanSitBarcodeEntity.setMethod("Q_Action_ScanSitBarcode");
        scanSitBarcodeEntity.setId(getRandomId());
        _ScanSitBarcodeEntity.ParamsEntity params = new _ScanSitBarcodeEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setBarcode(barcode);
        params.setSiteId(siteId);
        params.setTaskId(taskId);
        scanSitBarcodeEntity.setParams(params);
        return scanSitBarcodeEntity;
    }

    /**
     * Unlike every other builder here, this sets no jsonrpc, method, id or user guid. The returned
     * record carries only the item id, the description and the status int, each stored as given.
     */
    public static _OperateItemEntity getOperateItemEntity(long itemId, String operateDesc, int status){
        _OperateItemEntity operateItemEntity = new _OperateItemEntity();
        operateItemEntity.setItemId(itemId);
        operateItemEntity.setOperateDesc(operateDesc);
        operateItemEntity.setStatus(status);
        return operateItemEntity;
    }

    /**
     * Builds Q_Get_ItemDetail for a single item id plus the user guid.
     */
    public static _ItemDetailEntity getItemDetailEntity(long itemId){
        _ItemDetailEntity itemDetailEntity =new _ItemDetailEntity();
        itemDetailEntity.setJsonrpc(getJsonrpc());
        itemDetailEntity.setMethod("Q_Get_ItemDetail");
        itemDetailEntity.setId(getRandomId());
        _ItemDetailEntity.ParamsEntity params = new _ItemDetailEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setItemId(itemId);
        itemDetailEntity.setParams(params);
        return itemDetailEntity;
    }

    /**
     * Builds Q_Get_DateCheckItemCount. This and the next several builders share the shape of type,
     * startDate and endDate plus one scoping value. The dates are plain strings forwarded without
     * parsing, so neither their format nor whether start precedes end is checked here.
     */
    public static _DateCheckItemCountEntity getDateCheckItemCountEntity(int type, String startDate, String endDate, long organizationId){
        _DateCheckItemCountEntity dateCheckItemCountEntity = new _DateCheckItemCountEntity();
        dateCheckItemCountEntity.setJsonrpc(getJsonrpc());
        dateCheckItemCountEntity.setMethod("Q_Get_DateCheckItemCount");
        dateCheckItemCountEntity.setId(getRandomId());
        _DateCheckItemCountEntity.ParamsEntity params = new _DateCheckItemCountEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        params.setOrganizationId(organizationId);
        dateCheckItemCountEntity.setParams(params);
        return dateCheckItemCountEntity;
    }

    /**
     * Builds Q_Get_DateCheckManTaskCountInfo with the same arguments, in the same order, as
     * getDateCheckItemCountEntity. Only the method name differs.
     */
    public static _DateCheckManTaskCountInfoEntity getDateCheckManTaskCountInfoEntity(int type, String startDate, String endDate, long organizationId){
        _DateCheckManTaskCountInfoEntity dateCheckManTaskCountInfoEntity = new _DateCheckManTaskCountInfoEntity();
        dateCheckManTaskCountInfoEntity.setJsonrpc(getJsonrpc());
        dateCheckManTaskCountInfoEntity.setMethod("Q_Get_DateCheckManTaskCountInfo");
        dateCheckManTaskCountInfoEntity.setId(getRandomId());
        _DateCheckManTaskCountInfoEntity.ParamsEntity params = new _DateCheckManTaskCountInfoEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        params.setOrganizationId(organizationId);
        dateCheckManTaskCountInfoEntity.setParams(params);
        return dateCheckManTaskCountInfoEntity;
    }

    /**
     * Builds Q_Get_DateCheckManTaskListInfo. Here the trailing long is a checkManId rather than an
     * organization id, so the same argument slot carries a different kind of key than in its
     * neighbours.
     */
    public static _DateCheckManTaskListInfoEntity getDateCheckManTaskListInfoEntity(int type, String startDate, String endDate, long checkManId){
        _DateCheckManTaskListInfoEntity dateCheckManTaskListInfoEntity = new _DateCheckManTaskListInfoEntity();
        dateCheckManTaskListInfoEntity.setJsonrpc(getJsonrpc());
        dateCheckManTaskListInfoEntity.setMethod("Q_Get_DateCheckManTaskListInfo");
        dateCheckManTaskListInfoEntity.setId(getRandomId());
        _DateCheckManTaskListInfoEntity.ParamsEntity params = new _DateCheckManTaskListInfoEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        params.setCheckManId(checkManId);
        dateCheckManTaskListInfoEntity.setParams(params);
        return dateCheckManTaskListInfoEntity;
    }

    /**
     * Builds Q_Get_DateCheckTaskListInfo, which takes two int codes: type first and taskType last.
     * Both are ints, so swapping them at a call site compiles without complaint.
     */
    public static _DateCheckTaskListInfoEntity getDateCheckTaskListInfoEntity(int type, String startDate, String endDate, int taskType){
        _DateCheckTaskListInfoEntity dateCheckTaskListInfoEntity = new _DateCheckTaskListInfoEntity();
        dateCheckTaskListInfoEntity.setJsonrpc(getJsonrpc());
        dateCheckTaskListInfoEntity.setMethod("Q_Get_DateCheckTaskListInfo");
        dateCheckTaskListInfoEntity.setId(getRandomId());
        _DateCheckTaskListInfoEntity.ParamsEntity params = new _DateCheckTaskListInfoEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        params.setTaskType(taskType);
        dateCheckTaskListInfoEntity.setParams(params);
        return dateCheckTaskListInfoEntity;
    }

    /**
     * Builds Q_Get_DateCheckItemRateInfo from the type, the dates and the organization. The
     * setters run in a different order than in the sibling builders, but each value still goes to
     * its own named field.
     */
    public static _DateCheckItemRateInfoEntity getDateCheckItemRateInfoEntity(int type, String startDate, String endDate, long organizationId){
        _DateCheckItemRateInfoEntity dateCheckItemRateInfoEntity = new _DateCheckItemRateInfoEntity();
        dateCheckItemRateInfoEntity.setJsonrpc(getJsonrpc());
        dateCheckItemRateInfoEntity.setMethod("Q_Get_DateCheckItemRateInfo");
        dateCheckItemRateInfoEntity.setId(getRandomId());
        _DateCheckItemRateInfoEntity.ParamsEntity params = new _DateCheckItemRateInfoEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setEndDate(endDate);
        params.setOrganizationId(organizationId);
        params.setStartDate(startDate);
        dateCheckItemRateInfoEntity.setParams(params);
        return dateCheckItemRateInfoEntity;
    }

    /**
     * Builds Q_Get_DateSiteQualifiedRateList, filtered by the qualified int, which is forwarded as
     * given with no check on its range.
     */
    public static _DateSiteQualifiedRateListEntity getDateSiteQualifiedRateListEntity(int type, String startDate, String endDate, int qualified){
        _DateSiteQualifiedRateListEntity dateSiteQualifiedRateListEntity = new _DateSiteQualifiedRateListEntity();
        dateSiteQualifiedRateListEntity.setJsonrpc(getJsonrpc());
        dateSiteQualifiedRateListEntity.setMethod("Q_Get_DateSiteQualifiedRateList");
        dateSiteQualifiedRateListEntity.setId(getRandomId());
        _DateSiteQualifiedRateListEntity.ParamsEntity params = new _DateSiteQualifiedRateListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        params.setQualified(qualified);
        dateSiteQualifiedRateListEntity.setParams(params);
        return dateSiteQualifiedRateListEntity;
    }

    /**
     * Builds Q_Get_DateSiteQualifiedTaskList. It takes the same four filters as
     * getDateSiteQualifiedRateListEntity, in the same order, and adds a siteId that limits the
     * request to one site.
     */
    public static _DateSiteQualifiedTaskListEntity getDateSiteQualifiedTaskListEntity(int type, String startDate, String endDate, int qualified, long siteId){
        _DateSiteQualifiedTaskListEntity dateSiteQualifiedTaskListEntity = new _DateSiteQualifiedTaskListEntity();
        dateSiteQualifiedTaskListEntity.setJsonrpc(getJsonrpc());
        dateSiteQualifiedTaskListEntity.setMethod("Q_Get_DateSiteQualifiedTaskList");
        dateSiteQualifiedTaskListEntity.setId(getRandomId());
        _DateSiteQualifiedTaskListEntity.ParamsEntity params = new _DateSiteQualifiedTaskListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        params.setQualified(qualified);
        params.setSiteId(siteId);
        dateSiteQualifiedTaskListEntity.setParams(params);
        return dateSiteQualifiedTaskListEntity;
    }

    /**
     * Builds Q_Get_OrgDateCheckRateInfo. Here organizationId comes first, before type and the
     * dates, and page and pageSize come last. The date builders above put their scope id last
     * instead, so moving a call between the two styles means reordering the arguments.
     */
    public static _OrgDateCheckRateInfoEntity getOrgDateCheckRateInfoEntity(long organizationId, int type, String startDate, String endDate, int page, int pageSize){
        _OrgDateCheckRateInfoEntity orgDateCheckRateInfoEntity = new _OrgDateCheckRateInfoEntity();
        orgDateCheckRateInfoEntity.setJsonrpc(getJsonrpc());
        orgDateCheckRateInfoEntity.setMethod("Q_Get_OrgDateCheckRateInfo");
        orgDateCheckRateInfoEntity.setId(getRandomId());
        _OrgDateCheckRateInfoEntity.ParamsEntity params = new _OrgDateCheckRateInfoEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setOrganizationId(organizationId);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        params.setPage(page);
        params.setPageSize(pageSize);
        orgDateCheckRateInfoEntity.setParams(params);
        return orgDateCheckRateInfoEntity;
    }

    /**
     * Builds Q_Get_OrgDateQualifiedRateInfo with exactly the argument order of
     * getOrgDateCheckRateInfoEntity, including paging. Only the method name differs.
     */
    public static _OrgDateQualifiedRateInfoEntity getOrgDateQualifiedRateInfoEntity(long organizationId, int type, String startDate, String endDate, int page, int pageSize){
        _OrgDateQualifiedRateInfoEntity orgDateQualifiedRateInfoEntity = new _OrgDateQualifiedRateInfoEntity();
        orgDateQualifiedRateInfoEntity.setJsonrpc(getJsonrpc());
        orgDateQualifiedRateInfoEntity.setMethod("Q_Get_OrgDateQualifiedRateInfo");
        orgDateQualifiedRateInfoEntity.setId(getRandomId());
        _OrgDateQualifiedRateInfoEntity.ParamsEntity params = new _OrgDateQualifiedRateInfoEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        params.setOrganizationId(organizationId);
        params.setPage(page);
        params.setPageSize(pageSize);
        orgDateQualifiedRateInfoEntity.setParams(params);
        return orgDateQualifiedRateInfoEntity;
    }

    /**
     * Builds Q_Get_DateBranchCountUncheckItem. From here down, the builders take organizationId
     * first, then any extra filter, then type and the two date strings.
     */
    public static _DateBranchCountUncheckItemEntity getDateBranchCountUncheckItemEntity(long organizationId, int type, String startDate, String endDate){
        _DateBranchCountUncheckItemEntity dateBranchCountUncheckItemEntity = new _DateBranchCountUncheckItemEntity();
        dateBranchCountUncheckItemEntity.setJsonrpc(getJsonrpc());
        dateBranchCountUncheckItemEntity.setMethod("Q_Get_DateBranchCountUncheckItem");
        dateBranchCountUncheckItemEntity.setId(getRandomId());
        _DateBranchCountUncheckItemEntity.ParamsEntity params = new _DateBranchCountUncheckItemEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setOrganizationId(organizationId);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        dateBranchCountUncheckItemEntity.setParams(params);
        return dateBranchCountUncheckItemEntity;
    }

    /**
     * Builds Q_Get_DateSingleUncheckItemBranchList. The item is chosen by its description string
     * rather than by an id, and itemDesc is forwarded unchanged, with no trimming or null check.
     */
    public static _DateSingleUncheckItemBranchListEntity getDateSingleUncheckItemBranchListEntity(long organizationId, String itemDesc, int type, String startDate, String endDate){
        _DateSingleUncheckItemBranchListEntity dateSingleUncheckItemBranchListEntity = new _DateSingleUncheckItemBranchListEntity();
        dateSingleUncheckItemBranchListEntity.setJsonrpc(getJsonrpc());
        dateSingleUncheckItemBranchListEntity.setMethod("Q_Get_DateSingleUncheckItemBranchList");
        dateSingleUncheckItemBranchListEntity.setId(getRandomId());
        _DateSingleUncheckItemBranchListEntity.ParamsEntity params = new _DateSingleUncheckItemBranchListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setItemDesc(itemDesc);
        params.setOrganizationId(organizationId);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        dateSingleUncheckItemBranchListEntity.setParams(params);
        return dateSingleUncheckItemBranchListEntity;
    }

    /**
     * Builds Q_Get_DateBranchUncheckItemCountInfo with the same arguments and order as
     * getDateBranchCountUncheckItemEntity. Only the method name differs.
     */
    public static _DateBranchUncheckItemCountInfoEntity getDateBranchUncheckItemCountInfoEntity(long organizationId, int type, String startDate, String endDate){
        _DateBranchUncheckItemCountInfoEntity dateBranchUncheckItemCountInfoEntity = new _DateBranchUncheckItemCountInfoEntity();
        dateBranchUncheckItemCountInfoEntity.setJsonrpc(getJsonrpc());
        dateBranchUncheckItemCountInfoEntity.setMethod("Q_Get_DateBranchUncheckItemCountInfo");
        dateBranchUncheckItemCountInfoEntity.setId(getRandomId());
        _DateBranchUncheckItemCountInfoEntity.ParamsEntity params = new _DateBranchUncheckItemCountInfoEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setOrganizationId(organizationId);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        dateBranchUncheckItemCountInfoEntity.setParams(params);
        return dateBranchUncheckItemCountInfoEntity;
    }

    /**
     * Builds Q_Get_DateSomeQueryConditionBranchList. The int queryConditionId sits between
     * organizationId and type, so passing those two ints in swapped order compiles without error.
     */
    public static _DateSomeQueryConditionBranchListEntity getDateSomeQueryConditionBranchListEntity(long organizationId, int queryConditionId, int type, String startDate, String endDate){
        _DateSomeQueryConditionBranchListEntity dateSomeQueryConditionBranchListEntity = new _DateSomeQueryConditionBranchListEntity();
        dateSomeQueryConditionBranchListEntity.setJsonrpc(getJsonrpc());
        dateSomeQueryConditionBranchListEntity.setMethod("Q_Get_DateSomeQueryConditionBranchList");
        dateSomeQueryConditionBranchListEntity.setId(getRandomId());
        _DateSomeQueryConditionBranchListEntity.ParamsEntity params = new _DateSomeQueryConditionBranchListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setQueryConditionId(queryConditionId);
        params.setOrganizationId(organizationId);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        dateSomeQueryConditionBranchListEntity.setParams(params);
        return dateSomeQueryConditionBranchListEntity;
    }

    /**
     * Builds Q_Get_DateQualityBranchList, filtered by a status int that takes the same argument
     * position queryConditionId had in the previous builder.
     */
    public static _DateQualityBranchListEntity getDateQualityBranchListEntity(long organizationId, int status, int type, String startDate, String endDate){
        _DateQualityBranchListEntity dateQualityBranchListEntity = new _DateQualityBranchListEntity();
        dateQualityBranchListEntity.setJsonrpc(getJsonrpc());
        dateQualityBranchListEntity.setMethod("Q_Get_DateQualityBranchList");
        dateQualityBranchListEntity.setId(getRandomId());
        _DateQualityBranchListEntity.ParamsEntity params = new _DateQualityBranchListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setStatus(status);
        params.setOrganizationId(organizationId);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        dateQualityBranchListEntity.setParams(params);
        return dateQualityBranchListEntity;
    }

    /**
     * Builds Q_Get_DateBranchStatusItemList. Its signature is identical to
     * getDateQualityBranchListEntity, and the two differ only in the method name.
     */
    public static _DateBranchStatusItemListEntity getDateBranchStatusItemListEntity(long organizationId, int status, int type, String startDate, String endDate){
        _DateBranchStatusItemListEntity dateBranchStatusItemListEntity = new _DateBranchStatusItemListEntity();
        dateBranchStatusItemListEntity.setJsonrpc(getJsonrpc());
        dateBranchStatusItemListEntity.setMethod("Q_Get_DateBranchStatusItemList");
        dateBranchStatusItemListEntity.setId(getRandomId());
        _DateBranchStatusItemListEntity.ParamsEntity params = new _DateBranchStatusItemListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setType(type);
        params.setStatus(status);
        params.setOrganizationId(organizationId);
        params.setEndDate(endDate);
        params.setStartDate(startDate);
        dateBranchStatusItemListEntity.setParams(params);
        return dateBranchStatusItemListEntity;
    }

    /**
     * Builds Q_Get_NextOrgList, the one envelope request here with no dates, type or paging. It
     * carries only the user guid, the organization id and an orgType int forwarded as given.
     */
    public static _NextOrgListEntity getNextOrgListEntity(long organizationId, int orgType){
        _NextOrgListEntity nextOrgListEntity = new _NextOrgListEntity();
        nextOrgListEntity.setJsonrpc(getJsonrpc());
        nextOrgListEntity.setMethod("Q_Get_NextOrgList");
        nextOrgListEntity.setId(getRandomId());
        _NextOrgListEntity.ParamsEntity params = new _NextOrgListEntity.ParamsEntity();
        params.setUserGuid(getUserUuid());
        params.setOrganizationId(organizationId);
        params.setOrgType(orgType);
        nextOrgListEntity.setParams(params);
        return nextOrgListEntity;
    }
}
