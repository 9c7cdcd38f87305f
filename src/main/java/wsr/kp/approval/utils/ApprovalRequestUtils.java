/*
 * Builds the JSON-RPC 2.0 request objects for the approval service. Most builders follow one
 * recipe: a fresh id from getRandomId, a fixed method name, the version from getJsonrpc, and a
 * ParamsBean or ParamsEntity holding the call's arguments plus the signed-in user's GUID from
 * getUserUuid. That GUID is read from Hawk storage under "single_sign_on_permission" on every
 * call, so the sign-on entity must be stored there before a request is built. Otherwise the GUID
 * sent is an empty string. A few builders set their fields directly on the entity instead, with no
 * envelope.
 */
package wsr.kp.approval.utils;

import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.approval.entity.request._AgreeApprovalEntity;
import wsr.kp.approval.entity.request._ApprovalContentTitleEntity;
import wsr.kp.approval.entity.request._ApprovalDetailEntity;
import wsr.kp.approval.entity.request._ApprovalTypeAndItemEntity;
import wsr.kp.approval.entity.request._BackApprovalEntity;
import wsr.kp.approval.entity.request._MultiDataListEntity;
import wsr.kp.approval.entity.request._MyApprovalListEntity;
import wsr.kp.approval.entity.request._MyStartedListEntity;
import wsr.kp.approval.entity.request._NewApprovalDetailEntity;
import wsr.kp.approval.entity.request._NewSubmitReceiptEntity;
import wsr.kp.approval.entity.request._NextApproverListEntity;
import wsr.kp.approval.entity.request._RejectApprovalEntity;
import wsr.kp.approval.entity.request._SingleApprovalHistoryEntity;
import wsr.kp.approval.entity.request._SubmitReceiptEntity;
import wsr.kp.approval.entity.request._WithdrawalApprovalEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class ApprovalRequestUtils {
    
    /**
     * Returns the user GUID from the cached single sign-on result. Hawk.get returns the given
     * default, null here, when nothing is stored under the key, and that case falls through to the
     * empty string.
     */
    public static String getUserUuid() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        // Starts empty, so a missing sign-on yields "" rather than null.
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return uuid;
    }
    
    /**
     * Supplies the JSON-RPC request id. Hashing a random UUID folds its 128 bits into one int, so
     * any int value can come out, negative ones included.
     */
    public static int getRandomId() {
        return UUID.randomUUID().hashCode();
    }
    
    /**
     * Version tag of the JSON-RPC 2.0 envelope, used by every builder that fills the envelope.
     */
    public static String getJsonrpc() {
        return "2.0";
    }
    
    /**
     * statusCondition is a String here, while getMyApprovalList takes an int status. Paging values
     * are copied as given, with no range check.
     */
    public static _MyStartedListEntity getMyStartedList(String approvalTitle, String statusCondition, int pageSize, int pageNum) {
        _MyStartedListEntity entity = new _MyStartedListEntity();
        // Each request gets a new id so that a reply can be matched to the call that produced it.
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_MyStartedList");
        entity.setJsonrpc(getJsonrpc());
        _MyStartedListEntity.ParamsBean paramsBean = new _MyStartedListEntity.ParamsBean();
        paramsBean.setApprovalTitle(approvalTitle);
        paramsBean.setPageNum(pageNum);
        paramsBean.setPageSize(pageSize);
        paramsBean.setStatusCondition(statusCondition);
        // The GUID is read at build time, so a request built before sign-on carries an empty GUID
        // even if sign-on completes later.
        paramsBean.setUserGuid(getUserUuid());
        entity.setParams(paramsBean);
        return entity;
    }
    
    public static _MyApprovalListEntity getMyApprovalList(String approvalTitle, int status, int pageSize, int pageNum) {
        _MyApprovalListEntity entity = new _MyApprovalListEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_MyApprovalList");
        entity.setJsonrpc(getJsonrpc());
        _MyApprovalListEntity.ParamsBean paramsBean = new _MyApprovalListEntity.ParamsBean();
        paramsBean.setApprovalTitle(approvalTitle);
        paramsBean.setPageNum(pageNum);
        paramsBean.setPageSize(pageSize);
        paramsBean.setStatus(status);
        paramsBean.setUserGuid(getUserUuid());
        entity.setParams(paramsBean);
        return entity;
    }
    
    /**
     * Takes no arguments; the params carry only the user GUID.
     */
    public static _ApprovalTypeAndItemEntity getApprovalTypeAndItem() {
        _ApprovalTypeAndItemEntity entity = new _ApprovalTypeAndItemEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_ApprovalTypeAndItem");
        entity.setJsonrpc(getJsonrpc());
        _ApprovalTypeAndItemEntity.ParamsBean paramsBean = new _ApprovalTypeAndItemEntity.ParamsBean();
        paramsBean.setUserGuid(getUserUuid());
        entity.setParams(paramsBean);
        return entity;
    }
    
    /**
     * Fills only the title, approver, item and type fields directly on the entity. No id, method,
     * version or user GUID is set here.
     */
    public static _SubmitReceiptEntity getSubmitReceipt(int typeId, int itemId, String desc, String apprivalTitle, int approverId) {
        _SubmitReceiptEntity entity = new _SubmitReceiptEntity();
        entity.setApprivalTitle(apprivalTitle);
        entity.setApproverId(approverId);
        entity.setItemId(itemId);
        entity.setTypeId(typeId);
        return entity;
    }
    
    /**
     * approvalId is a long, as it is for every approval id parameter in this class.
     */
    public static _ApprovalDetailEntity getApprovalDetail(long approvalId) {
        _ApprovalDetailEntity entity = new _ApprovalDetailEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_ApprovalDetail");
        entity.setJsonrpc(getJsonrpc());
        _ApprovalDetailEntity.ParamsBean paramsBean = new _ApprovalDetailEntity.ParamsBean();
        paramsBean.setUserGuid(getUserUuid());
        paramsBean.setApprovalId(approvalId);
        entity.setParams(paramsBean);
        return entity;
    }
    
    /**
     * Has the same envelope and params as the detail request; only the method name tells the
     * service to withdraw rather than read.
     */
    public static _WithdrawalApprovalEntity getWithdrawalApproval(long approvalId) {
        _WithdrawalApprovalEntity entity = new _WithdrawalApprovalEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Action_WithdrawalApproval");
        entity.setJsonrpc(getJsonrpc());
        _WithdrawalApprovalEntity.ParamsBean paramsBean = new _WithdrawalApprovalEntity.ParamsBean();
        paramsBean.setUserGuid(getUserUuid());
        paramsBean.setApprovalId(approvalId);
        entity.setParams(paramsBean);
        return entity;
    }
    
    @Deprecated
    public static _RejectApprovalEntity getRejectApproval(long approvalId, String reason) {
        return new _RejectApprovalEntity();
    }
    
    @Deprecated
    public static _AgreeApprovalEntity getAgreeApproval(long approvalId, String remark, long approverId) {
        return new _AgreeApprovalEntity();
    }
    
    /**
     * Sends the approval id together with the type and item ids in one params object.
     */
    public static _NextApproverListEntity getNextApproverList(long approvalId, int typeId, int itemId) {
        _NextApproverListEntity entity = new _NextApproverListEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_NextApproverList");
        entity.setJsonrpc(getJsonrpc());
        _NextApproverListEntity.ParamsBean paramsBean = new _NextApproverListEntity.ParamsBean();
        paramsBean.setUserGuid(getUserUuid());
        paramsBean.setApprovalId(approvalId);
        paramsBean.setTypeId(typeId);
        paramsBean.setItemId(itemId);
        entity.setParams(paramsBean);
        return entity;
    }
    
    public static _SingleApprovalHistoryEntity getSingleApprovalHistory(long approvalId) {
        _SingleApprovalHistoryEntity entity = new _SingleApprovalHistoryEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_SingleApprovalHistory");
        entity.setJsonrpc(getJsonrpc());
        _SingleApprovalHistoryEntity.ParamsBean paramsBean = new _SingleApprovalHistoryEntity.ParamsBean();
        paramsBean.setUserGuid(getUserUuid());
        paramsBean.setApprovalId(approvalId);
        entity.setParams(paramsBean);
        return entity;
    }
    
    /**
     * itemId is a long here, while getNextApproverList takes it as an int. The params class is
     * ParamsEntity rather than ParamsBean.
     */
    public static _ApprovalContentTitleEntity getApprovalContentTitleEntity(long itemId) {
        _ApprovalContentTitleEntity entity = new _ApprovalContentTitleEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_ApprovalContentTitle");
        entity.setJsonrpc(getJsonrpc());
        _ApprovalContentTitleEntity.ParamsEntity paramsBean = new _ApprovalContentTitleEntity.ParamsEntity();
        paramsBean.setUserGuid(getUserUuid());
        paramsBean.setItemId(itemId);
        entity.setParams(paramsBean);
        return entity;
    }
    
    /**
     * contentIds is sent as a single String, unchanged. StringBuilderUtils.getContentIds produces
     * such a value by joining ids with commas; for example, ids 3 and 7 give "3,7".
     */
    public static _MultiDataListEntity getMultiDataListEntity(String contentIds) {
        _MultiDataListEntity entity = new _MultiDataListEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_MultiDataList");
        entity.setJsonrpc(getJsonrpc());
        _MultiDataListEntity.ParamsEntity paramsBean = new _MultiDataListEntity.ParamsEntity();
        paramsBean.setUserGuid(getUserUuid());
        paramsBean.setContentIds(contentIds);
        entity.setParams(paramsBean);
        return entity;
    }
    
    public static _NewSubmitReceiptEntity getNewSubmitReceiptEntity(int dataId) {
        return new _NewSubmitReceiptEntity();
    }
    
    /**
     * Has the same shape as getApprovalDetail, but uses its own method name and the ParamsEntity
     * class.
     */
    public static _NewApprovalDetailEntity getNewApprovalDetailEntity(long approvalId) {
        _NewApprovalDetailEntity entity = new _NewApprovalDetailEntity();
        entity.setId(getRandomId());
        entity.setMethod("Approval_Get_NewApprovalDetail");
        entity.setJsonrpc(getJsonrpc());
        _NewApprovalDetailEntity.ParamsEntity paramsBean = new _NewApprovalDetailEntity.ParamsEntity();
        paramsBean.setUserGuid(getUserUuid());
        paramsBean.setApprovalId(approvalId);
        entity.setParams(paramsBean);
        return entity;
    }
    
    /**
     * Builds a flat entity: the user GUID, approval id and process id go on the entity itself,
     * with no id, method or version set.
     */
    public static _BackApprovalEntity getBackApprovalEntity(long approvalId, int processId) {
        _BackApprovalEntity entity = new _BackApprovalEntity();
        entity.setUserGuid(getUserUuid());
        entity.setApprovalId(approvalId);
        entity.setProcessId(processId);
        return entity;
    }
    
}
