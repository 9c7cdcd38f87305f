/*
 * Plain request holder for sending an approval back, carrying an approval id, remark, an int
 * process id and a user guid. Nothing is validated, so an unset process id reads 0 and unset
 * strings read null.
 */
package wsr.kp.approval.entity.request;

public class _BackApprovalEntity {
    private long approvalId;
    private String remark;
    private int processId;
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

    public int getProcessId() {
        return processId;
    }

    public void setProcessId(int processId) {
        this.processId = processId;
    }
}
