/*
 * Converts message-module response JSON into typed response entities, one static method per entity
 * class, each handing the text and target class to fastjson's JSON.parseObject. It keeps no state,
 * so the methods can be called in any order from any caller holding a raw response body.
 */
package wsr.kp.message.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.message.entity.response.BriefListEntity;
import wsr.kp.message.entity.response.ReportFormPicUrlEntity;
import wsr.kp.message.entity.response.SingleBriefAlarmInfoEntity;
import wsr.kp.message.entity.response.SingleBriefDeployInfoEntity;
import wsr.kp.message.entity.response.SingleBriefServiceInfoEntity;
import wsr.kp.message.entity.response.SysPubMsgListEntity;
import wsr.kp.message.entity.response.TodayBriefEntity;

/**
 * 消息模块的JSON解析工具
 */

public class MessageJsonUtils {

    /**
     * 消息---当天简报信息总和
     *
     * @param sJson
     * @return
     */
    public static TodayBriefEntity getJsonTodayBriefEntity(String sJson) {
        // fastjson maps JSON keys onto the entity's properties by name; text that is not valid
        // JSON makes parseObject throw a fastjson JSONException rather than return a partial
        // object.
        return JSON.parseObject(sJson, TodayBriefEntity.class);
    }

    /**
     * 消息---当天报警信息统计
     *
     * @param sJson
     * @return
     */
    public static SingleBriefAlarmInfoEntity getJsonSingleBriefAlarmInfoEntity(
            String sJson) {
        return JSON.parseObject(sJson, SingleBriefAlarmInfoEntity.class);
    }

    /**
     * 消息---当天部署信息统计
     *
     * @param sJson
     * @return
     */
    public static SingleBriefDeployInfoEntity getJsonSingleBriefDeployInfoEntity(
            String sJson) {
        return JSON.parseObject(sJson, SingleBriefDeployInfoEntity.class);
    }

    /**
     * 消息---当天告警信息统计
     *
     * @param sJson
     * @return
     */
    public static SingleBriefServiceInfoEntity getJsonSingleBriefServiceInfoEntity(
            String sJson) {
        // The target class is the service-info entity, although the Javadoc above it describes
        // alarm statistics; callers should go by the return type.
        return JSON.parseObject(sJson, SingleBriefServiceInfoEntity.class);
    }

    /**
     * 消息---简报列表
     *
     * @param sJson
     * @return
     */
    public static BriefListEntity getJsonBriefListEntity(String sJson) {
        return JSON.parseObject(sJson, BriefListEntity.class);
    }

    /**
     * 消息---系统消息列表
     *
     * @param sJson
     * @return
     */
    public static SysPubMsgListEntity getJsonSysPubMsgListEntity(String sJson) {
        return JSON.parseObject(sJson, SysPubMsgListEntity.class);
    }

    /**
     * 消息---报表网页url
     *
     * @param sJson
     * @return
     */
    public static ReportFormPicUrlEntity getJsonReportFormPicUrlEntity(
            String sJson) {
        // The same one-line delegation as the other methods; only the target class differs.
        return JSON.parseObject(sJson, ReportFormPicUrlEntity.class);
    }

}
