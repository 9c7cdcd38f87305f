package wsr.kp.approval.entity;

/**
 * EventBus event carrying a search title to the list of the given type
 * (ConstantsConfig.MYSTARTED or MYAPPROVALLST).
 */
public class PostTitleEntity {
    private int type;
    private String approvalTitle;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getApprovalTitle() {
        return approvalTitle;
    }

    public void setApprovalTitle(String approvalTitle) {
        this.approvalTitle = approvalTitle;
    }
}
