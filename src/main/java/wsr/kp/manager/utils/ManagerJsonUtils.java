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
    public static TaskItemInfoEntity getTaskItemInfoEntity(String sJson) {
        TaskItemInfoEntity entity = JSON.parseObject(sJson, TaskItemInfoEntity.class);
        return entity;
    }

    public static ReportInfoEntity getReportInfoEntity(String sJson) {
        ReportInfoEntity entity = JSON.parseObject(sJson, ReportInfoEntity.class);
        return entity;
    }

    /*
        根据单位统计欧冠安保人员出勤率
     */
    public static ChildrenOrgSecurityGuardAttendanceInfoEntity getChildrenOrgSecurityGuardAttendanceInfoEntity(String sJson) {
        ChildrenOrgSecurityGuardAttendanceInfoEntity entity = JSON.parseObject(sJson, ChildrenOrgSecurityGuardAttendanceInfoEntity.class);
        return entity;
    }

    /*
        获取安保人员出勤率列表
     */
    public static OrgAttendanceSecurityGuardListEntity getOrgAttendanceSecurityGuardListEntity(String sJson) {
        OrgAttendanceSecurityGuardListEntity entity = JSON.parseObject(sJson, OrgAttendanceSecurityGuardListEntity.class);
        return entity;
    }

    /*
        获取安保人员巡逻率
     */
    public static ChildrenOrgSecurityGuardReportInfoEntity getChildrenOrgSecurityGuardReportInfoEntity(String sJson) {
        ChildrenOrgSecurityGuardReportInfoEntity entity = JSON.parseObject(sJson, ChildrenOrgSecurityGuardReportInfoEntity.class);
        return entity;
    }

    /*
        获取安保人员巡逻率列表
     */
    public static OrgReportSecurityGuardListEntity getOrgReportSecurityGuardListEntity(String sJson) {
        OrgReportSecurityGuardListEntity entity = JSON.parseObject(sJson, OrgReportSecurityGuardListEntity.class);
        return entity;
    }

    /*
        查询责任区信息
     */
    public static QueryResponsibleOrgEntity getQueryResponsibleOrgEntity(String sJson) {
        QueryResponsibleOrgEntity entity = JSON.parseObject(sJson, QueryResponsibleOrgEntity.class);
        return entity;
    }

    /*
        检测记录关联的检测项列表
     */
    public static TaskItemListByReportIdEntity getTaskItemListByReportIdEntity(String sJson) {
        TaskItemListByReportIdEntity entity = JSON.parseObject(sJson, TaskItemListByReportIdEntity.class);
        return entity;
    }
}
