/*
 * Builds platform service URLs from one fixed host. The signaling and upload endpoints append
 * their paths to IP(), and IP2Http turns an https host into plain http.
 */
package wsr.kp.chat.config;

public class ChatPlatformUrlConfig {
    private final static String _SIGNAlING_URL = "/platform/appServiceCall";
    private final static String _UPLOAD_URL = "/platform/appFileServiceCall";

    public static String IP() {
        return "http://platform.service.example";
    }

    public static String IP2Http() {
        String singleIp = IP();
        if (singleIp.contains("https")) {
            singleIp = singleIp.replace("https", "http");
            return singleIp;
        }
        return singleIp;
    }

    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }
}
