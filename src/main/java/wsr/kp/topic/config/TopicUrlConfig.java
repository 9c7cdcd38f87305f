/*
 * Builds the server addresses for topic calls from the sign-on data stored in Hawk, and falls back
 * to a built-in default address. Each getter works out the address again on every call; nothing is
 * cached.
 */
package wsr.kp.topic.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class TopicUrlConfig {

    private static final String _SIGNAlING_URL = "/platform/appServiceCall";
    private static final String _UPLOAD_URL = "/platform/appFileServiceCall";

    public static String IP() {
        String topicUrl = "http://platform.service.example";
        // Read fresh on each call, so a newer sign-on entity stored under this key changes the
        // result of the next call.
        SingleSignOnEntity entity = Hawk.get("single_sign_on_permission");
        if (entity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> list =
                    entity.getResult().getAuthority();
            // the first "topic" authority decides the address
            for (SingleSignOnEntity.ResultBean.AuthorityBean bean : list) {
                String model = bean.getModel();
                if (model.equals("topic")) {
                    return bean.getIp();
                }
            }
            // Reached when the list has no authority whose model is topic, so the default address
            // is returned.
            return topicUrl;
        } else {
            return topicUrl;
        }
    }

    public static String IP2Http() {
        return IP();
    }

    public static String SIGNAlING_URL() {
        // The chosen address is joined to the path unchanged, so any scheme and port must already
        // be part of the stored ip string.
        return IP() + _SIGNAlING_URL;
    }

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }
}
