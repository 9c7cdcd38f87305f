/*
 * Works out the knowledge service's base address from the single-sign-on record stored in Hawk,
 * and builds the service-call URL on top of it.
 */
package wsr.kp.knowledge.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class KnowledgeUrlConfig {
    private static final String _SIGNAlING_URL = "/platform/appServiceCall";

    /**
     * Scans the stored record's authority list for the entry whose model is "knowledge" and
     * returns its ip. If no record is stored, or no entry matches, the fixed default host is
     * returned instead. The lookup runs on every call, so a changed sign-on record takes effect at
     * once.
     */
    public static String IP() {
        SingleSignOnEntity sso = (SingleSignOnEntity) Hawk.get("single_sign_on_permission");
        if (sso != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authorityBeans = sso.getResult()
                    .getAuthority();
            for (SingleSignOnEntity.ResultBean.AuthorityBean bean : authorityBeans) {
                String model = bean.getModel();
                String ip = bean.getIp();
                if (model.equals("knowledge")) {
                    return ip;
                }
            }
        }
        return "http://platform.example";
    }

    public static String IP2Http() {
        return IP();
    }

    /**
     * The path is appended straight after the ip value with no separator added, so the ip must not
     * end in a slash.
     */
    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }
}
