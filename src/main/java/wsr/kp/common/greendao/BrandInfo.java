/*
 * Holds one row of the BRAND_INFO table as a plain mutable object. BrandInfoDao builds instances
 * from cursor rows through the full constructor and reads the fields back through the getters when
 * it binds statement values. Every field is a boxed type, so each can be null, and a null field
 * maps to a NULL column.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "BRAND_INFO".
 */
public class BrandInfo {

    private Integer brandId;
    private String brandName;
    private Integer brandType;
    private String last_fetch_time;
    private String userAccount;

    public BrandInfo() {
    }

    /**
     * Argument order matches the column order that BrandInfoDao.readEntity reads in, so swapping
     * parameters here would misplace the values read from the cursor.
     */
    public BrandInfo(Integer brandId, String brandName, Integer brandType, String last_fetch_time, String userAccount) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.brandType = brandType;
        this.last_fetch_time = last_fetch_time;
        this.userAccount = userAccount;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getBrandType() {
        return brandType;
    }

    public void setBrandType(Integer brandType) {
        this.brandType = brandType;
    }

    public String getLast_fetch_time() {
        return last_fetch_time;
    }

    public void setLast_fetch_time(String last_fetch_time) {
        this.last_fetch_time = last_fetch_time;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
