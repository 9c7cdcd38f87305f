/*
 * Three int codes: two for requests and one for a success result.
 */
package wsr.kp.platform.config;

public class PlatformRequestCodeConfig {
    public static final int REQUEST_CODE_1 = 100; // 请求码

    public static final int RESULT_SUCCESS = 200; // 结果码

    public static final int REQUEST_CONFIRM_CODE = 101; // 要求输入验证码,以进入账号验证界面

}
