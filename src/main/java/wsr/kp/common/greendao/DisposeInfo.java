/*
 * Holds one DISPOSE_INFO row: a user account, two integer ids, two integer flags and a fault
 * description, all nullable. DisposeInfoDao fills instances through the six-argument constructor
 * and reads them back through the getters. Unlike in BrandInfo, CheckOrganizationInfo and
 * Collection, userAccount comes first here, so its column is ordinal 0.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "DISPOSE_INFO".
 */
public class DisposeInfo {

    private String userAccount;
    private Integer inspectionItemId;
    private Integer inspectionDocumentId;
    /**
     * Stored as an Integer, not a boolean, so null, 0 and any other number are all distinct
     * values, and no range is checked here.
     */
    private Integer isDeal;
    private Integer isQualified;
    private String faultDesc;

    public DisposeInfo() {
    }

    /**
     * Parameter order equals DisposeInfoDao's column order, which readEntity relies on.
     */
    public DisposeInfo(String userAccount, Integer inspectionItemId, Integer inspectionDocumentId, Integer isDeal, Integer isQualified, String faultDesc) {
        this.userAccount = userAccount;
        this.inspectionItemId = inspectionItemId;
        this.inspectionDocumentId = inspectionDocumentId;
        this.isDeal = isDeal;
        this.isQualified = isQualified;
        this.faultDesc = faultDesc;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Integer getInspectionItemId() {
        return inspectionItemId;
    }

    public void setInspectionItemId(Integer inspectionItemId) {
        this.inspectionItemId = inspectionItemId;
    }

    public Integer getInspectionDocumentId() {
        return inspectionDocumentId;
    }

    public void setInspectionDocumentId(Integer inspectionDocumentId) {
        this.inspectionDocumentId = inspectionDocumentId;
    }

    public Integer getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(Integer isDeal) {
        this.isDeal = isDeal;
    }

    public Integer getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(Integer isQualified) {
        this.isQualified = isQualified;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }
}
