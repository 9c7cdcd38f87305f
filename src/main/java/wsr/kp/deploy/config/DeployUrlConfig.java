/*
 * Works out the deploy module's base address from single-sign-on data cached in Hawk, falling back
 * to a fixed default. The cache is read on every call, so a newly stored permission applies from
 * the next call.
 */
package wsr.kp.deploy.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class DeployUrlConfig {

    public static final String _SIGNAlING_URL = "/spidp/cloudalarm/bjcmd";         // 信令路径

    public static String IP() {
        String defaultIP = "http://alarm.vendor.example";
        SingleSignOnEntity mSingleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (mSingleSignOnEntity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> mAuthority = mSingleSignOnEntity.getResult().getAuthority();
            // The first authority whose model is "deploy" wins because of the break; with no match
            // or no cached entry the default is kept.
            for (SingleSignOnEntity.ResultBean.AuthorityBean a : mAuthority) {
                String featureCode = a.getModel();
                String ip = a.getIp();
                if (featureCode.equals("deploy")) {
                    defaultIP = ip;
                    break;
                }
            }
        }
        return defaultIP;
    }

    public static String IP2Http() {
        return IP();
    }

    /**
     * @return 根据用户权限中布防模块的IP得到的信令地址
     */
    public static String SIGNAlING_URL() {
        // For a stored ip X the result is X followed directly by _SIGNAlING_URL, with no separator
        // added.
        return IP() + _SIGNAlING_URL;
    }


}
