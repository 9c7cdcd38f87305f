/*
 * Builds the share module's server addresses from a base address chosen at call time. IP() reads
 * the single-sign-on result cached by Hawk and returns the address of the first authority whose
 * model is infoShare; otherwise it returns a fixed default. SIGNAlING_URL() and UPLOAD_URL()
 * append fixed paths to that base, so every call reads the cache again and picks up a new sign-on
 * result.
 */
package wsr.kp.share.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class ShareUrlConfig {
    private static final String _SIGNAlING_URL = "/spidp/cloudalarm/bjcmd";
    private static final String _UPLOAD_URL = "/spidp/cloudalarm/uploadFile";

    public static String IP() {
        String ip = "http://edu-server.example";
        SingleSignOnEntity.ResultBean resultBean;
        List<SingleSignOnEntity.ResultBean.AuthorityBean> authorityBeans;
        // This key must match the one the sign-on result was stored under; a missing entry gives
        // null, which leads to the default address.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (singleSignOnEntity != null) {
            resultBean = singleSignOnEntity.getResult();
            authorityBeans = resultBean.getAuthority();
            for (SingleSignOnEntity.ResultBean.AuthorityBean authorityBean : authorityBeans) {
                String model = authorityBean.getModel();
                String s = authorityBean.getIp();
                if (model.equals("infoShare")) {
                    return s;
                }
            }
        }
        return ip;
    }

    /**
     * Same as IP(), so an https address from the sign-on cache keeps its scheme.
     */
    public static String IP2Http() {
        return IP();
    }


    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }
}
