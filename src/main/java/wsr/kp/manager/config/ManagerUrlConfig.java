/*
 * Builds the service base address from the single sign-on permissions cached in Hawk, taking the
 * IP of the workReport authority, then appends the app service call path.
 */
package wsr.kp.manager.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class ManagerUrlConfig {
    public static String IP() {
        SingleSignOnEntity entity = (SingleSignOnEntity) Hawk.get("single_sign_on_permission");
        if (entity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authority = entity.getResult().getAuthority();
            for (SingleSignOnEntity.ResultBean.AuthorityBean bean:authority){
                String model = bean.getModel();
                // The first workReport entry wins. If no entry matches or nothing is cached, the
                // default host is returned.
                if(model.equals("workReport"))
                return bean.getIp();
            }
          return "http://service.example";
        }
        return "http://service.example";
    }

    private static final String _SIGNAlING_URL = "/platform/appServiceCall";


    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }
}
