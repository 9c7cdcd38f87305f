/*
 * Plain request holder for agreeing to an approval, carrying an approval id, remark, approver id
 * and user guid. Setters store values unchecked, so unset longs read 0 and unset strings read
 * null.
 */
package wsr.kp.approval.entity.request;

public class _AgreeApprovalEntity {
    private long approvalId;
    private String remark;
    private long approverId;
    private String userGuid;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getApproverId() {
        return approverId;
    }

    public void setApproverId(long approverId) {
        this.approverId = approverId;
    }
}
