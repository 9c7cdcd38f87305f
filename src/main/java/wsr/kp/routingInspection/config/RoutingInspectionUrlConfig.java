/*
 * Builds service URLs from a base address read from the single sign-on permission object cached
 * with Hawk. The first authority whose model is routingInspection supplies the address; otherwise
 * a fixed default is used. Every getter calls IP again, so a change to the cached permissions
 * takes effect on the next call.
 */
package wsr.kp.routingInspection.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class RoutingInspectionUrlConfig {
    private static final String _UPLOAD_URL = "/koala/tycloud/appFileServiceCall";
    /**
     * Upload and download use the same path.
     */
    private static final String _DOWN_URL = "/koala/tycloud/appFileServiceCall";
    private static final String _SIGNAlING_URL = "/koala/tycloud/appServiceCall";

    public static String IP() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (singleSignOnEntity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authorityList = singleSignOnEntity.getResult().getAuthority();

            for (SingleSignOnEntity.ResultBean.AuthorityBean authority : authorityList) {
                String model = authority.getModel();
                String ip = authority.getIp();
                if (model.equals("routingInspection")) {
                    return ip;
                }
            }
        }
        // Reached when nothing is cached or no authority matches.
        return "http://service.example";
    }

    public static String IP2Http() {
        return IP();
    }

    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }


    public static String UPLOAD_URL() {//上传图片
        return IP() + _UPLOAD_URL;
    }

    public static String DOWN_URL() {//下载图片
        return IP() + _DOWN_URL;
    }

}
