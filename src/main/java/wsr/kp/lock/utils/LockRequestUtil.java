/*
 * Builds the JSON-RPC 2.0 request objects for the three door-lock calls. Each builder sets the
 * protocol version, the method name from LockMethodConfig and a fresh random id. It then fills a
 * params object with the current user's uuid from PlatformUserInfoUtils plus the call's own
 * argument, either an organization id or a query string. The entities are returned unsent, and
 * callers serialize and post them.
 */
package wsr.kp.lock.utils;

import java.util.UUID;

import wsr.kp.lock.config.LockMethodConfig;
import wsr.kp.lock.entity.request._OrgDoorLockInfoEntity;
import wsr.kp.lock.entity.request._QueryOrgListEntity;
import wsr.kp.lock.entity.request._ZoneDoorLockInfoEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class LockRequestUtil {
    public static int getRandomId() {
        // Hashing a new random UUID gives an int that can be any value, including a negative one.
        // It only tags the request and is not checked against earlier ids here.
        return UUID.randomUUID().hashCode();
    }

    public static String getJsonrpc() {
        return "2.0";
    }



    public static _OrgDoorLockInfoEntity getOrgDoorLockInfoEntity(int  organizationId) {
        String guid = PlatformUserInfoUtils.getUserUuid();
        _OrgDoorLockInfoEntity entity = new _OrgDoorLockInfoEntity();

        entity.setJsonrpc(getJsonrpc());
        entity.setMethod(LockMethodConfig.Method_LockDoor_Get_OrgDoorLockInfo);
        entity.setId(getRandomId());
        _OrgDoorLockInfoEntity.ParamsEntity paramsEntity = new _OrgDoorLockInfoEntity.ParamsEntity();
        paramsEntity.setUserGuid(guid);
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * Same shape as the organization request; only the method name and the entity types differ.
     */
    public static _ZoneDoorLockInfoEntity getZoneDoorLockInfoEntity(int  organizationId) {
        String guid = PlatformUserInfoUtils.getUserUuid();
        _ZoneDoorLockInfoEntity entity = new _ZoneDoorLockInfoEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod(LockMethodConfig.Method_LockDoor_Get_ZoneDoorLockInfo);
        entity.setId(getRandomId());
        _ZoneDoorLockInfoEntity.ParamsEntity paramsEntity = new _ZoneDoorLockInfoEntity.ParamsEntity();
        paramsEntity.setUserGuid(guid);
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Passes the query condition as given into params, alongside the user uuid.
     */
    public static _QueryOrgListEntity getQueryOrgListEntity(String queryCondition) {
        String guid = PlatformUserInfoUtils.getUserUuid();
        _QueryOrgListEntity entity = new _QueryOrgListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod(LockMethodConfig.Method_LockDoor_Get_QueryOrgList);
        entity.setId(getRandomId());
        _QueryOrgListEntity.ParamsEntity paramsEntity = new _QueryOrgListEntity.ParamsEntity();
        paramsEntity.setUserGuid(guid);
        paramsEntity.setQueryCondition(queryCondition);
        entity.setParams(paramsEntity);
        return entity;
    }

}
