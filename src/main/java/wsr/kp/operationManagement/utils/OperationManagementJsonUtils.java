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

/**
 * Each method is a thin wrapper over fastjson's JSON.parseObject for one response class. They add
 * no validation, so the returned entity is only as complete as the input.
 */
public class OperationManagementJsonUtils {
    /**
     * Malformed JSON makes fastjson throw a JSONException, which reaches the caller unchanged.
     * Keys absent from the input leave the matching fields at their Java defaults.
     */
    public static CustomListEntity getJsonCustomListEntity(String sJson) {
        CustomListEntity entity = JSON.parseObject(sJson, CustomListEntity.class);
        return entity;
    }

    public static CustomUserListEntity getJsonCustomUserListEntity(String sJson) {
        CustomUserListEntity entity = JSON.parseObject(sJson, CustomUserListEntity.class);
        return entity;
    }

    public static WorkSheetTypeListEntity getJsonWorkSheetTypeListEntity(String sJson) {
        WorkSheetTypeListEntity entity = JSON.parseObject(sJson, WorkSheetTypeListEntity.class);
        return entity;
    }

    public static EventListEntity getJsonEventListEntity(String sJson) {
        EventListEntity entity = JSON.parseObject(sJson, EventListEntity.class);
        return entity;
    }

    public static OperationPersonListEntity getJsonOperationPersonListEntity(String sJson) {
        OperationPersonListEntity entity = JSON.parseObject(sJson, OperationPersonListEntity.class);
        return entity;
    }

    public static WorkSheetListEntity getJsonWorkSheetListEntity(String sJson) {
        WorkSheetListEntity entity = JSON.parseObject(sJson, WorkSheetListEntity.class);
        return entity;
    }

    public static WorkSheetDetailEntity getJsonWorkSheetDetailEntity(String sJson) {
        WorkSheetDetailEntity entity = JSON.parseObject(sJson, WorkSheetDetailEntity.class);
        return entity;
    }

    public static WorkSheetCategoryListEntity getJsonWorkSheetCategoryListEntity(String sJson) {
        WorkSheetCategoryListEntity entity = JSON.parseObject(sJson, WorkSheetCategoryListEntity.class);
        return entity;
    }

    public static WorkSheetChatListEntity getJsonWorkSheetChatListEntity(String sJson) {
        WorkSheetChatListEntity entity = JSON.parseObject(sJson, WorkSheetChatListEntity.class);
        return entity;
    }

    /**
     * Check getResult() for null before use: the envelope still binds when the reply carries no
     * "result", for example a JSON-RPC error reply.
     */
    public static CustomWorkSheetListEntity getJsonCustomWorkSheetListEntity(String sJson) {
        CustomWorkSheetListEntity entity = JSON.parseObject(sJson, CustomWorkSheetListEntity.class);
        return entity;
    }

}
