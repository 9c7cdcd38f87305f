/*
 * Builds the security module's server URLs from the single sign-on permissions cached in Hawk,
 * reading the cache again on every call rather than storing the result.
 */
package wsr.kp.security.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * 安检信息模块的Url配置
 */
public class SecurityUrlConfig {

    /**
     * 信令的URL(/platform/appServiceCall)
     */
    private static final String _SIGNAlING_URL = "/platform/appServiceCall";

    /**
     * 请求地址IP
     */
    public static String IP() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (singleSignOnEntity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authoritys = singleSignOnEntity.getResult().getAuthority();
            // Returns the ip of the first authority whose model is securityInfo; any later matches
            // are ignored.
            for (SingleSignOnEntity.ResultBean.AuthorityBean authority : authoritys) {
                String model = authority.getModel();
                if (model.equals("securityInfo")) {
                    return authority.getIp();
                }
            }
        }
        // Used when nothing is cached under that key or no authority matches.
        return "http://platform.example";
    }

    /**
     * 返回请求地址(同IP()，https不再替换为http)
     */
    public static String IP2Http() {
        return IP();
    }

    /**
     * 信令的URL(/platform/appServiceCall)
     */
    public static String SIGNAlING_URL() {
        // The path is appended directly, so an ip ending in a slash gives a double slash.
        return IP() + _SIGNAlING_URL;
    }

}
