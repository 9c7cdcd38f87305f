package wsr.kp.topic.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.common.entity.response.CommentCoolReadCountEntity;
import wsr.kp.common.entity.response.VariousCategoryCommentListEntity;
import wsr.kp.topic.entity.response.CoolEntity;
import wsr.kp.topic.entity.response.QueryContactEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity;

/**
 * Each method hands the text straight to fastjson and catches nothing, so malformed JSON throws
 * JSONException to the caller. Keys missing from the text leave object fields null and ints 0.
 */
public class TopicJsonUtils {


    public static VariousTopicListEntity getVariousTopicListEntity(String sJson){

        VariousTopicListEntity info  = JSON.parseObject(sJson,VariousTopicListEntity.class);

        return info;
    }

    public static CommentCoolReadCountEntity getCommentCoolReadCountEntity(String sJson){

        CommentCoolReadCountEntity info  = JSON.parseObject(sJson,CommentCoolReadCountEntity.class);

        return info;
    }
    public static VariousCategoryCommentListEntity getVariousCategoryCommentListEntity(String sJson){

        VariousCategoryCommentListEntity info  = JSON.parseObject(sJson,VariousCategoryCommentListEntity.class);

        return info;
    }
    public static QueryContactEntity getQueryContactEntity(String sJson){

        QueryContactEntity info  = JSON.parseObject(sJson,QueryContactEntity.class);

        return info;
    }

    public static CoolEntity getCoolEntity(String sJson){

        CoolEntity info  = JSON.parseObject(sJson,CoolEntity.class);

        return info;
    }
}
