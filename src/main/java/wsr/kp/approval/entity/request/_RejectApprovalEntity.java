package wsr.kp.approval.entity.request;

/**
 * Params of the multipart Approval_Action_RejectApproval upload: the approval and the reason
 * it is rejected.
 */
public class _RejectApprovalEntity {
    private long approvalId;
    private String reason;
    private String userGuid;

    public long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
