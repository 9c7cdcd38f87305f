/*
 * Holds one row of the SCORING_STANDARD table: a user account, an item id, an ssId, label and desc
 * text, a Float score, and status and type integers, all nullable. ScoringStandardDao fills it
 * through the full constructor or the setters.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "SCORING_STANDARD".
 */
public class ScoringStandard {

    private String userAccount;
    private Long itemId;
    private Long ssId;
    private String label;
    private String desc;
    /**
     * Stored in a REAL column. The DAO binds it as a double and reads it back with getFloat, so
     * values round-trip at float precision.
     */
    private Float score;
    private Integer status;
    private Integer type;

    public ScoringStandard() {
    }

    /**
     * Parameter order mirrors the column order that the DAO reads by position.
     */
    public ScoringStandard(String userAccount, Long itemId, Long ssId, String label, String desc, Float score, Integer status, Integer type) {
        this.userAccount = userAccount;
        this.itemId = itemId;
        this.ssId = ssId;
        this.label = label;
        this.desc = desc;
        this.score = score;
        this.status = status;
        this.type = type;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSsId() {
        return ssId;
    }

    public void setSsId(Long ssId) {
        this.ssId = ssId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
