/*
 * Reads the logged-in user's details from entities stored in Hawk under fixed keys, returning 0 or
 * an empty string when nothing is stored under that key. Sign-on, service and repair permissions
 * sit under separate keys, so each getter depends on the matching entity having been saved
 * beforehand.
 */
package wsr.kp.common.utils;

import com.orhanobut.hawk.Hawk;

import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.service.entity.response.ServicePermissionEntity;

public class UserAccountUtils {
    public static RepairPermissionEntity getRepairPermissionEntity(){
        return Hawk.get("repair_permission", null);

    }
    public static String getUserUuid(){
        // When no sign-on entity is stored, the result is "" rather than null.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String user_uuid = "";
        if (singleSignOnEntity != null) {
            user_uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return user_uuid;
    }

    /**
     * 获得用户Id
     */
    public static int getUserId(){
        // 0 also serves as the "no user" value, so a stored id of 0 looks the same as a missing
        // login.
        int id = 0;
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",null);
        if(singleSignOnEntity !=null){
             id = singleSignOnEntity.getResult().getUserId();
        }

        return id;
    }

    public static String getUserName(){
        String userName = "";
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity!=null) {
            userName = singleSignOnEntity.getResult().getUserName();
        }
        return userName;
    }

    /**
     * 获取报修用户Id
     */
    public static int getServiceUserId(){
        int user_id =0;
        ServicePermissionEntity servicePermissionEntity = Hawk.get("service_permission", null);
        if (servicePermissionEntity != null) {
            user_id = servicePermissionEntity.getResult().getUserid();
        }
        return user_id;
    }

    /**
     * 服务端用户Id
     */
    public static int getServiceTechId(){
        int tech_id =0;
        ServicePermissionEntity servicePermissionEntity = Hawk.get("service_permission",null);
        if(servicePermissionEntity !=null){
            tech_id = servicePermissionEntity.getResult().getTechnician().getId();
        }
        return tech_id;
    }

    /**
     * 服务端用户类型
     */
    public static int getServiceUserType(){
        int serviceUserType = 0;
            // The type is read from the repair permission entity through
            // getRepairPermissionEntity, not from service_permission.
            RepairPermissionEntity repairPermissionEntity = getRepairPermissionEntity();
            if(repairPermissionEntity !=null){
                serviceUserType = repairPermissionEntity.getResult().getUserType();
            }
        return  serviceUserType;
    }

    /**
     * 获得登入的账户名
     */
    public static String getAccount() {
        // Unlike the other getters, this reads a plain string key and defaults to "".
        return Hawk.get("account_id", "");
    }
}
