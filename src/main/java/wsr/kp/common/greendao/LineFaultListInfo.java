/*
 * Holds one line fault record as nullable fields with getters and setters: the user account, fault
 * id and name, status and two codes. LineFaultListInfoDao copies these fields to and from the
 * LINE_FAULT_LIST_INFO table.
 */
package wsr.kp.common.greendao;

/**
 * 故障停复电
 *
 */
public class LineFaultListInfo {

    private String userAccount;
    private Integer lineFaultId;
    private String lineFaultName;
    /**
     * Being an Integer, status can be null for a missing value, which stays distinct from 0.
     */
    private Integer status;
    /** 检修编号 */
    private String wxCode;
    /** 保修编号*/
    private String bxCode;

    public LineFaultListInfo() {
    }

    /**
     * Parameters are in column order 0 to 5 because LineFaultListInfoDao.readEntity calls this
     * constructor positionally. If reordered, the Strings wxCode and bxCode would be swapped
     * silently.
     */
    public LineFaultListInfo(String userAccount, Integer lineFaultId, String lineFaultName, Integer status, String wxCode, String bxCode) {
        this.userAccount = userAccount;
        this.lineFaultId = lineFaultId;
        this.lineFaultName = lineFaultName;
        this.status = status;
        this.wxCode = wxCode;
        this.bxCode = bxCode;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Integer getLineFaultId() {
        return lineFaultId;
    }

    public void setLineFaultId(Integer lineFaultId) {
        this.lineFaultId = lineFaultId;
    }

    public String getLineFaultName() {
        return lineFaultName;
    }

    public void setLineFaultName(String lineFaultName) {
        this.lineFaultName = lineFaultName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getBxCode() {
        return bxCode;
    }

    public void setBxCode(String bxCode) {
        this.bxCode = bxCode;
    }
}
