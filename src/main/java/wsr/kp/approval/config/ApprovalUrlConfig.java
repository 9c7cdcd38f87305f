/*
 * Builds the approval service URLs from a base host that is looked up on every call. IP() reads
 * the single-sign-on entity stored in Hawk and takes the address of the first authority whose
 * model is "approval". When there is no stored entity or no such authority, it keeps the built-in
 * default. The signaling and upload URLs append fixed paths to that base.
 */
package wsr.kp.approval.config;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * 类描述：审批相关接口地址配置文件。
 */
public class ApprovalUrlConfig {

    //信令接口地址
    public static final String _SIGNAlING_URL = "/platform/appServiceCall";

    //多文件上传
    public static final String _UPLOAD_URL = "/platform/appFileServiceCall";

    public static String IP() {
        String id = "http://approval-host.example";
        SingleSignOnEntity permission = Hawk.get("single_sign_on_permission");
        if (permission != null) {
            List<SingleSignOnEntity.ResultBean.AuthorityBean> beanList = permission.getResult().getAuthority();

            for (SingleSignOnEntity.ResultBean.AuthorityBean bean : beanList) {
                String key = bean.getModel();
                String url = bean.getIp();
                // The break keeps the first matching entry, so any later "approval" entries are
                // ignored.
                if (key.equals("approval")) {
                    id = url;
                    break;
                }
            }
        }
        return id;
    }

    public static String IP2Http() {
        return IP();
    }

    public static String SIGNAlING_URL() {
        return IP() + _SIGNAlING_URL;
    }

    public static String UPLOAD_URL() {
        return IP() + _UPLOAD_URL;
    }

}
