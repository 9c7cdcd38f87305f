/*
 * Builds service endpoint URLs by joining a base host to fixed paths. IP reads the stored
 * single-sign-on permission and uses the address of its first authority whose model is "service",
 * falling back to the cloud domain. IP2 picks the host from the manifest's VERSION_TYPE, choosing
 * the test host for "test" and for any unrecognised value. The SSO-based helpers follow the login
 * state, while the FIXED variants depend only on the build.
 */
package wsr.kp.service.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.LocalApplication;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class ServiceUrlConfig {

    private static final String TEST_IP = "http://203.0.113.10:8211";
    private static final String CLOUD_DOMAIN ="http://service.cloud.example";

    private static final String _UPLOAD_URL = "/koala/tycloud/upload";
    private static final String _DOWN_URL = "/koala/tycloud/download";
    private static final String _SIGNAlING_URL = "/tycloud/technicalservicecmd";

    // 从单点登录权限中取 "service" 模块的地址，取不到时使用云端域名
    public static String IP() {
        String ip = CLOUD_DOMAIN;
        SingleSignOnEntity ssoEntity = Hawk.get("single_sign_on_permission");
        if (ssoEntity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authorityList = ssoEntity.getResult().getAuthority();
            // Returns on the first match, so later "service" entries are ignored; with no match
            // the cloud domain stands.
            for (SingleSignOnEntity.ResultBean.AuthorityBean bean : authorityList) {
                String model = bean.getModel();
                if (model.equals("service")) {
                    ip = bean.getIp();
                    return ip;
                }
            }
        }
        return ip;
    }

    public static String IP2Http(){
        return IP();
    }


    public static String IP2(){
        String ip =CLOUD_DOMAIN;
        String versionName = AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "VERSION_TYPE");
        if (versionName.equals("test")) {
            ip = TEST_IP;
        } else if (versionName.equals("cloud")) {
            ip = CLOUD_DOMAIN;
        } else {
            ip = TEST_IP;
        }
        return ip;
    }

    public static String IP2FIXEDHttp(){
        return IP2();
    }


    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    public static String UPLOAD_URL() {
        return IP()+ _UPLOAD_URL;
    }

    /**
     * Although it goes through IP2Http, this follows the SSO host like UPLOAD_URL, unlike
     * DOWN_FIXED_URL.
     */
    public static String DOWN_URL() {
        return IP2Http() + _DOWN_URL;
    }

    public static String DOWN_FIXED_URL() {
        return IP2FIXEDHttp() + _DOWN_URL;
    }

    /**
     * Makes the same host choice as IP2 with the signaling path appended, so it equals IP2() plus
     * that path.
     */
    public static String FIXED_URL(){
        String ip =CLOUD_DOMAIN;
        String versionName = AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "VERSION_TYPE");
        if (versionName.equals("test")) {
            ip = TEST_IP+_SIGNAlING_URL;
        } else if (versionName.equals("cloud")) {
            ip = CLOUD_DOMAIN+_SIGNAlING_URL;
        } else {
            ip = TEST_IP+_SIGNAlING_URL;
        }
        return ip;
    }
}
