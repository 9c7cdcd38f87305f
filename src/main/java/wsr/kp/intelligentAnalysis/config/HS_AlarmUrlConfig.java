/*
 * Builds the alarm service's request URLs at call time: IP() picks a base address and each URL
 * method appends its fixed path to it. The base comes first from the cached sign-on entry whose
 * model is intelligentAnalysis, and otherwise from the user type. Because IP() reads the cache on
 * every call, the URLs follow whatever sign-on data is stored when they are requested.
 */
package wsr.kp.intelligentAnalysis.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class HS_AlarmUrlConfig {

    public static String IP() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (singleSignOnEntity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authorityBeanList = singleSignOnEntity.getResult().getAuthority();
            // The first entry whose model matches wins, and later matching entries are ignored.
            for (SingleSignOnEntity.ResultBean.AuthorityBean bean : authorityBeanList) {
                String model = bean.getModel();
                String ip = bean.getIp();
                if (model.equals("intelligentAnalysis")) {
                    return ip;
                }
            }
        }
        // Reached when nothing is cached or no entry matches; user type 8 selects the first host
        // and every other type selects the second.
        if (PlatformUserInfoUtils.getUserType() == 8) {
            return "http://edu.vendor.example";
        } else {
            return "http://alarm.vendor.example";
        }


    }

    public static String IP2Http() {
        // Same as IP(), so an https address from the sign-on data keeps its scheme.
        return IP();
    }

    /*视频请求URL： 链接*/
    public static final String _VIDEO_URL = "/tycloud/cmdservice/connection/client";

    public static String WEB_VIDEO() {
        return IP() + _VIDEO_URL;
    }

    /*告警图片获取链接*/
    public static final String _URL_ALARM_PIC = "/file/";

    public static String ALARM_TYPE_PIC_URL() {
        return IP() + _URL_ALARM_PIC;
    }

    /*系统请求URL： 链接*/
    public static final String _SIGNAlING_URL = "/spidp/cloudalarm/bjcmd";

    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

}
