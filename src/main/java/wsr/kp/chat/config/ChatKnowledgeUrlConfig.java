package wsr.kp.chat.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class ChatKnowledgeUrlConfig {
    //测试ip
    private final static String TEST_IP = "http://192.168.20.96";

    //生产ip
    private final static String RELEASE_IP = "http://203.0.113.198:8096";

    //云测试服务器
    private final static String CLOUD_DOMAIN = "http://alarm.service.example";

    private final static String _SIGNAlING_URL = "/platform/appServiceCall";

    //获取单点登录信息
    public static String IP() {
        // Returns the ip of the first cached single sign-on authority whose model is "knowledge".
        // With no cache or no match it falls back to this default host.
        String canshu = "http://platform.service.example";
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (singleSignOnEntity != null) {
            String model;
            List<SingleSignOnEntity.ResultBean.AuthorityBean> lpdatas = singleSignOnEntity.getResult().getAuthority();
            for (SingleSignOnEntity.ResultBean.AuthorityBean bean : lpdatas) {
                model = bean.getModel();
                if (model.equals("knowledge")) {
                    return bean.getIp();
                }
            }
        }
        return canshu;
    }

    /**
     * The path is appended as is, so the ip must not end with a slash.
     */
    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

}
