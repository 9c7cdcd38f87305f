/*
 * Integer status codes for share requests, where zero means a normal result.
 */
package wsr.kp.share.config;

/**
 * 状态码
 */
public class ShareErrorCodeConfig {
    public static final int UNKNOW = -1;    //未知错误
    public static final int EXPIRED_LOGIN = 1; //登录过期,需要重新登录
    public static final int ERROR_ZERO = 0; //正常

}
