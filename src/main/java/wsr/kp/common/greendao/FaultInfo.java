/*
 * Holds one FAULT_INFO row: a nullable id, fault text, status, a fetch time kept as a string, a
 * checked value and a user account. Only checked is a primitive int, so it can never be null, and
 * it is 0 in an instance built with the no-argument constructor.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "FAULT_INFO".
 */
public class FaultInfo {

    private Integer id;
    private String fault;
    private Integer status;
    private String lastfetchtime;
    /**
     * Primitive, unlike the other fields. A caller that passes a null Integer to the full
     * constructor gets a NullPointerException on unboxing.
     */
    private int checked;
    private String userAccount;

    public FaultInfo() {
    }

    public FaultInfo(Integer id, String fault, Integer status, String lastfetchtime, int checked, String userAccount) {
        this.id = id;
        this.fault = fault;
        this.status = status;
        this.lastfetchtime = lastfetchtime;
        this.checked = checked;
        this.userAccount = userAccount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFault() {
        return fault;
    }

    public void setFault(String fault) {
        this.fault = fault;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getLastfetchtime() {
        return lastfetchtime;
    }

    public void setLastfetchtime(String lastfetchtime) {
        this.lastfetchtime = lastfetchtime;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
