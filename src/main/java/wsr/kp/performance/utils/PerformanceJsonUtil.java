package wsr.kp.performance.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.performance.entity.response.DateBranchCountUncheckItemEntity;
import wsr.kp.performance.entity.response.DateBranchStatusItemListEntity;
import wsr.kp.performance.entity.response.DateBranchUncheckItemCountInfoEntity;
import wsr.kp.performance.entity.response.DateCheckItemCountEntity;
import wsr.kp.performance.entity.response.DateCheckItemRateInfoEntity;
import wsr.kp.performance.entity.response.DateCheckManTaskCountInfoEntity;
import wsr.kp.performance.entity.response.DateCheckManTaskListInfoEntity;
import wsr.kp.performance.entity.response.DateCheckTaskListInfoEntity;
import wsr.kp.performance.entity.response.DateQualityBranchListEntity;
import wsr.kp.performance.entity.response.DateSingleUncheckItemBranchListEntity;
import wsr.kp.performance.entity.response.DateSiteQualifiedRateListEntity;
import wsr.kp.performance.entity.response.DateSiteQualifiedTaskListEntity;
import wsr.kp.performance.entity.response.DateSomeQueryConditionBranchListEntity;
import wsr.kp.performance.entity.response.ItemDetailEntity;
import wsr.kp.performance.entity.response.NextOrgListEntity;
import wsr.kp.performance.entity.response.OrgDateCheckRateInfoEntity;
import wsr.kp.performance.entity.response.OrgDateQualifiedRateInfoEntity;
import wsr.kp.performance.entity.response.SiteListEntity;
import wsr.kp.performance.entity.response.TaskDetailListEntity;
import wsr.kp.performance.entity.response.TaskListEntity;

/**
 * Static helpers that each turn one JSON response body into a single entity class with fastjson.
 * Every method follows the same rules, so a new response type only needs a copy of one method with
 * the new class.
 */
public class PerformanceJsonUtil {
    /**
     * A null or empty sJson yields null rather than an entity, so callers must null-check before
     * reading fields.
     */
    public static TaskListEntity getJsonTaskListEntity(String sJson) {
        TaskListEntity entity;
        // Malformed JSON throws fastjson's JSONException. It is unchecked, so it passes straight
        // through to the caller.
        entity = JSON.parseObject(sJson, TaskListEntity.class);
        return entity;
    }

    /**
     * JSON keys with no matching property are ignored. Properties absent from the JSON keep
     * whatever value the entity's constructor gives them.
     */
    public static SiteListEntity getJsonSiteListEntity(String sJson) {
        SiteListEntity entity;
        entity = JSON.parseObject(sJson, SiteListEntity.class);
        return entity;
    }

    /**
     * Nested objects and lists are built in the same call, so one unparsable value anywhere fails
     * the whole parse.
     */
    public static TaskDetailListEntity getJsonTaskDetailListEntity(String sJson) {
        TaskDetailListEntity entity;
        entity = JSON.parseObject(sJson, TaskDetailListEntity.class);
        return entity;
    }

    public static ItemDetailEntity getJsonItemDetailEntity(String sJson) {
        ItemDetailEntity entity;
        entity = JSON.parseObject(sJson, ItemDetailEntity.class);
        return entity;
    }

    /**
     * No per-class configuration is passed, so dates and numbers are read with fastjson's default
     * features.
     */
    public static DateCheckItemCountEntity getDateCheckItemCountEntity(String sJson) {
        DateCheckItemCountEntity entity;
        entity = JSON.parseObject(sJson, DateCheckItemCountEntity.class);
        return entity;
    }

    /**
     * These methods keep no state of their own, and each call stands alone.
     */
    public static DateCheckManTaskCountInfoEntity getDateCheckManTaskCountInfoEntity(String sJson) {
        DateCheckManTaskCountInfoEntity entity;
        entity = JSON.parseObject(sJson, DateCheckManTaskCountInfoEntity.class);
        return entity;
    }

    public static DateCheckManTaskListInfoEntity getDateCheckManTaskListInfoEntity(String sJson) {
        DateCheckManTaskListInfoEntity entity;
        entity = JSON.parseObject(sJson, DateCheckManTaskListInfoEntity.class);
        return entity;
    }

    public static DateCheckTaskListInfoEntity getDateCheckTaskListInfoEntity(String sJson) {
        DateCheckTaskListInfoEntity entity;
        entity = JSON.parseObject(sJson, DateCheckTaskListInfoEntity.class);
        return entity;
    }

    public static DateCheckItemRateInfoEntity getDateCheckItemRateInfoEntity(String sJson) {
        DateCheckItemRateInfoEntity entity;
        entity = JSON.parseObject(sJson, DateCheckItemRateInfoEntity.class);
        return entity;
    }

    public static DateSiteQualifiedRateListEntity getDateSiteQualifiedRateListEntity(String sJson) {
        DateSiteQualifiedRateListEntity entity;
        entity = JSON.parseObject(sJson, DateSiteQualifiedRateListEntity.class);
        return entity;
    }

    public static DateSiteQualifiedTaskListEntity getDateSiteQualifiedTaskListEntity(String sJson) {
        DateSiteQualifiedTaskListEntity entity;
        entity = JSON.parseObject(sJson, DateSiteQualifiedTaskListEntity.class);
        return entity;
    }

    public static OrgDateCheckRateInfoEntity getOrgDateCheckRateInfoEntity(String sJson) {
        OrgDateCheckRateInfoEntity entity;
        entity = JSON.parseObject(sJson, OrgDateCheckRateInfoEntity.class);
        return entity;
    }

    public static OrgDateQualifiedRateInfoEntity getOrgDateQualifiedRateInfoEntity(String sJson) {
        OrgDateQualifiedRateInfoEntity entity;
        entity = JSON.parseObject(sJson, OrgDateQualifiedRateInfoEntity.class);
        return entity;
    }
    /*统计不同日期分行条目数*/
    public static DateBranchCountUncheckItemEntity getJsonDateBranchCountUncheckItemEntity(String sJson){
    	// The entity is returned as parsed. Nothing here checks any status or result code carried
    	// inside the JSON.
    	DateBranchCountUncheckItemEntity entity;
    	entity = JSON.parseObject(sJson, DateBranchCountUncheckItemEntity.class);
    	return entity;
    }
    
    /*统计不同日期单个不合格条目详细颖市列表*/
    public static DateSingleUncheckItemBranchListEntity getJsonDateSingleUncheckItemBranchListEntity(String sJson){
    	DateSingleUncheckItemBranchListEntity entity;
    	entity = JSON.parseObject(sJson, DateSingleUncheckItemBranchListEntity.class);
    	return entity;
    }
    
    //统计单个日期各不合格条目摘要详细信息
    public static DateBranchUncheckItemCountInfoEntity getJsonDateBranchUncheckItemCountInfoEntity(String sJson){
    	DateBranchUncheckItemCountInfoEntity entity;
    	entity = JSON.parseObject(sJson, DateBranchUncheckItemCountInfoEntity.class);
    	return entity;
    }
    
    
    //根据查询条件统计不同日期分行条目数
    public static DateSomeQueryConditionBranchListEntity getJsonDateSomeQueryConditionBranchListEntity(String sJson){
    	DateSomeQueryConditionBranchListEntity entity;
    	entity = JSON.parseObject(sJson, DateSomeQueryConditionBranchListEntity.class);
    	return entity;
    }
    
    //根据条件查询不合格网点列表
    public static DateQualityBranchListEntity getJsonDateQualityBranchListEntity(String sJson){
    	DateQualityBranchListEntity entity;
    	entity = JSON.parseObject(sJson, DateQualityBranchListEntity.class);
    	return entity;
    }
    
    //统计网点所有不合格条目及是否修改状态
    public static DateBranchStatusItemListEntity getJsonDateBranchStatusItemListEntity(String sJson){
    	DateBranchStatusItemListEntity entity;
    	entity = JSON.parseObject(sJson, DateBranchStatusItemListEntity.class);
    	return entity;
    }
    
    
    //获取下级支县域列表
    public static NextOrgListEntity getJsonNextOrgListEntity(String sJson){
    	NextOrgListEntity entity;
    	entity = JSON.parseObject(sJson, NextOrgListEntity.class);
    	return entity;
    }
}
