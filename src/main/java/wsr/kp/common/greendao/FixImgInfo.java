/*
 * Holds one image reference as three strings: an account, a wxCode and an img_url, any of which
 * may be null. FixImgInfoDao stores it as one row of FIX_IMG_INFO.
 */
package wsr.kp.common.greendao;

public class FixImgInfo {

    private String userAccount;
    private String wxCode;
    private String img_url;

    public FixImgInfo() {
    }

    public FixImgInfo(String userAccount, String wxCode, String img_url) {
        this.userAccount = userAccount;
        this.wxCode = wxCode;
        this.img_url = img_url;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
