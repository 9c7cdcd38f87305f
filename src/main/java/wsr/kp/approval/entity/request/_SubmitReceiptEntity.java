/*
 * Collects what a new approval is submitted with: the chosen type and item, a title, the approver
 * picked for the first step, and one FormParamListEntity per filled-in field. Unlike the JSON-RPC
 * request classes it has no jsonrpc, method or id fields. Nothing here checks that the fields are
 * complete or that required ones are filled.
 */
package wsr.kp.approval.entity.request;

import java.util.List;

/**
 * Params of the multipart Approval_Action_NewSubmitReceipt upload that starts an approval: type,
 * item, title, the chosen next approver and one entry per form field.
 */
public class _SubmitReceiptEntity {
    /**
     * typeId and itemId are the same pair that ApprovalTypeAndItemEntity lists and that
     * _NextApproverListEntity sends for a new approval.
     */
    private int typeId;
    private int itemId;
    private String apprivalTitle;
    private long approverId;
    /**
     * Each entry is keyed by the same titleId and columnName fields that
     * ApprovalContentTitleEntity's ListEntityX carries.
     */
    private List<FormParamListEntity> formParamList;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getApprivalTitle() {
        return apprivalTitle;
    }

    public void setApprivalTitle(String apprivalTitle) {
        this.apprivalTitle = apprivalTitle;
    }

    public long getApproverId() {
        return approverId;
    }

    public void setApproverId(long approverId) {
        this.approverId = approverId;
    }

    public List<FormParamListEntity> getFormParamList() {
        return formParamList;
    }

    public void setFormParamList(List<FormParamListEntity> formParamList) {
        this.formParamList = formParamList;
    }

    /**
     * One filled-in form field. Choice fields carry their comma-joined content ids.
     */
    public static class FormParamListEntity {
        private String titleId;
        private String columnName;
        /**
         * Holds text as entered. For a choice field, picking the options with contentId 3 and 7
         * gives "3,7".
         */
        private String content;

        public String getTitleId() {
            return titleId;
        }

        public void setTitleId(String titleId) {
            this.titleId = titleId;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
