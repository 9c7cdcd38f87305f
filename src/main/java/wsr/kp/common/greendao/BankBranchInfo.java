/*
 * Plain value holder for an organization entry tied to a user account: a full name, a short name,
 * an id, a pinyin string and the account. organizationId is a primitive long, so it is never null
 * and reads 0 until set.
 */
package wsr.kp.common.greendao;

/**
 * entity class mapping the database
 */

public class BankBranchInfo {

    /* 行政区全称 */
    private String organizationFullName;
    /* 行政区名字 */
    private String organizationName;
    /* 行政区ID */
    private long organizationId;
    /* 行政首字母 */
    private String pinyin;
    /* 用户账号 */
    private String userAccount;

    /**
     * Leaves every string null and organizationId at 0.
     */
    public BankBranchInfo() {
    }

    /**
     * Sets only the id; the four strings stay null.
     */
    public BankBranchInfo(long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Parameter order differs from the field order: organizationId comes third and userAccount
     * last, so callers must pass arguments in this order.
     */
    public BankBranchInfo(String organizationFullName,
                          String organizationName, long organizationId,
                          String pinyin, String userAccount) {
        this.organizationFullName = organizationFullName;
        this.organizationName = organizationName;
        this.organizationId = organizationId;
        this.pinyin = pinyin;
        this.userAccount=userAccount;
    }

    public String getOrganizationFullName() {
        return organizationFullName;
    }

    public void setOrganizationFullName(String organizationFullName) {
        this.organizationFullName = organizationFullName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
