/*
 * Converts JSON reply text from the inspection server calls into typed response entities. Each
 * method is one fastjson parseObject into its named class, with no checks of its own. The methods
 * share no state and can be called in any order. Most of the result types pair with a request
 * builder of the same name in RoutingInspectionRequestUtils.
 */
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
 * A stateless holder of static parsers. Malformed text makes fastjson throw its JSONException
 * rather than return a partial entity.
 */
public class RoutingInspectionJsonUtils {
    /** 返回创建巡检单返回值的实体类 */
    public static CreateInspectionEntity getCreateInspectionEntity(String sJson) {
        // Fields are filled by fastjson's property matching, so a key missing from the reply
        // leaves that property at its default value.
        return JSON.parseObject(sJson, CreateInspectionEntity.class);
    }

    /** 返回开始巡检返回值的实体类 */
    public static StartInspectionEntity getStartInspectionEntity(String sJson) {
        return JSON.parseObject(sJson, StartInspectionEntity.class);
    }

    /** 返回需要填写的巡检记录 */
    public static NeedDisposeInspectionListEntity getNeedDisposeInspectionListEntity(String sJson) {
        return JSON.parseObject(sJson, NeedDisposeInspectionListEntity.class);
    }

    /** 返回填写的巡检记录 */
    public static InspectionItemListEntity getInspectionItemListEntity(String sJson) {
        return JSON.parseObject(sJson, InspectionItemListEntity.class);
    }

    /** 上传照片接口 */
    public static InspectionFile getInspectionFileEntity(String sJson) {
        // Unlike its neighbours, this parser returns the InspectionFile entity itself rather than
        // a class from entity.response.
        return JSON.parseObject(sJson, InspectionFile.class);
    }

    /** 提交填写的巡检记录 */
    public static SubmitInspectionListEntity getSubmitInspectionListEntity(String sJson) {
        return JSON.parseObject(sJson, SubmitInspectionListEntity.class);
    }

    /** 巡检转派 */
    public static TransformInspectionDocumentEntity getTransformInspectionDocumentEntity(String sJson) {
        return JSON.parseObject(sJson, TransformInspectionDocumentEntity.class);
    }

    /** 关闭巡检单 */
    public static InspectionDocumentCloseEntity getInspectionDocumentCloseEntity(String sJson) {
        return JSON.parseObject(sJson, InspectionDocumentCloseEntity.class);
    }

    /** 拿巡检单总记录 */
    public static InspectionDetailEntity getInspectionDetailEntity(String sJson) {
        return JSON.parseObject(sJson, InspectionDetailEntity.class);
    }

    /** 返回巡检单列表接口 */
    public static InspectionListRecordEntity getInspectionListRecordEntity(String sJson) {
        // This only parses the reply; the page, status and flag that shaped the list are set on
        // the request side.
        return JSON.parseObject(sJson, InspectionListRecordEntity.class);
    }

    /** 返回巡检统计接口 */
    public static SimpleBranchInspectionStatisticsEntity getSimpleBranchInspectionStatisticsEntity(String sJson) {
        return JSON.parseObject(sJson, SimpleBranchInspectionStatisticsEntity.class);
    }
    /** 母单选择 */
    public static BranchModelEntity getBranchModelEntity(String sJson) {
        // As with the other parsers, each call builds a new object and nothing is cached between
        // calls.
        return JSON.parseObject(sJson, BranchModelEntity.class);
    }
}
