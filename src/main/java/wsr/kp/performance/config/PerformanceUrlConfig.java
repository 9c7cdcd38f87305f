/*
 * Builds the performance service URLs from a server address stored with Hawk after sign-on. IP()
 * reads that address again on every call, so each URL reflects whatever is stored at the time of
 * the call.
 */
package wsr.kp.performance.config;

import com.orhanobut.hawk.Hawk;

import java.util.Iterator;
import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * @Description : ip设置
 */

public class PerformanceUrlConfig {

    private static final String _SIGNAlING_URL = "/platform/appServiceCall"; //网络Url
    private static final String _UPLOAD_URL = "/platform/appFileServiceCall";

    /**
     * Returns the ip of the first authority entry whose model is "performance". Example: entries
     * [other, performance→A] give A. With no stored entity, or no matching entry, it returns the
     * built-in default.
     */
    public static String IP(){
        String ipServer="http://server.example";
        SingleSignOnEntity entity = Hawk.get("single_sign_on_permission");
        if(entity!=null){
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authority=entity.getResult().getAuthority();
            Iterator<SingleSignOnEntity.ResultBean.AuthorityBean> it=authority.iterator();
            while (it.hasNext()){
                SingleSignOnEntity.ResultBean.AuthorityBean authorityBean=it.next();
                String model=authorityBean.getModel();
                String ip=authorityBean.getIp();
                // equals is called on the entry's model, so the model must not be null.
                if (model.equals("performance")) {
                    return ip;
                }
            }
            return ipServer;
        }else{
            return ipServer;
        }
    }

    /**
     * Returns the same value as IP(), with nothing added.
     */
    public static String IP2Http() {
        return IP();
    }

    /**
     * Example: an ip of A gives A + "/platform/appServiceCall".
     */
    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }
}
