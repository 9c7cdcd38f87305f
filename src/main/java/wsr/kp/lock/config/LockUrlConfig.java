/*
 * Works out the base address of the door-lock server and builds the signalling request URL from
 * it. IP() reads the single-sign-on permission object cached in Hawk and uses the address of an
 * authority entry whose model is lockDoorInfo. With no such entry, or no cached object, it falls
 * back to one of two fixed hosts, chosen by whether the platform user type is 8. SIGNAlING_URL()
 * appends a fixed path to that base, so each call reads the cache again.
 */
package wsr.kp.lock.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class LockUrlConfig {

    public static final String _SIGNAlING_URL = "/spidp/cloudalarm/bjcmd";
    public static final String _VIDEO_URL = "/tycloud/cmdservice/connection/client";

    public static final String _URL_ALARM_PIC="/file/";



    /**
     * 门锁服务器地址，优先使用单点登录权限中门锁模块的地址
     */
    public static String IP( ){
        SingleSignOnEntity entity = (SingleSignOnEntity) Hawk.get("single_sign_on_permission");
        String sIP="";
        if (entity !=null){
            List<SingleSignOnEntity.ResultBean.AuthorityBean> authority = entity.getResult().getAuthority();
            for (SingleSignOnEntity.ResultBean.AuthorityBean info:authority){
                String model = info.getModel();
                if (model.equals("lockDoorInfo")){
                    sIP = info.getIp();
                    // The first matching authority entry wins, and later entries are not checked.
                    return sIP;
                }
            }
            if (PlatformUserInfoUtils.getUserType() == 8) {
                sIP = "http://edu.lockservice.example";
            }else {
                sIP = "http://alarm.lockservice.example";
            }
        }
        else {
            if (PlatformUserInfoUtils.getUserType() == 8) {
                sIP = "http://edu.lockservice.example";
            }else {
                sIP = "http://alarm.lockservice.example";
            }

        }

        return sIP;
    }


    /**
     * 信令请求地址
     */
    public static String SIGNAlING_URL( ) {
        String ip = IP();
        return ip + _SIGNAlING_URL;
    }





}
