/*
 * Integer error codes for security requests: zero for a normal reply, one for an expired login,
 * minus one otherwise.
 */
package wsr.kp.security.config;

public class SecurityErrorCodeConfig {
    /**
     * 请求的返回ErrorCode
     */
    public static final int ERROR_ZERO = 0;
    /**
     * 登录过期
     */
    public static final int EXPIRED_LOGIN = 1;
    /**
     * 未知类型
     */
    public static final int UNKNOW = -1;
}
