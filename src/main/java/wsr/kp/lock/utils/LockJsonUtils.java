/*
 * Turns raw JSON response text from the door-lock calls into typed response entities with
 * fastjson. There is one static parser per call: organization lock info, zone lock info and the
 * organization list query.
 */
package wsr.kp.lock.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.lock.entity.response.OrgDoorLockInfoEntity;
import wsr.kp.lock.entity.response.QueryOrgListEntity;
import wsr.kp.lock.entity.response.ZoneDoorLockInfoEntity;

public class LockJsonUtils {


    public  static OrgDoorLockInfoEntity getJsonOrgDoorLockInfoEntity(String  sJson){
        return JSON.parseObject(sJson,OrgDoorLockInfoEntity.class);
    }

    public  static ZoneDoorLockInfoEntity getJsonZoneDoorLockInfoEntity(String  sJson){
        return JSON.parseObject(sJson,ZoneDoorLockInfoEntity.class);
    }

    public  static QueryOrgListEntity getJsonQueryOrgListEntity(String  sJson){
        return JSON.parseObject(sJson,QueryOrgListEntity.class);
    }




}
