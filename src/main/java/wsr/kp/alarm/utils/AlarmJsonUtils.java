/*
 * Turns JSON response text into typed response entities for the alarm screens, plus a few entities
 * from the service and share packages. Each static method is a single fastjson JSON.parseObject
 * call bound to one entity class. Callers pick the method that matches the request they sent and
 * get back an object whose properties fastjson fills from the JSON keys with matching names.
 * Nothing is cached or shared between calls, and malformed JSON surfaces as a fastjson
 * JSONException rather than being caught here.
 */
package wsr.kp.alarm.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.alarm.entity.response.AlarmBenchGroupInfoEntity;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;
import wsr.kp.alarm.entity.response.AlarmCommentReplyEntity;
import wsr.kp.alarm.entity.response.AlarmCountEntity;
import wsr.kp.alarm.entity.response.AlarmGetParticipantEntity;
import wsr.kp.alarm.entity.response.AlarmInfoEntity;
import wsr.kp.alarm.entity.response.AlarmListEntity;
import wsr.kp.alarm.entity.response.AlarmNewBestEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmPreplanListEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.alarm.entity.response.PeriodAlarmCountChartEntity;
import wsr.kp.alarm.entity.response.PeriodAlarmSummaryListEntity;
import wsr.kp.alarm.entity.response.PeriodSomeAlarmCountLineEntity;
import wsr.kp.alarm.entity.response.PeriodSomeAlarmHourCountEntity;
import wsr.kp.alarm.entity.response.PeriodSomeAlarmSummaryEntity;
import wsr.kp.alarm.entity.response.RegionResponsibilityListEntity;
import wsr.kp.alarm.entity.response.SonBranchListEntity;
import wsr.kp.alarm.entity.response.WebVideo;
import wsr.kp.service.entity.response.SingleWxInfoEntity;
import wsr.kp.service.entity.response.TrackMaintainInfoEntity;
import wsr.kp.share.entity.response.AlarmInfoByAlarmId2Entity;

/**
 * Holds no state and every method is static, so each call parses its input independently and the
 * methods can be called in any order.
 */
public class AlarmJsonUtils {

    /**
     * Parses the permission response; fastjson binds JSON keys to the entity's properties by name,
     * so renaming a property in the entity class changes which key fills it.
     */
    public static AlarmPermissionEntity getAlarmPermissionEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmPermissionEntity.class);
    }

    public static AlarmCountEntity getAlarmCountEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmCountEntity.class);
    }

    public static AlarmNewBestEntity getAlarmNewBestEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmNewBestEntity.class);
    }

    public static AlarmTypeListEntity getAlarmTypeListEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmTypeListEntity.class);
    }

    public static AlarmInfoEntity getAlarmInfoEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmInfoEntity.class);
    }

    public static AlarmCommentEntity getAlarmCommentEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmCommentEntity.class);
    }

    public static AlarmGetParticipantEntity getAlarmGetParticipantEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmGetParticipantEntity.class);
    }

    public static AlarmBenchGroupInfoEntity getAlarmBenchGroupInfoEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmBenchGroupInfoEntity.class);
    }

    public static AlarmCommentReplyEntity getAlarmCommentReplyEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmCommentReplyEntity.class);
    }

    /**
     * Parses into an entity from the service package, so a change to that package's response shape
     * also changes what this alarm helper returns.
     */
    public static SingleWxInfoEntity getSingleWxInfoEntity(String sJson) {
        return JSON.parseObject(sJson, SingleWxInfoEntity.class);
    }

    public static TrackMaintainInfoEntity getTrackMaintainInfoEntity(String sJson) {
        return JSON.parseObject(sJson, TrackMaintainInfoEntity.class);
    }

    public static SonBranchListEntity getSonBranchListEntity(String sJson) {
        return JSON.parseObject(sJson, SonBranchListEntity.class);
    }

    /**
     * Parses the alarm list response as one entity object, so any list inside it is reached
     * through that entity rather than returned directly.
     */
    public static AlarmListEntity getAlarmListEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmListEntity.class);
    }

    public static WebVideo getWebVideo(String sJson) {
        return JSON.parseObject(sJson, WebVideo.class);
    }

    /**
     * Works exactly like its neighbours despite the Json prefix in the name; the target type comes
     * from the share package.
     */
    public static AlarmInfoByAlarmId2Entity getJsonAlarmInfoByAlarmId2Entity(String sJson) {
        return JSON.parseObject(sJson, AlarmInfoByAlarmId2Entity.class);
    }

    public static RegionResponsibilityListEntity getJsonRegionResponsibilityListEntity(String sJson) {
        return JSON.parseObject(sJson, RegionResponsibilityListEntity.class);
    }
    /**
     * Parses the period chart response and pairs by name with the getPeriodAlarmCountChartEntity
     * builder in AlarmRequestUtils, which sends App_Get_PeriodAlarmCountChart.
     */
    public static PeriodAlarmCountChartEntity getJsonPeriodAlarmCountChartEntity(String sJson) {
        return JSON.parseObject(sJson, PeriodAlarmCountChartEntity.class);
    }

    public static PeriodAlarmSummaryListEntity getJsonPeriodAlarmSummaryListEntity(String sJson) {
        return JSON.parseObject(sJson, PeriodAlarmSummaryListEntity.class);
    }

    public static PeriodSomeAlarmSummaryEntity getJsonPeriodSomeAlarmSummaryEntity(String sJson) {
        return JSON.parseObject(sJson, PeriodSomeAlarmSummaryEntity.class);
    }

    public static PeriodSomeAlarmCountLineEntity getPeriodSomeAlarmCountLineEntity(String sJson) {
        return JSON.parseObject(sJson, PeriodSomeAlarmCountLineEntity.class);
    }

    public static PeriodSomeAlarmHourCountEntity getPeriodSomeAlarmHourCountEntity(String sJson) {
        return JSON.parseObject(sJson, PeriodSomeAlarmHourCountEntity.class);
    }

    /**
     * Parses the preplan list response; its counterpart by name in AlarmRequestUtils is
     * getAlarmPreplanListEntity, which sends App_Get_AlarmPreplanList.
     */
    public static AlarmPreplanListEntity getAlarmPreplanListEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmPreplanListEntity.class);
    }
}
