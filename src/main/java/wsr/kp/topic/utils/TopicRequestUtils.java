/*
 * Builds the request objects for the topic JSON-RPC calls: fetching a category's topic list,
 * searching topics by title, listing comments, posting a comment, sending a cool and deleting a
 * topic. Every builder follows the same steps: set version 2.0, set the method name, set a random
 * id, then fill a ParamsEntity whose userGuid comes from getUserUuid and attach it. The builders
 * only assemble objects and do not send them; replies are parsed with TopicJsonUtils.
 */
package wsr.kp.topic.utils;

import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.common.entity.request._VariousCategoryCommentListEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.security.entity.request._SecuritySendCommentEntity;
import wsr.kp.topic.entity.request._CoolEntity;
import wsr.kp.topic.entity.request._DeleteTopicEntity;
import wsr.kp.topic.entity.request._TopicByQueryEntity;
import wsr.kp.topic.entity.request._VariousTopicListEntity;

public class TopicRequestUtils {


    /**
     * Reads the user's guid from the SingleSignOnEntity stored in Hawk under
     * single_sign_on_permission, returning an empty string rather than null when no entity is
     * stored. It is read again on every request build, so a changed login shows up in the next
     * request without any restart.
     */
    public static String getUserUuid() {

        String sUuid = "";
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            sUuid = singleSignOnEntity.getResult().getUserGuid();
        }

        return sUuid;
    }

    public static _VariousTopicListEntity getVariousTopicListEntity(int category,int page,int count){

        _VariousTopicListEntity request = new _VariousTopicListEntity();
        request.setJsonrpc("2.0");
        request.setMethod("App_Get_VariousTopicList");
        // The id is the hashCode of a fresh random UUID, so it can be any int, negative included,
        // and has no link to earlier requests.
        request.setId(UUID.randomUUID().hashCode());
        _VariousTopicListEntity.ParamsEntity params = new _VariousTopicListEntity.ParamsEntity();
        params.setUserGuid(TopicRequestUtils.getUserUuid());
        params.setCategory(category);
        params.setPage(page);
        params.setCount(count);
        request.setParams(params);
        return request;
    }

    /**
     * Argument order differs here: category comes last, while the list builders take it before
     * page and count.
     */
    public static _TopicByQueryEntity getTopicByQueryEntity(String queryTitleConditions,int page,int count,int category){
        _TopicByQueryEntity request = new _TopicByQueryEntity();
        request.setJsonrpc("2.0");
        request.setMethod("App_Get_TopicByQuery");
        request.setId(UUID.randomUUID().hashCode());
        _TopicByQueryEntity.ParamsEntity params = new _TopicByQueryEntity.ParamsEntity();
        params.setUserGuid(TopicRequestUtils.getUserUuid());
        params.setQueryTitleConditions(queryTitleConditions);
        // The start and end times are always sent as empty strings and the person condition as 0,
        // so only title, page, count and category vary between searches.
        params.setQuerystartTime("");
        params.setQueryendTime("");
        params.setQueryPersonConditions(0);
        params.setPage(page);
        params.setCount(count);
        params.setCategory(category);
        request.setParams(params);
        return request;
    }
    public static _VariousCategoryCommentListEntity getVariousCategoryCommentListEntity(int id,int category,int page,int count){

        _VariousCategoryCommentListEntity request = new _VariousCategoryCommentListEntity();
        request.setJsonrpc("2.0");
        request.setMethod("App_Get_VariousCategoryCommentList");
        request.setId(UUID.randomUUID().hashCode());
        _VariousCategoryCommentListEntity.ParamsEntity params = new _VariousCategoryCommentListEntity.ParamsEntity();
        params.setUserGuid(TopicRequestUtils.getUserUuid());
        params.setCategory(category);
        params.setPage(page);
        params.setCount(count);
        params.setId(id);
        request.setParams(params);
        return request;
    }
    /**
     * The arguments are copied straight into params; content is not checked or trimmed, so it is
     * passed on exactly as given.
     */
    public static _SecuritySendCommentEntity getSecuritySendCommentEntity(String content, int id, int category, int toUserId){

        _SecuritySendCommentEntity request = new _SecuritySendCommentEntity();
        request.setJsonrpc("2.0");
        request.setMethod("App_Action_CommentMsg");
        request.setId(UUID.randomUUID().hashCode());
        _SecuritySendCommentEntity.ParamsEntity params = new _SecuritySendCommentEntity.ParamsEntity();
        params.setUserGuid(TopicRequestUtils.getUserUuid());
        params.setContent(content);
        params.setId(id);
        params.setCategory(category);
        params.setToUserId(toUserId);
        request.setParams(params);

        return request;
    }

    public static _CoolEntity getCoolEntity(int id, int category, int type){
        _CoolEntity request = new _CoolEntity();
        request.setJsonrpc("2.0");
        request.setMethod("App_Action_Cool");
        request.setId(UUID.randomUUID().hashCode());
        _CoolEntity.ParamsEntity params = new _CoolEntity.ParamsEntity();
        params.setUserGuid(TopicRequestUtils.getUserUuid());
        params.setId(id);
        params.setType(type);
        params.setCategory(category);
        request.setParams(params);

        return request;
    }
    public static _DeleteTopicEntity getDeleteTopicEntity(int topicId){
        _DeleteTopicEntity request = new _DeleteTopicEntity();
        request.setJsonrpc("2.0");
        request.setMethod("App_Action_DeleteTopic");
        request.setId(UUID.randomUUID().hashCode());
        _DeleteTopicEntity.ParamsEntity params = new _DeleteTopicEntity.ParamsEntity();
        params.setUserGuid(TopicRequestUtils.getUserUuid());
        params.setTopicId(topicId);
        request.setParams(params);

        return request;
    }
}
