/*
 * Builds request URLs. IP() reads the single-sign-on entity stored in Hawk under
 * single_sign_on_permission and returns the ip of its repair entry, or a fixed default. Each URL
 * method then appends a fixed path to that address. The lookup runs on every call, so URLs follow
 * whatever entity is stored at that moment.
 */
package wsr.kp.repair.config;

import com.orhanobut.hawk.Hawk;

import java.util.Iterator;
import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class RepairUrlConfig {
    // 取单点登录权限中 repair 模块的地址，没有时用默认地址
    public static String IP() {
        SingleSignOnEntity entity = Hawk.get("single_sign_on_permission");
        if (entity != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authority = entity.getResult().getAuthority();
            Iterator<SingleSignOnEntity.ResultBean.AuthorityBean> iterator = authority.iterator();
            while (iterator.hasNext()) {
                SingleSignOnEntity.ResultBean.AuthorityBean next = iterator.next();
                String model = next.getModel();
                String ip = next.getIp();
                // The first entry whose model equals repair wins; getModel must not return null at
                // this point.
                if (model.equals("repair"))
                    return ip;
            }
        } else
            return "http://service.repair-platform.example";
        return "http://service.repair-platform.example";
    }

    public static String IP2Http() {
        return IP();
    }

    private static final String _SIGNAlING_URL = "/koala/tycloud/appServiceCall";//信号
    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    private static final String _UPLOAD_URL = "/koala/tycloud/appFileServiceCall";

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }

    /**
     * Same path as uploads, so DOWN_URL and UPLOAD_URL return equal strings for the same stored
     * entity.
     */
    private static final String _DOWN_URL = "/koala/tycloud/appFileServiceCall";

    public static String DOWN_URL() {
        return IP() + _DOWN_URL;
    }


}
