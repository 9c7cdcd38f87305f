/*
 * Builds every server URL by appending a fixed path to the base address that IP returns, so
 * changing IP moves all endpoints at once. APK_VERSION_URL picks the update-check path from the
 * CUSTOM_TYPE manifest entry and leaves the version code for the caller to append. isPlatformHost
 * compares a URL's host with the base's host, and IP2Http gives the same base over plain http.
 */
package wsr.kp.platform.config;

import com.squareup.okhttp.HttpUrl;

import wsr.kp.LocalApplication;

public class PlatformUrlConfig {

    private final static String _SIGNAlING_URL = "/platform/appServiceCall";

    private final static String _TOKEN_SIGNAlING_URL = "/platform/getToken";

    // 版本升级接口，info参数为koala、china或boc
    private final static String _APK_VERSION_URL = "/koala/tycloud/appversion?info=koala&versionCode=";
    private final static String _APK_CHINA_VERSION_URL = "/koala/tycloud/appversion?info=china&versionCode=";
    private final static String _APK_BOC_VERSION_URL = "/koala/tycloud/appversion?info=boc&versionCode=";

    private final static String _UPLOAD_URL = "/platform/appFileServiceCall";

    private final static String _AVATAR_PATH = "/file/headImg/";

    private final static String _SERVICE_AGREEMENT = "/rule.jsp";

    public static String IP() {

        return "https://platform.example";
    }

    /** Whether a scanned address names the platform's own host, the only one that gets the user's id. */
    public static boolean isPlatformHost(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null && parsed.host().equals(HttpUrl.parse(IP()).host());
    }

    public static String IP2Http() {
        if (IP().contains("https")) {
            return IP().replace("https", "http");
        } else {
            return IP();
        }

    }

    public static String SIGNAlING_URL() {

        return IP() + _SIGNAlING_URL;
    }

    public static String Avatar_URL() {
        return IP() + _AVATAR_PATH;
    }

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }

    public static String APK_VERSION_URL() {
        String customType = AppConfig.getManifestsMetaData(LocalApplication.getInstance(),
                AppConfig.CUSTOM_TYPE);
        // Example: customType "boc" gives the base plus
        // /koala/tycloud/appversion?info=boc&versionCode= and the caller appends the number;
        // "china_security" and "koala" keep info=koala.
        String url = _APK_VERSION_URL;
        if (customType.equals(AppConfig.CUSTOM_TYPE_CHINA)) {
            url = _APK_CHINA_VERSION_URL;
        } else if (customType.equals(AppConfig.CUSTOM_TYPE_BOC)) {
            url = _APK_BOC_VERSION_URL;
        }
        return IP() + url;
    }

    public static String SERVICE_AGREEMENT_URL() {
        return IP() + _SERVICE_AGREEMENT;
    }

    public static String TOKEN_SIGNAlING_URL() {
        return IP() + _TOKEN_SIGNAlING_URL;
    }

}
