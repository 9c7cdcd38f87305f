/*
 * Turns JSON reply strings into typed deploy response entities through fastjson, one static method
 * per entity class. Each method is a single JSON.parseObject call with the target class, so the
 * caller must pick the method that matches the reply it holds. The methods share no state and can
 * be called in any order. Text that is not valid JSON makes fastjson throw its own exception,
 * which these methods do not catch.
 */
package wsr.kp.deploy.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.alarm.entity.response.HostGeneralDeployTimeListEntity;
import wsr.kp.deploy.entity.response.AttributeListEntity;
import wsr.kp.deploy.entity.response.BranchDeployInfoEntity;
import wsr.kp.deploy.entity.response.BranchDeployListDetailEntity;
import wsr.kp.deploy.entity.response.BranchHistoryDeployEntity;
import wsr.kp.deploy.entity.response.ChildrenBranchListEntity;
import wsr.kp.deploy.entity.response.ChildrenOrgDeployEntity;
import wsr.kp.deploy.entity.response.DelayDeployBranchListEntity;
import wsr.kp.deploy.entity.response.DelayDeployCountEntity;

/**
 * Stateless holder of parsers; the parsed object's fields are filled by fastjson from matching
 * JSON keys, so a key the entity class lacks is dropped silently.
 */
public class DeployJsonUtils {
    public static AttributeListEntity getAttributeListEntity(String sJson) {
        return JSON.parseObject(sJson, AttributeListEntity.class);
    }

    public static ChildrenOrgDeployEntity getChildrenOrgDeployEntity(String sJson) {
        return JSON.parseObject(sJson, ChildrenOrgDeployEntity.class);
    }

    public static BranchDeployInfoEntity getBranchDeployInfoEntity(String sJson) {
        return JSON.parseObject(sJson, BranchDeployInfoEntity.class);
    }

    /**
     * Despite its name, this returns a ChildrenBranchListEntity, so callers search for it under
     * getSonBranchListEntity.
     */
    public static ChildrenBranchListEntity getSonBranchListEntity(String sJson) {
        return JSON.parseObject(sJson, ChildrenBranchListEntity.class);
    }

    public static BranchHistoryDeployEntity getBranchHistoryDeployEntity(String sJson) {
        return JSON.parseObject(sJson, BranchHistoryDeployEntity.class);
    }

    /**
     * The target class lives in the alarm package, so changes to that entity also change what this
     * deploy parser yields.
     */
    public static HostGeneralDeployTimeListEntity getHostGeneralDeployTimeListEntity(String sJson) {
        return JSON.parseObject(sJson, HostGeneralDeployTimeListEntity.class);
    }

    public static DelayDeployCountEntity getDelayDeployCountEntity(String sJson) {
        return JSON.parseObject(sJson, DelayDeployCountEntity.class);
    }

    public static DelayDeployBranchListEntity getDelayDeployBranchListEntity(String sJson) {
        return JSON.parseObject(sJson, DelayDeployBranchListEntity.class);
    }

    public static BranchDeployListDetailEntity getBranchDeployListDetailEntity(String sJson) {
        return JSON.parseObject(sJson, BranchDeployListDetailEntity.class);
    }
}
