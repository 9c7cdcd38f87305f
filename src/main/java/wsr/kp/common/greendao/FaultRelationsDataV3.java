/*
 * Holds one fault-relation row for local storage: a fetch-time string, the category, part, symptom
 * and cause as name-and-code pairs, and a user account. All fields are boxed, so null means unset.
 * FaultRelationsDataV3Dao reads and writes it through the full constructor, getters and setters,
 * so its fields mirror that table's ten columns.
 */
package wsr.kp.common.greendao;

/**
 * Carries the same ten fault fields as FaultRelationsData, in camelCase. It has no id, status,
 * line, backend or display fields and does not implement Serializable.
 */
public class FaultRelationsDataV3 {


    private String lastFetchTime;
    private String faultType;
    private Integer faultTypeCode;
    private String faultDev;
    private Integer faultDevCode;
    private String faultDesc;
    private Integer faultDescCode;
    private String faultReason;
    private Integer faultReasonCode;
    private String userAccount;

    public FaultRelationsDataV3() {
    }

    /**
     * The parameter order is the Dao's column order, so FaultRelationsDataV3Dao.readEntity passes
     * cursor columns offset + 0 to offset + 9 straight in. Reordering parameters here without
     * changing that call puts values in the wrong fields, and adjacent String or Integer
     * parameters would still compile.
     */
    public FaultRelationsDataV3(String lastFetchTime, String faultType, Integer faultTypeCode, String faultDev, Integer faultDevCode, String faultDesc, Integer faultDescCode, String faultReason, Integer faultReasonCode, String userAccount) {
        this.lastFetchTime = lastFetchTime;
        this.faultType = faultType;
        this.faultTypeCode = faultTypeCode;
        this.faultDev = faultDev;
        this.faultDevCode = faultDevCode;
        this.faultDesc = faultDesc;
        this.faultDescCode = faultDescCode;
        this.faultReason = faultReason;
        this.faultReasonCode = faultReasonCode;
        this.userAccount = userAccount;
    }

    public String getLastFetchTime() {
        return lastFetchTime;
    }

    public void setLastFetchTime(String lastFetchTime) {
        this.lastFetchTime = lastFetchTime;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public Integer getFaultTypeCode() {
        return faultTypeCode;
    }

    public void setFaultTypeCode(Integer faultTypeCode) {
        this.faultTypeCode = faultTypeCode;
    }

    public String getFaultDev() {
        return faultDev;
    }

    public void setFaultDev(String faultDev) {
        this.faultDev = faultDev;
    }

    public Integer getFaultDevCode() {
        return faultDevCode;
    }

    public void setFaultDevCode(Integer faultDevCode) {
        this.faultDevCode = faultDevCode;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public Integer getFaultDescCode() {
        return faultDescCode;
    }

    public void setFaultDescCode(Integer faultDescCode) {
        this.faultDescCode = faultDescCode;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public Integer getFaultReasonCode() {
        return faultReasonCode;
    }

    public void setFaultReasonCode(Integer faultReasonCode) {
        this.faultReasonCode = faultReasonCode;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
