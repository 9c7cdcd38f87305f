package wsr.kp.routingInspection.util;

import com.alibaba.fastjson.JSON;

import wsr.kp.routingInspection.entity.InspectionFile;
import wsr.kp.routingInspection.entity.response.BranchModelEntity;
import wsr.kp.routingInspection.entity.response.CreateInspectionEntity;
import wsr.kp.routingInspection.entity.response.InspectionDetailEntity;
import wsr.kp.routingInspection.entity.response.InspectionDocumentCloseEntity;
import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;
import wsr.kp.routingInspection.entity.response.InspectionListRecordEntity;
import wsr.kp.routingInspection.entity.response.NeedDisposeInspectionListEntity;
import wsr.kp.routingInspection.entity.response.SimpleBranchInspectionStatisticsEntity;
import wsr.kp.routingInspection.entity.response.StartInspectionEntity;
import wsr.kp.routingInspection.entity.response.SubmitInspectionListEntity;
import wsr.kp.routingInspection.entity.response.TransformInspectionDocumentEntity;

/**
 * Thin wrappers over fastjson's JSON.parseObject. Each turns one server reply string into its
 * response class. JSON keys must match the entity's property names to be filled; unknown keys are
 * ignored. Malformed text throws fastjson's JSONException rather than returning an empty entity.
 */
public class RoutingInspectionJsonUtils {
    /** 返回创建巡检单返回值的实体类 */
    public static CreateInspectionEntity getCreateInspectionEntity(String sJson) {
        CreateInspectionEntity response = JSON.parseObject(sJson, CreateInspectionEntity.class);
        return response;
    }

    /** 返回开始巡检返回值的实体类 */
    public static StartInspectionEntity getStartInspectionEntity(String sJson) {
        StartInspectionEntity response = JSON.parseObject(sJson, StartInspectionEntity.class);
        return response;
    }

    /** 返回需要填写的巡检记录 */
    public static NeedDisposeInspectionListEntity getNeedDisposeInspectionListEntity(String sJson) {
        NeedDisposeInspectionListEntity response = JSON.parseObject(sJson, NeedDisposeInspectionListEntity.class);
        return response;
    }

    /** 返回填写的巡检记录 */
    public static InspectionItemListEntity getInspectionItemListEntity(String sJson) {
        InspectionItemListEntity response = JSON.parseObject(sJson, InspectionItemListEntity.class);
        return response;
    }

    /** 上传照片接口 */
    public static InspectionFile getInspectionFileEntity(String sJson) {
        // Unlike the others, this parses into InspectionFile from the entity package rather than
        // entity.response. A reply body meant for a response entity won't map here.
        InspectionFile response = JSON.parseObject(sJson, InspectionFile.class);
        return response;
    }

    /** 提交填写的巡检记录 */
    public static SubmitInspectionListEntity getSubmitInspectionListEntity(String sJson) {
        SubmitInspectionListEntity response = JSON.parseObject(sJson, SubmitInspectionListEntity.class);
        return response;
    }

    /** 巡检转派 */
    public static TransformInspectionDocumentEntity getTransformInspectionDocumentEntity(String sJson) {
        TransformInspectionDocumentEntity response = JSON.parseObject(sJson, TransformInspectionDocumentEntity.class);
        return response;
    }

    /** 关闭巡检单 */
    public static InspectionDocumentCloseEntity getInspectionDocumentCloseEntity(String sJson) {
        InspectionDocumentCloseEntity response = JSON.parseObject(sJson, InspectionDocumentCloseEntity.class);
        return response;
    }

    /** 拿巡检单总记录 */
    public static InspectionDetailEntity getInspectionDetailEntity(String sJson) {
        InspectionDetailEntity response = JSON.parseObject(sJson, InspectionDetailEntity.class);
        return response;
    }

    /** 返回巡检单列表接口 */
    public static InspectionListRecordEntity getInspectionListRecordEntity(String sJson) {
        InspectionListRecordEntity response = JSON.parseObject(sJson, InspectionListRecordEntity.class);
        return response;
    }

    /** 返回巡检统计接口 */
    public static SimpleBranchInspectionStatisticsEntity getSimpleBranchInspectionStatisticsEntity(String sJson) {
        SimpleBranchInspectionStatisticsEntity response = JSON.parseObject(sJson, SimpleBranchInspectionStatisticsEntity.class);
        return response;
    }
    /** 母单选择 */
    public static BranchModelEntity getBranchModelEntity(String sJson) {
        // Same pattern as the rest: each getter takes the whole reply string, not a pre-parsed
        // object.
        BranchModelEntity response = JSON.parseObject(sJson, BranchModelEntity.class);
        return response;
    }
}
