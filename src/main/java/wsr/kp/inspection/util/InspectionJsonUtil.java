/*
 * Turns raw JSON response strings into typed response entities with fastjson's JSON.parseObject,
 * one static method per entity class. The methods are stateless and independent; nothing is
 * cached, checked or caught here. A null input string returns null, and malformed JSON throws
 * fastjson's JSONException, which the caller must handle. JSON keys map onto the entity class's
 * properties: unmatched keys are ignored and absent keys leave the fields at their defaults.
 */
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

public class InspectionJsonUtil {
    /**
     * The result feeds BeanToDBUtils.saveTaskTrunkItems and saveScoringStandardList, which call
     * getResult().getTaskItemList() without null checks, so a response lacking a result must be
     * caught before passing it on.
     */
    public static TaskTrunkItemsEntity getTaskTrunkItemsEntity(String sJson) {
        return JSON.parseObject(sJson, TaskTrunkItemsEntity.class);
    }

    /**
     * Each call builds a new entity instance, so changes made to one parsed object do not affect
     * later parses of the same string.
     */
    public static TaskItemInspectInfoEntity getTaskItemInspectInfoEntity(String sJson) {
        return JSON.parseObject(sJson, TaskItemInspectInfoEntity.class);
    }

    /**
     * The report parsers from here on follow one pattern, and the class argument alone decides
     * which keys are read. Parsing a string with the wrong method gives an object with mostly
     * default fields rather than an error.
     */
    public static InspectReportListEntity getInspectReportListEntity(String sJson) {
        return JSON.parseObject(sJson, InspectReportListEntity.class);
    }

    public static ReportDetailEntity getReportDetailEntity(String sJson) {
        return JSON.parseObject(sJson, ReportDetailEntity.class);
    }
    /**
     * An empty JSON object "{}" yields an instance with every field at its default, so callers
     * cannot tell it apart from a response that carried only default values.
     */
    public static ReportProblemListEntity getReportProblemListEntity(String sJson) {
        return JSON.parseObject(sJson, ReportProblemListEntity.class);
    }
    public static ReportItemListEntity getReportItemListEntity(String sJson) {
        return JSON.parseObject(sJson, ReportItemListEntity.class);
    }
    public static SendReportCommentEntity getSendReportCommentEntity(String sJson) {
        return JSON.parseObject(sJson, SendReportCommentEntity.class);
    }
    public static ReportCommentListEntity getReportCommentListEntity(String sJson) {
        return JSON.parseObject(sJson, ReportCommentListEntity.class);
    }
    /**
     * Reform history and reform task responses are parsed separately; nothing here links the two
     * entities.
     */
    public static ReformHistoryListEntity getReformHistoryListEntity(String sJson) {
        return JSON.parseObject(sJson, ReformHistoryListEntity.class);
    }
    public static ReformTaskListEntity getReformTaskListEntity(String sJson) {
        return JSON.parseObject(sJson, ReformTaskListEntity.class);
    }

    /**
     * Methods with a getJson prefix behave exactly like those with a plain get prefix; the prefix
     * makes no difference to parsing.
     */
    public static StandardsTrunkItemsEntity getJsonStandardsTrunkItemsEntity(String sJson) {
        return JSON.parseObject(sJson, StandardsTrunkItemsEntity.class);
    }

    public static StandardsItemDetailEntity getJsonStandardsItemDetailEntity(String sJson) {
        return JSON.parseObject(sJson, StandardsItemDetailEntity.class);
    }

    public static StandardsListEntity getJsonStandardsListEntity(String sJson) {
        return JSON.parseObject(sJson, StandardsListEntity.class);
    }
    /**
     * Only the class passed differs from the other methods; any count inside is whatever number
     * the JSON carries, with no range check.
     */
    public static UnHandleModelCountEntity getUnHandleModelCountEntity(String sJson){
        return JSON.parseObject(sJson, UnHandleModelCountEntity.class);
    }
    /**
     * BranchTrunkListEntity contains the nested TrunkListEntity type that
     * OnItemSelectBranchListener receives for each selected row.
     */
    public static BranchTrunkListEntity getBranchTrunkListEntity(String sJson){
        return JSON.parseObject(sJson, BranchTrunkListEntity.class);
    }
    /**
     * The statistical detail, detail list and checker list parsers return three unrelated classes,
     * so each response string must go to its matching method.
     */
    public static StatisticalDetailEntity getJsonStatisticalDetailEntity(String sJson) {
        return JSON.parseObject(sJson, StatisticalDetailEntity.class);
    }

    public static StatisticalDetailListEntity getJsonStatisticalDetailListEntity(String sJson) {
        return JSON.parseObject(sJson, StatisticalDetailListEntity.class);
    }

    public static StatisticalCheckerListEntity getJsonStatisticalCheckerListEntity(String sJson) {
        return JSON.parseObject(sJson, StatisticalCheckerListEntity.class);
    }

    /**
     * Like the others, this returns null for a null input string, so callers should check before
     * reading fields.
     */
    public static DistributeTaskItemEntity getDistributeTaskItemEntity(String sJson) {
        return JSON.parseObject(sJson, DistributeTaskItemEntity.class);
    }
    public static ReportAdjustListEntity getReportAdjustListEntity(String sJson) {
        return JSON.parseObject(sJson, ReportAdjustListEntity.class);
    }
    public static InspectTaskListEntity getInspectTaskListEntity(String sJson) {
        return JSON.parseObject(sJson, InspectTaskListEntity.class);
    }
    public static QueryPersonListEntity getQueryPersonListEntity(String sJson){
        return JSON.parseObject(sJson, QueryPersonListEntity.class);
    }
    /**
     * ItemScoringStandardListEntity is a separate class from the StandardList nested in
     * TaskTrunkItemsEntity that BeanToDBUtils reads; nothing here converts between them.
     */
    public static ItemScoringStandardListEntity getItemScoringStandardList(String sJson){
        return JSON.parseObject(sJson, ItemScoringStandardListEntity.class);
    }
    /**
     * Parses the reply to a scoring-standard submission; it does not touch the Hawk cache or the
     * database, which BeanToDBUtils and PointsUtils handle.
     */
    public static SubmitItemScoringStandardEntity getSubmitItemScoringStandard(String sJson){
        return JSON.parseObject(sJson, SubmitItemScoringStandardEntity.class);
    }
    /**
     * Parses the upload response as-is; any file reference inside is whatever the JSON holds.
     */
    public static UploadFileEntity getUploadFileEntity(String sJson){
        return JSON.parseObject(sJson, UploadFileEntity.class);
    }
    /**
     * The organisation-level parsers below each map onto their own entity class and share no state
     * or conversion with one another.
     */
    public static OrgStatisticalDetailEntity getJsonOrgStatisticalDetailEntity(String sJson){
        return JSON.parseObject(sJson, OrgStatisticalDetailEntity.class);
    }
    public static OrgCheckInfoEntity getJsonOrgCheckInfo(String sJson){
        return JSON.parseObject(sJson, OrgCheckInfoEntity.class);
    }
    public static OrgCheckProblemInfoEntity getJsonOrgCheckProblemInfo(String sJson){
        return JSON.parseObject(sJson, OrgCheckProblemInfoEntity.class);
    }
    public static OrgRiskDurationEntity getJsonOrgRiskDuration(String sJson){
        return JSON.parseObject(sJson, OrgRiskDurationEntity.class);
    }
    public static CheckProblemOrgListEntity getJsonCheckProblemOrgList(String sJson){
        return JSON.parseObject(sJson, CheckProblemOrgListEntity.class);
    }
    public static RiskDurationOrgListEntity getJsonRiskDurationOrgList(String sJson){
        return JSON.parseObject(sJson, RiskDurationOrgListEntity.class);
    }
    /**
     * No paging or merging happens here; each call parses a single response string in full.
     */
    public static NextOrgListEntity getJsonNextOrgList(String sJson){
        return JSON.parseObject(sJson, NextOrgListEntity.class);
    }
    /**
     * Parses into AddBranchTaskListEntity with the same behaviour on null and malformed input as
     * every other method in this class.
     */
    public static AddBranchTaskListEntity getAddBranchTaskListEntity(String sJson){
        return JSON.parseObject(sJson, AddBranchTaskListEntity.class);
    }
}
