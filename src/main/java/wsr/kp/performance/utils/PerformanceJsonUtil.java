/*
 * Turns JSON response text into typed performance-report response objects, with one static method
 * per response class. Each method passes the string and its target class to fastjson's
 * JSON.parseObject and returns the result unchanged. No state is shared, so calls need no order.
 * The caller chooses the method that matches the response it received. Nothing checks that the
 * text really has that response's shape; the method name only decides which class the text is
 * bound to.
 */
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

public class PerformanceJsonUtil {
    /**
     * Keys are bound by name to the target class's properties. JSON keys with no matching property
     * are skipped, and properties missing from the text keep their default values.
     */
    public static TaskListEntity getJsonTaskListEntity(String sJson) {
        return JSON.parseObject(sJson, TaskListEntity.class);
    }

    /**
     * Text that is not valid JSON makes fastjson throw its unchecked JSONException. Nothing here
     * catches it, so it goes straight to the caller.
     */
    public static SiteListEntity getJsonSiteListEntity(String sJson) {
        return JSON.parseObject(sJson, SiteListEntity.class);
    }

    public static TaskDetailListEntity getJsonTaskDetailListEntity(String sJson) {
        return JSON.parseObject(sJson, TaskDetailListEntity.class);
    }

    public static ItemDetailEntity getJsonItemDetailEntity(String sJson) {
        return JSON.parseObject(sJson, ItemDetailEntity.class);
    }

    /**
     * Only the target class separates this method from DateCheckManTaskCountInfoEntity's below.
     * Passing the wrong response here does not fail: unknown keys are skipped, so the caller gets
     * an object whose fields mostly stay at their defaults.
     */
    public static DateCheckItemCountEntity getDateCheckItemCountEntity(String sJson) {
        return JSON.parseObject(sJson, DateCheckItemCountEntity.class);
    }

    public static DateCheckManTaskCountInfoEntity getDateCheckManTaskCountInfoEntity(String sJson) {
        return JSON.parseObject(sJson, DateCheckManTaskCountInfoEntity.class);
    }

    public static DateCheckManTaskListInfoEntity getDateCheckManTaskListInfoEntity(String sJson) {
        return JSON.parseObject(sJson, DateCheckManTaskListInfoEntity.class);
    }

    public static DateCheckTaskListInfoEntity getDateCheckTaskListInfoEntity(String sJson) {
        return JSON.parseObject(sJson, DateCheckTaskListInfoEntity.class);
    }

    public static DateCheckItemRateInfoEntity getDateCheckItemRateInfoEntity(String sJson) {
        return JSON.parseObject(sJson, DateCheckItemRateInfoEntity.class);
    }

    /**
     * Each call builds a new object from the text, so a caller may change the result without
     * affecting any other parsed result.
     */
    public static DateSiteQualifiedRateListEntity getDateSiteQualifiedRateListEntity(String sJson) {
        return JSON.parseObject(sJson, DateSiteQualifiedRateListEntity.class);
    }

    public static DateSiteQualifiedTaskListEntity getDateSiteQualifiedTaskListEntity(String sJson) {
        return JSON.parseObject(sJson, DateSiteQualifiedTaskListEntity.class);
    }

    public static OrgDateCheckRateInfoEntity getOrgDateCheckRateInfoEntity(String sJson) {
        return JSON.parseObject(sJson, OrgDateCheckRateInfoEntity.class);
    }

    public static OrgDateQualifiedRateInfoEntity getOrgDateQualifiedRateInfoEntity(String sJson) {
        return JSON.parseObject(sJson, OrgDateQualifiedRateInfoEntity.class);
    }
    /*统计不同日期分行条目数*/
    public static DateBranchCountUncheckItemEntity getJsonDateBranchCountUncheckItemEntity(String sJson){
    	// The Json-prefixed methods from here down parse in the same way as those above; the
    	// prefix changes only the name.
    	return JSON.parseObject(sJson, DateBranchCountUncheckItemEntity.class);
    }
    
    /*统计不同日期单个不合格条目详细颖市列表*/
    public static DateSingleUncheckItemBranchListEntity getJsonDateSingleUncheckItemBranchListEntity(String sJson){
    	return JSON.parseObject(sJson, DateSingleUncheckItemBranchListEntity.class);
    }
    
    //统计单个日期各不合格条目摘要详细信息
    public static DateBranchUncheckItemCountInfoEntity getJsonDateBranchUncheckItemCountInfoEntity(String sJson){
    	return JSON.parseObject(sJson, DateBranchUncheckItemCountInfoEntity.class);
    }
    
    
    //根据查询条件统计不同日期分行条目数
    public static DateSomeQueryConditionBranchListEntity getJsonDateSomeQueryConditionBranchListEntity(String sJson){
    	return JSON.parseObject(sJson, DateSomeQueryConditionBranchListEntity.class);
    }
    
    //根据条件查询不合格网点列表
    public static DateQualityBranchListEntity getJsonDateQualityBranchListEntity(String sJson){
    	return JSON.parseObject(sJson, DateQualityBranchListEntity.class);
    }
    
    //统计网点所有不合格条目及是否修改状态
    public static DateBranchStatusItemListEntity getJsonDateBranchStatusItemListEntity(String sJson){
    	// The item statuses are read only from the text, so any status key the entity lacks is
    	// dropped without an error.
    	return JSON.parseObject(sJson, DateBranchStatusItemListEntity.class);
    }
    
    
    //获取下级支县域列表
    public static NextOrgListEntity getJsonNextOrgListEntity(String sJson){
    	// The result is whatever fastjson binds; callers should check list properties before
    	// walking them, since a missing key leaves them at their default.
    	return JSON.parseObject(sJson, NextOrgListEntity.class);
    }
}
