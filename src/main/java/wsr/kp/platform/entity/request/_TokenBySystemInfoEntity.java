/*
 * Bean for the login-token exchange: four String fields (currentTime, validTime, deviceType,
 * secretKey), each with a plain getter and setter and no checks, so unset fields stay null.
 */
package wsr.kp.platform.entity.request;

/**
 * Package name：wsr.kp.platform.entity.request
 * Project name：koala
 * Description：获取登陆token的解析bean.
 */

public class _TokenBySystemInfoEntity {
    /**
     * {
     "currentTime":"string",
     "deviceType":"string",
     "secretKey":"<secret-key>",
     "validTime":"string"
     }
     */
    private String currentTime;
    /**
     * Both time fields are kept as strings and never parsed here, so their format depends only on
     * what the other side sends or expects.
     */
    private String validTime;
    private String deviceType;
    private String secretKey;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
