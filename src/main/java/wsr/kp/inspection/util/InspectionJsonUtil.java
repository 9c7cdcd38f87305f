package wsr.kp.inspection.util;

import com.alibaba.fastjson.JSON;

import wsr.kp.inspection.entity.response.AddBranchTaskListEntity;
import wsr.kp.inspection.entity.response.BranchTrunkListEntity;
import wsr.kp.inspection.entity.response.CheckProblemOrgListEntity;
import wsr.kp.inspection.entity.response.DistributeTaskItemEntity;
import wsr.kp.inspection.entity.response.InspectReportListEntity;
import wsr.kp.inspection.entity.response.InspectTaskListEntity;
import wsr.kp.inspection.entity.response.ItemScoringStandardListEntity;
import wsr.kp.inspection.entity.response.NextOrgListEntity;
import wsr.kp.inspection.entity.response.OrgCheckInfoEntity;
import wsr.kp.inspection.entity.response.OrgCheckProblemInfoEntity;
import wsr.kp.inspection.entity.response.OrgRiskDurationEntity;
import wsr.kp.inspection.entity.response.OrgStatisticalDetailEntity;
import wsr.kp.inspection.entity.response.QueryPersonListEntity;
import wsr.kp.inspection.entity.response.ReformHistoryListEntity;
import wsr.kp.inspection.entity.response.ReformTaskListEntity;
import wsr.kp.inspection.entity.response.ReportAdjustListEntity;
import wsr.kp.inspection.entity.response.ReportCommentListEntity;
import wsr.kp.inspection.entity.response.ReportDetailEntity;
import wsr.kp.inspection.entity.response.ReportItemListEntity;
import wsr.kp.inspection.entity.response.ReportProblemListEntity;
import wsr.kp.inspection.entity.response.RiskDurationOrgListEntity;
import wsr.kp.inspection.entity.response.SendReportCommentEntity;
import wsr.kp.inspection.entity.response.StandardsItemDetailEntity;
import wsr.kp.inspection.entity.response.StandardsListEntity;
import wsr.kp.inspection.entity.response.StandardsTrunkItemsEntity;
import wsr.kp.inspection.entity.response.StatisticalCheckerListEntity;
import wsr.kp.inspection.entity.response.StatisticalDetailEntity;
import wsr.kp.inspection.entity.response.StatisticalDetailListEntity;
import wsr.kp.inspection.entity.response.SubmitItemScoringStandardEntity;
import wsr.kp.inspection.entity.response.TaskItemInspectInfoEntity;
import wsr.kp.inspection.entity.response.TaskTrunkItemsEntity;
import wsr.kp.inspection.entity.response.UnHandleModelCountEntity;
import wsr.kp.inspection.entity.response.UploadFileEntity;

/**
 * Static helpers that turn a server JSON response string into its response entity using fastjson.
 * Each helper only calls JSON.parseObject with the target class. Fields are matched by name, and
 * JSON keys with no matching property are ignored. fastjson returns null for null or empty input,
 * so callers must check the result before reading from it. Malformed JSON makes fastjson throw
 * instead of returning. No helper validates any field values, and none catches exceptions.
 */
public class InspectionJsonUtil {
    /**
     * Parses the response that BeanToDBUtils.saveTaskTrunkItems and saveScoringStandardList read
     * through getResult().getTaskItemList().
     */
    public static TaskTrunkItemsEntity getTaskTrunkItemsEntity(String sJson) {
        TaskTrunkItemsEntity entity = JSON.parseObject(sJson, TaskTrunkItemsEntity.class);
        return entity;
    }

    public static TaskItemInspectInfoEntity getTaskItemInspectInfoEntity(String sJson) {
        TaskItemInspectInfoEntity entity = JSON.parseObject(sJson, TaskItemInspectInfoEntity.class);
        return entity;
    }

    public static InspectReportListEntity getInspectReportListEntity(String sJson) {
        InspectReportListEntity entity = JSON.parseObject(sJson, InspectReportListEntity.class);
        return entity;
    }

    public static ReportDetailEntity getReportDetailEntity(String sJson) {
        ReportDetailEntity entity = JSON.parseObject(sJson, ReportDetailEntity.class);
        return entity;
    }
    public static ReportProblemListEntity getReportProblemListEntity(String sJson) {
        ReportProblemListEntity entity = JSON.parseObject(sJson, ReportProblemListEntity.class);
        return entity;
    }
    public static ReportItemListEntity getReportItemListEntity(String sJson) {
        ReportItemListEntity entity = JSON.parseObject(sJson, ReportItemListEntity.class);
        return entity;
    }
    public static SendReportCommentEntity getSendReportCommentEntity(String sJson) {
        SendReportCommentEntity entity = JSON.parseObject(sJson, SendReportCommentEntity.class);
        return entity;
    }
    public static ReportCommentListEntity getReportCommentListEntity(String sJson) {
        ReportCommentListEntity entity = JSON.parseObject(sJson, ReportCommentListEntity.class);
        return entity;
    }
    public static ReformHistoryListEntity getReformHistoryListEntity(String sJson) {
        ReformHistoryListEntity entity = JSON.parseObject(sJson, ReformHistoryListEntity.class);
        return entity;
    }
    public static ReformTaskListEntity getReformTaskListEntity(String sJson) {
        ReformTaskListEntity entity = JSON.parseObject(sJson, ReformTaskListEntity.class);
        return entity;
    }

    public static StandardsTrunkItemsEntity getJsonStandardsTrunkItemsEntity(String sJson) {
        StandardsTrunkItemsEntity entity = JSON.parseObject(sJson, StandardsTrunkItemsEntity.class);
        return entity;
    }

    public static StandardsItemDetailEntity getJsonStandardsItemDetailEntity(String sJson) {
        StandardsItemDetailEntity entity = JSON.parseObject(sJson, StandardsItemDetailEntity.class);
        return entity;
    }

    public static StandardsListEntity getJsonStandardsListEntity(String sJson) {
        StandardsListEntity entity = JSON.parseObject(sJson, StandardsListEntity.class);
        return entity;
    }
    public static UnHandleModelCountEntity getUnHandleModelCountEntity(String sJson){
        UnHandleModelCountEntity entity = JSON.parseObject(sJson, UnHandleModelCountEntity.class);
        return entity;
    }
    public static BranchTrunkListEntity getBranchTrunkListEntity(String sJson){
        BranchTrunkListEntity entity = JSON.parseObject(sJson, BranchTrunkListEntity.class);
        return entity;
    }
    public static StatisticalDetailEntity getJsonStatisticalDetailEntity(String sJson) {
        StatisticalDetailEntity entity = JSON.parseObject(sJson, StatisticalDetailEntity.class);
        return entity;
    }

    public static StatisticalDetailListEntity getJsonStatisticalDetailListEntity(String sJson) {
        StatisticalDetailListEntity entity = JSON.parseObject(sJson, StatisticalDetailListEntity.class);
        return entity;
    }

    public static StatisticalCheckerListEntity getJsonStatisticalCheckerListEntity(String sJson) {
        StatisticalCheckerListEntity entity = JSON.parseObject(sJson, StatisticalCheckerListEntity.class);
        return entity;
    }

    public static DistributeTaskItemEntity getDistributeTaskItemEntity(String sJson) {
        DistributeTaskItemEntity entity = JSON.parseObject(sJson, DistributeTaskItemEntity.class);
        return entity;
    }
    public static ReportAdjustListEntity getReportAdjustListEntity(String sJson) {
        ReportAdjustListEntity entity = JSON.parseObject(sJson, ReportAdjustListEntity.class);
        return entity;
    }
    public static InspectTaskListEntity getInspectTaskListEntity(String sJson) {
        InspectTaskListEntity entity = JSON.parseObject(sJson, InspectTaskListEntity.class);
        return entity;
    }
    public static QueryPersonListEntity getQueryPersonListEntity(String sJson){
        QueryPersonListEntity entity = JSON.parseObject(sJson, QueryPersonListEntity.class);
        return entity;
    }
    public static ItemScoringStandardListEntity getItemScoringStandardList(String sJson){
        ItemScoringStandardListEntity entity = JSON.parseObject(sJson, ItemScoringStandardListEntity.class);
        return entity;
    }
    public static SubmitItemScoringStandardEntity getSubmitItemScoringStandard(String sJson){
        SubmitItemScoringStandardEntity entity = JSON.parseObject(sJson, SubmitItemScoringStandardEntity.class);
        return entity;
    }
    public static UploadFileEntity getUploadFileEntity(String sJson){
        UploadFileEntity entity = JSON.parseObject(sJson, UploadFileEntity.class);
        return entity;
    }
    public static OrgStatisticalDetailEntity getJsonOrgStatisticalDetailEntity(String sJson){
        OrgStatisticalDetailEntity entity = JSON.parseObject(sJson, OrgStatisticalDetailEntity.class);
        return entity;
    }
    public static OrgCheckInfoEntity getJsonOrgCheckInfo(String sJson){
        OrgCheckInfoEntity entity = JSON.parseObject(sJson, OrgCheckInfoEntity.class);
        return entity;
    }
    public static OrgCheckProblemInfoEntity getJsonOrgCheckProblemInfo(String sJson){
        OrgCheckProblemInfoEntity entity = JSON.parseObject(sJson, OrgCheckProblemInfoEntity.class);
        return entity;
    }
    public static OrgRiskDurationEntity getJsonOrgRiskDuration(String sJson){
        OrgRiskDurationEntity entity = JSON.parseObject(sJson, OrgRiskDurationEntity.class);
        return entity;
    }
    public static CheckProblemOrgListEntity getJsonCheckProblemOrgList(String sJson){
        CheckProblemOrgListEntity entity = JSON.parseObject(sJson, CheckProblemOrgListEntity.class);
        return entity;
    }
    public static RiskDurationOrgListEntity getJsonRiskDurationOrgList(String sJson){
        RiskDurationOrgListEntity entity = JSON.parseObject(sJson, RiskDurationOrgListEntity.class);
        return entity;
    }
    public static NextOrgListEntity getJsonNextOrgList(String sJson){
        NextOrgListEntity entity = JSON.parseObject(sJson, NextOrgListEntity.class);
        return entity;
    }
    public static AddBranchTaskListEntity getAddBranchTaskListEntity(String sJson){
        AddBranchTaskListEntity entity = JSON.parseObject(sJson, AddBranchTaskListEntity.class);
        return entity;
    }
}
