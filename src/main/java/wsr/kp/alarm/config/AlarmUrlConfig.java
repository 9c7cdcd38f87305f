/*
 * Builds the alarm server address and the full URLs derived from it. IP() first looks for a single
 * sign-on entity stored under a Hawk key and returns the ip of the first authority whose model is
 * "alarm". If there is no such entity or match, it picks a fixed host based on the user type. Each
 * URL helper calls IP() again, so a change in the stored entity shows up on the next call.
 */
package wsr.kp.alarm.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class AlarmUrlConfig {

    public static final String _SERVICE_AGREEMENT = "/rule.jsp";

    public static final String _SIGNAlING_URL = "/spidp/cloudalarm/bjcmd";

    public static final String _AVATAR_PATH = "/file/headImg/";
    public static final String _URL_ALARM_PIC = "/file/";
    public static final String _VIDEO_URL="/tycloud/cmdservice/connection/client";


    public static String IP() {

            SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
            if (singleSignOnEntity != null) {
                List<SingleSignOnEntity.ResultBean.AuthorityBean> authorityList = singleSignOnEntity.getResult().getAuthority();
                // Returns the first matching authority, so if several entries have model "alarm"
                // the later ones are ignored.
                for (SingleSignOnEntity.ResultBean.AuthorityBean bean : authorityList) {
                    String model = bean.getModel();
                    String ip = bean.getIp();
                    if (model.equals("alarm")) {
                        return ip;
                    }
                }
            }

        // Fallback only: for example, user type 8 with no stored match gives the edu host, and any
        // other type gives the alarm host.
        if (PlatformUserInfoUtils.getUserType()==8){
            return "http://edu.cloud.example";
        }
        return "http://alarm.cloud.example";
    }
    public static String IP2Http(){
        // Returns exactly what IP() gives, with nothing added.
        return IP();
    }

    public static String ALARM_TYPE_PIC_URL(){
        return IP()+_URL_ALARM_PIC;
    }
    public static String SIGNAlING_URL(){
        return IP() +_SIGNAlING_URL;
    }
    public static String SERVICE_AGREEMENT_URL(){
       return IP()+_SERVICE_AGREEMENT;
    }
    public static String Avatar_URL(){
        return IP()+_AVATAR_PATH;
    }
    public static String WEB_VIDEO(){
        return IP() +_VIDEO_URL;
    }
}
