/*
 * Builds service URLs by joining one fixed base address with path constants. Most getters append
 * their path to IP() as it stands. The APK update URL instead goes through IP2Http and picks its
 * path from the CUSTOM_TYPE manifest metadata.
 */
package wsr.kp.operationManagement.config;

import wsr.kp.LocalApplication;
import wsr.kp.platform.config.AppConfig;

/**
 * 接口URL配置
 */
public class OperationManagementUrlConfig {
    /**
     * 接口信令地址
     */
    private static final String _SIGNAlING_URL = "/platform/appServiceCall";

    /**
     * 头像接口地址
     */
    private static final String _AVATAR_PATH = "/file/headImg/";

    /**
     * 临时token信令地址
     */
    private static final String _TOKEN_SIGNAlING_URL = "/platform/getToken";

    /**
     * 上传图片接口地址
     */
    private static final String _UPLOAD_URL = "/platform/appFileServiceCall";

    /**
     * apk版本的更新接口地址
     */
    private static final String _APK_VERSION_URL = "/koala/tycloud/appversion?info=koala&versionCode=";

    /**
     * apk china版本的更新接口地址
     */
    private static final String _APK_CHINA_VERSION_URL = "/koala/tycloud/appversion?info=china&versionCode=";

    /**
     * 协议
     */
    private static final String _SERVICE_AGREEMENT = "/rule.jsp";


    /**
     * 接口地址
     */
    public static String IP() {
        return "http://platform.service.example";
    }

    /**
     * 用于设置使用Http请求地址
     */
    public static String IP2Http() {
        return IP().contains("https") ? IP().replace("https", "http") : IP();
    }

    /**
     * 信令URL
     */
    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    /**
     * 头像URL
     */
    public static String Avatar_URL() {
        // The path ends with a slash, so callers append only the image name.
        return IP() + _AVATAR_PATH;
    }

    /**
     * 上传图片 URL
     */
    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }

    /**
     * APK版本更新URL
     */
    public static String APK_VERSION_URL() {
        String CUSTOM_TYPE = AppConfig.getManifestsMetaData(
                LocalApplication.getInstance(), "CUSTOM_TYPE");
        String urlCustom = _APK_VERSION_URL;
        // Only the exact value china selects the alternate update path; any other value keeps the
        // default one.
        if (CUSTOM_TYPE.equals("china")) {
            urlCustom = _APK_CHINA_VERSION_URL;
        }
        // The path ends in versionCode=, so the caller appends the version number to this result.
        return IP2Http() + urlCustom;
    }

    /**
     * 临时token信令地址
     */
    public static String TOKEN_SIGNAlING_URL() {
        return IP() + _TOKEN_SIGNAlING_URL;
    }

}
