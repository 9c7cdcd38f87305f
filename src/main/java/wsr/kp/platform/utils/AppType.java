/*
 * Two integer constants naming app types: normal 1, China 2.
 */
package wsr.kp.platform.utils;

public class AppType {
    public static final int _NORMAL = 1;
    public static final int _CHINA = 2;
}
