/*
 * Holds one CHECK_ORGANIZATION_INFO row, a nullable region id paired with a user account.
 * CheckOrganizationInfoDao fills it from cursors through the two-argument constructor and reads it
 * back through the getters.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "CHECK_ORGANIZATION_INFO".
 */
public class CheckOrganizationInfo {

    private Integer regionId;
    private String userAccount;

    public CheckOrganizationInfo() {
    }

    public CheckOrganizationInfo(Integer regionId, String userAccount) {
        this.regionId = regionId;
        this.userAccount = userAccount;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
