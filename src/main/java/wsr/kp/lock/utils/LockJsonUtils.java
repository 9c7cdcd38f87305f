package wsr.kp.lock.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.lock.entity.response.OrgDoorLockInfoEntity;
import wsr.kp.lock.entity.response.QueryOrgListEntity;
import wsr.kp.lock.entity.response.ZoneDoorLockInfoEntity;

/**
 * Thin fastjson wrappers with no checks; malformed JSON surfaces as fastjson's exception in the
 * caller, and absent fields stay unset on the entity.
 */
public class LockJsonUtils {


    public  static OrgDoorLockInfoEntity getJsonOrgDoorLockInfoEntity(String  sJson){
        OrgDoorLockInfoEntity entity = JSON.parseObject(sJson,OrgDoorLockInfoEntity.class);
        return entity;
    }

    public  static ZoneDoorLockInfoEntity getJsonZoneDoorLockInfoEntity(String  sJson){
        ZoneDoorLockInfoEntity entity = JSON.parseObject(sJson,ZoneDoorLockInfoEntity.class);
        return entity;
    }

    public  static QueryOrgListEntity getJsonQueryOrgListEntity(String  sJson){
        QueryOrgListEntity entity = JSON.parseObject(sJson,QueryOrgListEntity.class);
        return entity;
    }




}
