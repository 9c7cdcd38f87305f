/*
 * Holds one row of two nullable values, an Integer customid and a user account string, through
 * plain getters and setters; BranchListInfoDao maps them to columns 0 and 1.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "BRANCH_LIST_INFO".
 */
public class BranchListInfo {

    private Integer customid;
    private String userAccount;

    public BranchListInfo() {
    }

    public BranchListInfo(Integer customid, String userAccount) {
        this.customid = customid;
        this.userAccount = userAccount;
    }

    public Integer getCustomid() {
        return customid;
    }

    public void setCustomid(Integer customid) {
        this.customid = customid;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
