/*
 * Builds the module's server URLs from a host looked up on every call. The host comes from the
 * sign-on data cached in Hawk, and a fixed default is used when nothing is stored. Both endpoint
 * paths are appended to that host.
 */
package wsr.kp.inspection.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class InspectionUrlConfig {

    private static final String _SIGNAlING_URL = "/platform/appServiceCall";

    private static final String _UPLOAD_URL = "/platform/appFileServiceCall";

    // Server address granted to the "inspection" module, or the default host
    public static String IP() {
        // Hawk returns null when nothing is stored under this key, and the code then falls through
        // to the default host.
        SingleSignOnEntity signOnEntity = Hawk.get("single_sign_on_permission");
        if (signOnEntity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authorityBeen = signOnEntity.getResult().getAuthority();
            for (SingleSignOnEntity.ResultBean.AuthorityBean authorityBean : authorityBeen) {
                String model = authorityBean.getModel();
                String ip = authorityBean.getIp();
                // The first authority entry whose model is "inspection" wins, and its ip is
                // returned unchanged.
                if (model.equals("inspection")) {
                    return ip;
                }
            }
        }
        return "http://platform.example";
    }

    public static String IP2Http() {
        return IP();
    }

    public static String SIGNAlING_URL() {
        // Because IP() is evaluated on each call, a newly stored sign-on result takes effect
        // without a restart. For a host H the result is H + "/platform/appServiceCall".
        return IP() + _SIGNAlING_URL;
    }

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }

}
