/*
 * Turns push pass-through message JSON into entities. Most methods hand the whole string to
 * fastjson, which maps it onto one entity class, and a fastjson parse failure is thrown to the
 * caller as a runtime exception. parsePassThroughMsg instead walks the message with org.json. It
 * reads request_id at the top level and msg_type, user_id and msg_content inside response_params,
 * then picks a case by msg_type. It returns a HashMap holding request_id, user_id and msg_type
 * plus either the command fields or one entity under a case-specific key, so callers must cast the
 * result and look up the key that matches msg_type.
 */
package wsr.kp.platform.utils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wsr.kp.platform.config.PlatformMethodConfig;
import wsr.kp.platform.entity.getui.ApprovalPushReceiverEntity;
import wsr.kp.platform.entity.getui.DailyBriefingAndImportantMessageEntity;
import wsr.kp.platform.entity.getui.DeployMsgEntity;
import wsr.kp.platform.entity.getui.EventServicePushEntity;
import wsr.kp.platform.entity.getui.FeedBackEntity;
import wsr.kp.platform.entity.getui.GeneralPushEntity;
import wsr.kp.platform.entity.getui.GeneralServicePushEntity;
import wsr.kp.platform.entity.getui.InspectionPushEntity;
import wsr.kp.platform.entity.getui.InspectionTaskDeleteEntity;
import wsr.kp.platform.entity.getui.KnowledgeBatchInfo;
import wsr.kp.platform.entity.getui.KnowledgeInfo;
import wsr.kp.platform.entity.getui.MutiAlarmEntity;
import wsr.kp.platform.entity.getui.PerformanceEntity;
import wsr.kp.platform.entity.getui.PushAlarmCommentEntity;
import wsr.kp.platform.entity.getui.PushAlarmEntity;
import wsr.kp.platform.entity.getui.SecurityBatchInfo;
import wsr.kp.platform.entity.getui.SecurityInfo;
import wsr.kp.platform.entity.getui.SecurityManagePushEntity;
import wsr.kp.platform.entity.getui.ServiceV3MessageEntity;
import wsr.kp.platform.entity.getui.SharePushEntity;
import wsr.kp.platform.entity.getui.TopicWatchEntity;
import wsr.kp.platform.entity.getui.WorksheetEntity;
import wsr.kp.platform.entity.response.ConfirmBarcodeEntity;

/**
 * 用于解析平台透传消息的工具类
 */

public class PushJsonUtils {
    /**
     * 解析报警，部署，预警信息的透传消息（ServiceApp）
     *
     * @param jsonString
     * @return
     */
    public static GeneralPushEntity getGeneralPushEntity(String jsonString) {
        // fastjson fills GeneralPushEntity by matching JSON keys to its properties; this method
        // neither checks nor catches anything.
        return JSON.parseObject(jsonString, GeneralPushEntity.class);
    }

    /**
     * 解析接警的透传消息（ServiceApp）
     * @param jsonString
     * @return
     */
    public static GeneralServicePushEntity getGeneralServicePushEntity(String jsonString) {
        return JSON.parseObject(jsonString, GeneralServicePushEntity.class);
    }

    /**
     * 解析事件推送的透传消息(ServiceApp)
     * @param jsonString
     * @return
     */
    public static EventServicePushEntity getEventServicePushEntity(String jsonString) {
        return JSON.parseObject(jsonString, EventServicePushEntity.class);
    }

    /**
     * 解析巡检新增的透传消息(ServiceApp)
     * @param jsonString
     * @return
     */
    public static InspectionPushEntity getInspectionPushEntity(String jsonString) {
        return JSON.parseObject(jsonString, InspectionPushEntity.class);
    }

    /**
     * 解析分享的透传消息(ServiceApp)
     * @param jsonString
     * @return
     */
    public static SharePushEntity getSharePushEntity(String jsonString) {
        return JSON.parseObject(jsonString, SharePushEntity.class);
    }
    /**
     * 解析安防管理的透传消息(ServiceApp)
     * @param jsonString
     * @return
     */
    public static SecurityManagePushEntity getSecurityManagePushEntity(String jsonString) {
        return JSON.parseObject(jsonString, SecurityManagePushEntity.class);
    }

    /**
     * 解析审批的透传消息(ServiceApp)
     * @param jsonString
     * @return
     */
    public static ApprovalPushReceiverEntity getApprovalPushReceiverEntity(String jsonString) {
        return JSON.parseObject(jsonString, ApprovalPushReceiverEntity.class);
    }

    /**
     * 解析服务反馈的透传消息(ServiceApp)
     * @param jsonString
     * @return
     */
    public static FeedBackEntity getFeedBackEntity(String jsonString) {
        return JSON.parseObject(jsonString, FeedBackEntity.class);
    }

    /**
     * 解析重要信息的透传消息
     * @param jsonString
     * @return
     */
    public static DailyBriefingAndImportantMessageEntity getImportantMessageEntity(String jsonString) {
        return JSON.parseObject(jsonString, DailyBriefingAndImportantMessageEntity.class);
    }

    /**
     * 解析服务的透传消息(ServiceApp V3)
     * @param jsonString
     * @return
     */
    public static ServiceV3MessageEntity getServiceV3MessageEntity(String jsonString) {
        // Like the other single-class parsers here, the caller must already know from the message
        // type that the string holds this shape.
        return JSON.parseObject(jsonString, ServiceV3MessageEntity.class);
    }


    /**
     * 解析工单的透传消息
     * @param jsonString
     * @return
     */
    public static WorksheetEntity getWorksheetEntity(String jsonString) {
        return JSON.parseObject(jsonString, WorksheetEntity.class);
    }

    /**
     * 解析绩效考核的透传消息
     * @param jsonString
     * @return
     */
    public static PerformanceEntity getPerformanceEntity(String jsonString) {
        return JSON.parseObject(jsonString, PerformanceEntity.class);
    }

    /**
     * 执行条码管理的透传消息
     * @param jsonString
     * @return
     */
    public static ConfirmBarcodeEntity getConfirmBarcodeEntity(String jsonString) {
        // Parses into the response-side ConfirmBarcodeEntity, not the request entity built in
        // PlatformRequestUtils.
        return JSON.parseObject(jsonString, ConfirmBarcodeEntity.class);
    }

    /**
     * 解析巡检任务删除的透传消息
     * @param jsonString
     * @return
     */
    public static InspectionTaskDeleteEntity getInspectionTaskDeleteEntity(String jsonString) {
        return JSON.parseObject(jsonString, InspectionTaskDeleteEntity.class);
    }


    /**
     * 解析其他的透传消息
     <br/>
     <msg_type>
     0	操作指令
     1	报警
     2	首页部署
     3	评论
     6	安防资讯
     7	专家库
     8	关注的话题下有新动态
     10	批量报警
     *
     * @param jsonString 推送过来的String
     * @return object（需做强转）
     */
    public static synchronized Object parsePassThroughMsg(String jsonString) {
        // Stays null unless a case below matches and reads all its fields, so null covers bad
        // JSON, a missing key and an msg_type with no case.
        Map<String, Object> map = null;
        try {
            // Every getString, getInt, getJSONObject and getJSONArray call below throws
            // JSONException when its key is missing, and the catch block then discards any partly
            // built map.
            JSONObject jsonObject = new JSONObject(jsonString);
            // request_id is read from the top level, while msg_type, user_id and msg_content sit
            // one level down inside response_params.
            String request_id = jsonObject.getString("request_id");
            JSONObject jb_response_params = jsonObject.getJSONObject("response_params");
            int msg_type = jb_response_params.getInt("msg_type");
            int user_id = jb_response_params.getInt("user_id");
            JSONObject jb_msg_content = jb_response_params.getJSONObject("msg_content");
            // The case labels are constants from PlatformMethodConfig; an msg_type matching none
            // of them falls through the switch and the method returns null.
            switch (msg_type) {
                case PlatformMethodConfig._PUSH_RECEIVE_CMD: //操作指令

                    int cmd_id = jb_msg_content.getInt("cmd_id");
                    String cmd_content = jb_msg_content.getString("cmd_content");
                    String user_guid = jb_msg_content.getString("user_guid");
                    // Only this case stores flat values: cmd_id and cmd_content from msg_content
                    // plus user_guid, instead of wrapping them in an entity.
                    map = new HashMap<>();
                    map.put("request_id", request_id);
                    map.put("user_id", user_id);
                    map.put("msg_type", msg_type);
                    map.put("cmd_id", cmd_id);
                    map.put("cmd_content", cmd_content);
                    map.put("user_guid", user_guid);
                    break;
                case PlatformMethodConfig._PUSH_RECEIVE_ALARM: //报警

                    int alarm_id_alarm = jb_msg_content.getInt("alarm_id");
                    String alarm_code_alarm = jb_msg_content.getString("alarm_code");
                    String alarm_time_alarm = jb_msg_content.getString("alarm_time");
                    String branch_name_alarm = jb_msg_content.getString("branch_name");
                    int is_test_alarm = jb_msg_content.getInt("is_test");
                    String remark_alarm = jb_msg_content.getString("remark");
                    // type defaults to 0 when the serialized content does not contain the text
                    // type at all.
                    int type=0;
                    if (jb_msg_content.toString().contains("type")){
                        type = jb_msg_content.getInt("type");
                    }

                    // The alarm fields are passed in the order the PushAlarmEntity constructor
                    // expects; callers read this entity back under the key "alarm".
                    PushAlarmEntity pushAlarmEntity = new PushAlarmEntity(alarm_id_alarm, alarm_code_alarm,
                            alarm_time_alarm, branch_name_alarm, is_test_alarm, remark_alarm,type);
                    map = new HashMap<>();
                    map.put("request_id", request_id);
                    map.put("user_id", user_id);
                    map.put("msg_type", msg_type);
                    map.put("alarm", pushAlarmEntity);
                    break;
                case PlatformMethodConfig._PUSH_RECEIVE_DEPLOY: //首页部署

                    int deploy_id = jb_msg_content.getInt("deploy_id");
                    int organization_id = jb_msg_content.getInt("organization_id");
                    String organization_name = jb_msg_content.getString("organization_name");
                    int operate_type = jb_msg_content.getInt("operate_type");
                    String operate_time = jb_msg_content.getString("operate_time");
                    String remark = jb_msg_content.getString("remark");

                    // Callers read the built entity under the key "deploy".
                    DeployMsgEntity deployMsgEntity = new DeployMsgEntity(deploy_id,organization_id,organization_name,operate_type,operate_time,remark);
                    map = new HashMap<>();
                    map.put("request_id", request_id);
                    map.put("user_id", user_id);
                    map.put("msg_type", msg_type);
                    map.put("deploy", deployMsgEntity);
                    break;
                case PlatformMethodConfig._PUSH_RECEIVE_ALARM_COMMENT: //评论

                        int alarm_id_comment=    jb_msg_content.getInt("alarm_id");
                        int reply_id_comment=     jb_msg_content.getInt("reply_id");
                        int sender_id_comment=     jb_msg_content.getInt("sender_id");
                        String alarm_code_comment=     jb_msg_content.getString("alarm_code");
                        String sender_name_comment=      jb_msg_content.getString("sender_name");
                        String to_name_comment=      jb_msg_content.getString("to_name");
                        String content_comment=    jb_msg_content.getString("content");
                        String post_time_comment=    jb_msg_content.getString("post_time");

                    // The constructor takes alarm_code second, ahead of reply_id and sender_id,
                    // which is not the order the fields are read above; callers read it under
                    // "comment".
                    PushAlarmCommentEntity pushAlarmCommentEntity= new PushAlarmCommentEntity(alarm_id_comment,alarm_code_comment,
                            reply_id_comment,sender_id_comment,sender_name_comment,
                            to_name_comment,content_comment,post_time_comment);
                    map = new HashMap<>();
                    map.put("request_id", request_id);
                    map.put("user_id", user_id);
                    map.put("msg_type", msg_type);
                    map.put("comment", pushAlarmCommentEntity);
                    break;
                case PlatformMethodConfig._PUSH_RECEIVE_SECURITY_INFO: //安防资讯
                    // One batchId applies to the whole push and is copied into every item built in
                    // the loop below.
                    int batchId = jb_msg_content.getInt("batchId");

                    // The timestamp is read from the key "posTime" as spelled here; the same key
                    // is used by the knowledge case.
                    String postTime=jb_msg_content.getString("posTime");
                    JSONArray msgArray = jb_msg_content.getJSONArray("itemList");

                    List<SecurityInfo> msgList = new ArrayList<>();
                    // Builds one SecurityInfo per array element, e.g. batchId 7 with two items
                    // gives two SecurityInfo objects both carrying 7, wrapped in
                    // SecurityBatchInfo(7, posTime, list); an empty itemList gives an empty list,
                    // not null.
                    for(int i = 0; i < msgArray.length(); i ++){
                        // Every item must carry id, title, urlPic and url; one item missing any of
                        // them makes the whole method return null.
                        JSONObject item = msgArray.getJSONObject(i);
                        SecurityInfo entity = new SecurityInfo(batchId,item.getInt("id"),item.getString("title"),
                                item.getString("urlPic"),item.getString("url"));
                        msgList.add(entity);
                    }
                    SecurityBatchInfo securityInfoEntity= new SecurityBatchInfo(batchId,postTime,msgList);
                    map = new HashMap<>();
                    map.put("request_id", request_id);
                    map.put("user_id", user_id);
                    map.put("msg_type", msg_type);
                    map.put("securityInfoEntity", securityInfoEntity);
                    break;
                case PlatformMethodConfig._PUSH_RECEIVE_KNOWLEDGE_INFO: //专家库
                    // Same structure as the security info case, but builds KnowledgeInfo items and
                    // stores the batch under "knowledgeBatchInfo".
                    int batchId_k = jb_msg_content.getInt("batchId");

                    String postTime_k=jb_msg_content.getString("posTime");
                    JSONArray kmsgArray = jb_msg_content.getJSONArray("itemList");

                    List<KnowledgeInfo> kmsgList = new ArrayList<>();
                    for(int i = 0; i < kmsgArray.length(); i ++){
                        JSONObject item = kmsgArray.getJSONObject(i);
                        KnowledgeInfo entity = new KnowledgeInfo(batchId_k,item.getInt("id"),item.getString("title"),
                                item.getString("urlPic"),item.getString("url"));
                        kmsgList.add(entity);
                    }
                    KnowledgeBatchInfo knowledgeBatchInfo= new KnowledgeBatchInfo(batchId_k,postTime_k,kmsgList);
                    map = new HashMap<>();
                    map.put("request_id", request_id);
                    map.put("user_id", user_id);
                    map.put("msg_type", msg_type);
                    map.put("knowledgeBatchInfo", knowledgeBatchInfo);
                    break;
                case PlatformMethodConfig._PUSH_RECEIVE_TOPIC_INFO: //关注的话题下有新动态

                    String topic_type= jb_msg_content.getString("topic_type");
                    int at_me= jb_msg_content.getInt("at_me");
                    // Both topic_type and at_me must be present, otherwise the method returns
                    // null.
                    TopicWatchEntity entity = new TopicWatchEntity(topic_type,at_me);

                    map = new HashMap<>();
                    map.put("request_id", request_id);
                    map.put("user_id", user_id);
                    map.put("msg_type", msg_type);
                    // The key is "topic_type" but its value is the TopicWatchEntity, not the
                    // topic_type string.
                    map.put("topic_type", entity);
                    break;
                case PlatformMethodConfig._PUSH_RECEIVE_MUTI_ALARM: //批量报警

                    String branchName=jb_msg_content.getString("branchName");
                    String beginTime=jb_msg_content.getString("beginTime");
                    String endTime=jb_msg_content.getString("endTime");
                    String alarmCode=jb_msg_content.getString("alarmCode");
                    // count is read as an int from msg_content and passed through unchanged; the
                    // entity is stored under "mutiAlarmEntity".
                    int count=jb_msg_content.getInt("count");

                    MutiAlarmEntity mutiAlarmEntity= new MutiAlarmEntity(branchName,beginTime,endTime,alarmCode,count);
                    map = new HashMap<>();
                    map.put("request_id", request_id);
                    map.put("user_id", user_id);
                    map.put("msg_type", msg_type);
                    map.put("mutiAlarmEntity", mutiAlarmEntity);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Resetting to null ensures a partly filled map is never returned when a later read
            // fails.
            map = null;
        }
        return map;
    }


}
