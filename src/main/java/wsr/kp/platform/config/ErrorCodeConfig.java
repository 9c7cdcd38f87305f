/*
 * Holds the error code for a barcode request timeout, as a non-final static int.
 */
package wsr.kp.platform.config;

public class ErrorCodeConfig {
    // 条形码请求超时
    public static int BARCODE_OUT_TIME = 60000002;
}
