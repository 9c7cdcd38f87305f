/*
 * Builds service URLs by appending fixed paths to the base address from IP(); for example,
 * SIGNAlING_URL() returns IP() + /platform/appServiceCall.
 */
package wsr.kp.message.config;

public class MessageUrlConfig {
    public static String IP() {
        return "http://server.example";
    }

    private static final String _SIGNAlING_URL = "/platform/appServiceCall";
    private static final String _UPLOAD_URL = "/platform/appFileServiceCall";

    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }

    //消息界面需要用到的url地址
    public static final String WEB_INFO = "/appMessageInfo/getMessageById/";
}
