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
 * Typed wrappers around fastjson's JSON.parseObject, one per response entity. Each call builds a
 * new object from the text it is given, and nothing is cached or shared between calls.
 */
public class AlarmJsonUtils {

    /**
     * All methods here follow the same input rules. A null string yields null instead of an
     * entity. Malformed JSON throws fastjson's unchecked JSONException. Keys with no matching
     * property on the target class are skipped. Callers that pass a raw response body must be
     * ready for all three.
     */
    public static AlarmPermissionEntity getAlarmPermissionEntity(String sJson) {
        // Properties absent from the text keep whatever value the new entity starts with. So a
        // missing field cannot be told apart from one that was sent with that same value.
        AlarmPermissionEntity object = JSON.parseObject(sJson, AlarmPermissionEntity.class);
        return object;
    }

    public static AlarmCountEntity getAlarmCountEntity(String sJson) {
        AlarmCountEntity object = JSON.parseObject(sJson, AlarmCountEntity.class);
        return object;
    }

    public static AlarmNewBestEntity getAlarmNewBestEntity(String sJson) {
        AlarmNewBestEntity object = JSON.parseObject(sJson, AlarmNewBestEntity.class);
        return object;
    }

    public static AlarmTypeListEntity getAlarmTypeListEntity(String sJson) {
        AlarmTypeListEntity object = JSON.parseObject(sJson, AlarmTypeListEntity.class);
        return object;
    }

    public static AlarmInfoEntity getAlarmInfoEntity(String sJson) {
        AlarmInfoEntity object = JSON.parseObject(sJson, AlarmInfoEntity.class);
        return object;
    }

    public static AlarmCommentEntity getAlarmCommentEntity(String sJson) {
        AlarmCommentEntity object = JSON.parseObject(sJson, AlarmCommentEntity.class);
        return object;
    }

    public static AlarmGetParticipantEntity getAlarmGetParticipantEntity(String sJson) {
        AlarmGetParticipantEntity object = JSON.parseObject(sJson, AlarmGetParticipantEntity.class);
        return object;
    }

    public static AlarmBenchGroupInfoEntity getAlarmBenchGroupInfoEntity(String sJson) {
        AlarmBenchGroupInfoEntity object = JSON.parseObject(sJson, AlarmBenchGroupInfoEntity.class);
        return object;
    }

    public static AlarmCommentReplyEntity getAlarmCommentReplyEntity(String sJson) {
        AlarmCommentReplyEntity object = JSON.parseObject(sJson, AlarmCommentReplyEntity.class);
        return object;
    }

    /**
     * The result type lives in the service package rather than alarm, but it is parsed exactly
     * like the alarm entities.
     */
    public static SingleWxInfoEntity getSingleWxInfoEntity(String sJson) {
        SingleWxInfoEntity object = JSON.parseObject(sJson, SingleWxInfoEntity.class);
        return object;
    }

    public static TrackMaintainInfoEntity getTrackMaintainInfoEntity(String sJson) {
        TrackMaintainInfoEntity object = JSON.parseObject(sJson, TrackMaintainInfoEntity.class);
        return object;
    }

    public static SonBranchListEntity getSonBranchListEntity(String sJson) {
        SonBranchListEntity object = JSON.parseObject(sJson, SonBranchListEntity.class);
        return object;
    }

    public static AlarmListEntity getAlarmListEntity(String sJson) {
        AlarmListEntity object = JSON.parseObject(sJson, AlarmListEntity.class);
        return object;
    }

    public static WebVideo getWebVideo(String sJson) {
        WebVideo object = JSON.parseObject(sJson, WebVideo.class);
        return object;
    }

    /**
     * The getJson prefix on this and the next four methods is only a naming difference. Parsing
     * works the same as in the other methods.
     */
    public static AlarmInfoByAlarmId2Entity getJsonAlarmInfoByAlarmId2Entity(String sJson) {
        AlarmInfoByAlarmId2Entity object = JSON.parseObject(sJson, AlarmInfoByAlarmId2Entity.class);
        return object;
    }

    public static RegionResponsibilityListEntity getJsonRegionResponsibilityListEntity(String sJson) {
        RegionResponsibilityListEntity object = JSON.parseObject(sJson, RegionResponsibilityListEntity.class);
        return object;
    }
    public static PeriodAlarmCountChartEntity getJsonPeriodAlarmCountChartEntity(String sJson) {
        PeriodAlarmCountChartEntity object = JSON.parseObject(sJson, PeriodAlarmCountChartEntity.class);
        return object;
    }

    public static PeriodAlarmSummaryListEntity getJsonPeriodAlarmSummaryListEntity(String sJson) {
        PeriodAlarmSummaryListEntity object = JSON.parseObject(sJson, PeriodAlarmSummaryListEntity.class);
        return object;
    }

    public static PeriodSomeAlarmSummaryEntity getJsonPeriodSomeAlarmSummaryEntity(String sJson) {
        PeriodSomeAlarmSummaryEntity object = JSON.parseObject(sJson, PeriodSomeAlarmSummaryEntity.class);
        return object;
    }

    public static PeriodSomeAlarmCountLineEntity getPeriodSomeAlarmCountLineEntity(String sJson) {
        PeriodSomeAlarmCountLineEntity object = JSON.parseObject(sJson, PeriodSomeAlarmCountLineEntity.class);
        return object;
    }

    public static PeriodSomeAlarmHourCountEntity getPeriodSomeAlarmHourCountEntity(String sJson) {
        PeriodSomeAlarmHourCountEntity object = JSON.parseObject(sJson, PeriodSomeAlarmHourCountEntity.class);
        return object;
    }

    public static AlarmPreplanListEntity getAlarmPreplanListEntity(String sJson) {
        AlarmPreplanListEntity object = JSON.parseObject(sJson, AlarmPreplanListEntity.class);
        return object;
    }
}
