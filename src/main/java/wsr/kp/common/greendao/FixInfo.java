/*
 * Holds one row of three strings: a wxCode, a params string and a user account, with null meaning
 * unset. FixInfoDao maps it to FIX_INFO, and params is stored as a single text value that nothing
 * here parses.
 */
package wsr.kp.common.greendao;

public class FixInfo {

    private String wxCode;//问题名称
    private String params;//动态字段信息
    private String userAccount;//用户号码

    public FixInfo() {
    }

    public FixInfo(String wxCode, String params, String userAccount) {
        this.wxCode = wxCode;
        this.params = params;
        this.userAccount = userAccount;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
