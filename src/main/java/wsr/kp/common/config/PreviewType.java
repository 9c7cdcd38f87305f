/*
 * Holds two non-final static values: the "login" string and request code 120.
 */
package wsr.kp.common.config;

public class PreviewType {
    /**
     * 登录
     */
    public static String LOGIN = "login";
    /**
     * 登录
     */
    public static int LOGIN_REQUEST_CODE = 120;
}
