/*
 * Holds one WEB_INFO row: two nullable Integer fields and five String fields, copied to and from
 * the table by WebInfoDao. Wrapper types are used so that an SQL NULL read by WebInfoDao stays
 * null instead of becoming 0. WebInfoDao builds instances through the seven-argument constructor
 * and refills existing ones through the setters.
 */
package wsr.kp.common.greendao;

public class WebInfo {

    /**
     * Not a primary key: WebInfoDao declares no key column, so several rows may share the same
     * customid.
     */
    private Integer customid;
    /**
     * Stored as TEXT; nothing here parses or checks the time format.
     */
    private String lastfetchtime;
    private String customname;
    private String customtype;
    private Integer servicetype;
    private String servicename;
    private String userAccount;

    /**
     * Leaves every field null; WebInfoDao.bindValues writes each null field as SQL NULL.
     */
    public WebInfo() {
    }

    /**
     * Parameter order matches column ordinals 0 to 6 in WebInfoDao.Properties, and
     * WebInfoDao.readEntity passes values by position, so it must not be reordered independently.
     */
    public WebInfo(Integer customid, String lastfetchtime, String customname, String customtype, Integer servicetype, String servicename, String userAccount) {
        this.customid = customid;
        this.lastfetchtime = lastfetchtime;
        this.customname = customname;
        this.customtype = customtype;
        this.servicetype = servicetype;
        this.servicename = servicename;
        this.userAccount = userAccount;
    }

    public Integer getCustomid() {
        return customid;
    }

    public void setCustomid(Integer customid) {
        this.customid = customid;
    }

    public String getLastfetchtime() {
        return lastfetchtime;
    }

    public void setLastfetchtime(String lastfetchtime) {
        this.lastfetchtime = lastfetchtime;
    }

    public String getCustomname() {
        return customname;
    }

    public void setCustomname(String customname) {
        this.customname = customname;
    }

    public String getCustomtype() {
        return customtype;
    }

    public void setCustomtype(String customtype) {
        this.customtype = customtype;
    }

    public Integer getServicetype() {
        return servicetype;
    }

    public void setServicetype(Integer servicetype) {
        this.servicetype = servicetype;
    }

    public String getServicename() {
        return servicename;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

}
