/*
 * Reads the signed-in user's details and permissions from the single sign-on response that Hawk
 * stores under single_sign_on_permission, plus the account string stored under account_id. Every
 * getter re-reads Hawk on each call and falls back to a neutral value (empty string, 0, false or
 * null) when nothing is cached, so all of them can be called before login.
 */
package wsr.kp.platform.utils;

import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class PlatformUserInfoUtils {
    //获取用户GUID
    public static String getUserUuid() {
        String userUuid = "";
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userUuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return userUuid;
    }

    /**
     * Scans the cached authority list and returns true at the first entry whose model equals
     * "operationManagement"; for models [service, operationManagement] the loop stops at index 1
     * with true.
     */
    public static Boolean isHasOperationManagement() {
        boolean isHas = false;
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity!=null){
            List<SingleSignOnEntity.ResultBean.AuthorityBean> operationManagementList= singleSignOnEntity.getResult().getAuthority();
            // A missing or empty authority list means no permission, so false is returned before
            // the loop.
            if (operationManagementList ==null || operationManagementList.size()==0){
                return false;
            }
            for(int i=0;i<operationManagementList.size();i++){
                if(singleSignOnEntity.getResult().getAuthority().get(i).getModel().equals("operationManagement")){
                    isHas = true;
                    break;
                }
            }
        }
        return isHas;
    }

    /**
     * 判断是否有服务权限
     * @return
     */
    public static Boolean isHasService() {
        boolean isHas = false;
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity == null) {
            return false;
        }
        // Same scan as isHasOperationManagement but for the model "service"; the match uses
        // equals, so it is exact and case-sensitive.
        List<SingleSignOnEntity.ResultBean.AuthorityBean> serviceList= singleSignOnEntity.getResult().getAuthority();
        if (serviceList ==null || serviceList.size()==0){
            return false;
        }
        for(int i=0;i<serviceList.size();i++){
            if(singleSignOnEntity.getResult().getAuthority().get(i).getModel().equals("service")){
                isHas = true;
                break;
            }
        }
        return isHas;
    }


    /**
     * Returns the whole cached response, or null when nothing is stored.
     */
    public static SingleSignOnEntity getSingleSignOnEntity() {
        return Hawk.get("single_sign_on_permission", null);
    }

    //获取用户账号
    public static String getUserAccount() {
        return Hawk.get("account_id", null);
    }

    //获取用户昵称
    public static String getUserName() {
        String userName = "";
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userName = singleSignOnEntity.getResult().getUserName();
        }
        return userName;
    }

    //获取用户平台用户类型
    public static int getUserType() {
        // 0 is returned when no login response is cached.
        int userType = 0;
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userType = singleSignOnEntity.getResult().getUserType();
        }
        return userType;
    }

    //获取用户平台用户ID
    public static int getPlatformUserId() {
        int userId = 0;
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            userId = singleSignOnEntity.getResult().getUserId();
        }
        return userId;
    }
}
