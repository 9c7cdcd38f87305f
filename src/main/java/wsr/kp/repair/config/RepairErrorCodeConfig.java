/*
 * Holds one int error code, which callers compile in directly.
 */
package wsr.kp.repair.config;

public class RepairErrorCodeConfig {
    /*
    * 登录过期
    * */
    public static final int EXPIRED_LOGIN = 10000007;
}
