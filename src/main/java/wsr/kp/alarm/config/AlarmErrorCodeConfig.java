/*
 * Defines integer error codes for the alarm module, with -1 for unknown.
 */
package wsr.kp.alarm.config;

public class AlarmErrorCodeConfig {
    public static final int UNKNOW = -1;
    public static final int ERROR_ZERO=0;
    public static final int EXPIRED_LOGIN = 1;
}
