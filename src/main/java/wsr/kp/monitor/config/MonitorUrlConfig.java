/*
 * Works out the monitor service host from the single-sign-on permissions stored with Hawk and
 * builds service URLs on top of it.
 */
package wsr.kp.monitor.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * Service接口地址
 */

public class MonitorUrlConfig {

    public static final String _SIGNAlING_URL = "/spidp/cloudalarm/bjcmd";

    /**
     * Recomputed on every call, so it follows whatever permissions are stored at that moment.
     */
    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    public static final String mTestUrl = "http://192.168.20.50:9090";


    /**
     * Walks the stored authority list and returns the IP of the first entry whose model is
     * "dutyVideoMonitor". If no entity is stored or no entry matches, the fixed default host is
     * returned.
     */
    public static String IP() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (singleSignOnEntity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> reportList = singleSignOnEntity.getResult().getAuthority();
            for (SingleSignOnEntity.ResultBean.AuthorityBean child : reportList) {
                if (child.getModel().equals("dutyVideoMonitor")) {
                    return child.getIp();
                }
            }
        }
        return "http://portal.example";
    }
}
