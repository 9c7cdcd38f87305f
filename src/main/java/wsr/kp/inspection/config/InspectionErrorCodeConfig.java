/*
 * Holds one final error code, 50010007, for a timed-out login.
 */
package wsr.kp.inspection.config;

public class InspectionErrorCodeConfig {
    public static final int EXPIRED_LOGIN = 50010007;           //登录失效(超时)

}
