/*
 * Turns JSON text returned by the manager module's remote calls into typed response objects, with
 * one static method per response type. Each method hands the whole string to fastjson's
 * JSON.parseObject with a fixed target class, so the matching request built in ManagerRequestUtil
 * decides which parser a caller should use. No state is kept between calls.
 */
package wsr.kp.manager.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.manager.entity.response.ChildrenOrgSecurityGuardAttendanceInfoEntity;
import wsr.kp.manager.entity.response.ChildrenOrgSecurityGuardReportInfoEntity;
import wsr.kp.manager.entity.response.OrgAttendanceSecurityGuardListEntity;
import wsr.kp.manager.entity.response.OrgReportSecurityGuardListEntity;
import wsr.kp.manager.entity.response.QueryResponsibleOrgEntity;
import wsr.kp.manager.entity.response.ReportInfoEntity;
import wsr.kp.manager.entity.response.TaskItemInfoEntity;
import wsr.kp.manager.entity.response.TaskItemListByReportIdEntity;

public class ManagerJsonUtils {
    /**
     * Malformed JSON makes fastjson throw a JSONException rather than return a partial object, so
     * callers that must survive bad server text need to catch it.
     */
    public static TaskItemInfoEntity getTaskItemInfoEntity(String sJson) {
        return JSON.parseObject(sJson, TaskItemInfoEntity.class);
    }

    public static ReportInfoEntity getReportInfoEntity(String sJson) {
        return JSON.parseObject(sJson, ReportInfoEntity.class);
    }

    /*
        根据单位统计欧冠安保人员出勤率
     */
    public static ChildrenOrgSecurityGuardAttendanceInfoEntity getChildrenOrgSecurityGuardAttendanceInfoEntity(String sJson) {
        // fastjson's default mapping skips fields that are present in the text but absent from the
        // target class, so the response class decides what survives parsing.
        return JSON.parseObject(sJson, ChildrenOrgSecurityGuardAttendanceInfoEntity.class);
    }

    /*
        获取安保人员出勤率列表
     */
    public static OrgAttendanceSecurityGuardListEntity getOrgAttendanceSecurityGuardListEntity(String sJson) {
        return JSON.parseObject(sJson, OrgAttendanceSecurityGuardListEntity.class);
    }

    /*
        获取安保人员巡逻率
     */
    public static ChildrenOrgSecurityGuardReportInfoEntity getChildrenOrgSecurityGuardReportInfoEntity(String sJson) {
        return JSON.parseObject(sJson, ChildrenOrgSecurityGuardReportInfoEntity.class);
    }

    /*
        获取安保人员巡逻率列表
     */
    public static OrgReportSecurityGuardListEntity getOrgReportSecurityGuardListEntity(String sJson) {
        return JSON.parseObject(sJson, OrgReportSecurityGuardListEntity.class);
    }

    /*
        查询责任区信息
     */
    public static QueryResponsibleOrgEntity getQueryResponsibleOrgEntity(String sJson) {
        return JSON.parseObject(sJson, QueryResponsibleOrgEntity.class);
    }

    /*
        检测记录关联的检测项列表
     */
    public static TaskItemListByReportIdEntity getTaskItemListByReportIdEntity(String sJson) {
        return JSON.parseObject(sJson, TaskItemListByReportIdEntity.class);
    }
}
