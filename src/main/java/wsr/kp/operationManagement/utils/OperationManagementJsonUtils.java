/*
 * Turns raw JSON reply strings into the matching response objects, with one static method per
 * reply type. Each method is a single call to fastjson's JSON.parseObject with the target class.
 * The class holds no state, so the methods can be called in any order, and each call builds a
 * fresh object graph. Callers must pick the method that matches the request they sent. A reply
 * parsed into the wrong class leaves every field whose key it lacks at its default.
 */
package wsr.kp.operationManagement.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.operationManagement.entity.response.CustomListEntity;
import wsr.kp.operationManagement.entity.response.CustomUserListEntity;
import wsr.kp.operationManagement.entity.response.CustomWorkSheetListEntity;
import wsr.kp.operationManagement.entity.response.EventListEntity;
import wsr.kp.operationManagement.entity.response.OperationPersonListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetCategoryListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetChatListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetDetailEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetTypeListEntity;

public class OperationManagementJsonUtils {
    /**
     * Malformed JSON makes fastjson throw its JSONException instead of returning a partial object;
     * the same holds for every method below.
     */
    public static CustomListEntity getJsonCustomListEntity(String sJson) {
        return JSON.parseObject(sJson, CustomListEntity.class);
    }

    public static CustomUserListEntity getJsonCustomUserListEntity(String sJson) {
        return JSON.parseObject(sJson, CustomUserListEntity.class);
    }

    public static WorkSheetTypeListEntity getJsonWorkSheetTypeListEntity(String sJson) {
        return JSON.parseObject(sJson, WorkSheetTypeListEntity.class);
    }

    public static EventListEntity getJsonEventListEntity(String sJson) {
        return JSON.parseObject(sJson, EventListEntity.class);
    }

    public static OperationPersonListEntity getJsonOperationPersonListEntity(String sJson) {
        return JSON.parseObject(sJson, OperationPersonListEntity.class);
    }

    /**
     * Result rows land in WorkSheetListEntity.ResultEntity.ListEntity, one per array element.
     */
    public static WorkSheetListEntity getJsonWorkSheetListEntity(String sJson) {
        return JSON.parseObject(sJson, WorkSheetListEntity.class);
    }

    /**
     * Returns one sheet's header fields together with its person, category and url lists.
     */
    public static WorkSheetDetailEntity getJsonWorkSheetDetailEntity(String sJson) {
        return JSON.parseObject(sJson, WorkSheetDetailEntity.class);
    }

    public static WorkSheetCategoryListEntity getJsonWorkSheetCategoryListEntity(String sJson) {
        return JSON.parseObject(sJson, WorkSheetCategoryListEntity.class);
    }

    public static WorkSheetChatListEntity getJsonWorkSheetChatListEntity(String sJson) {
        return JSON.parseObject(sJson, WorkSheetChatListEntity.class);
    }

    /**
     * Has the same envelope as getJsonWorkSheetListEntity but a slimmer row with chat fields.
     * Feeding it the other reply leaves the chat fields null or 0.
     */
    public static CustomWorkSheetListEntity getJsonCustomWorkSheetListEntity(String sJson) {
        return JSON.parseObject(sJson, CustomWorkSheetListEntity.class);
    }

}
