/*
 * Turns raw JSON response strings into typed response objects, one static method per response
 * class, each a single fastjson JSON.parseObject call that binds keys to the target class's
 * properties.
 */
package wsr.kp.topic.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.common.entity.response.CommentCoolReadCountEntity;
import wsr.kp.common.entity.response.VariousCategoryCommentListEntity;
import wsr.kp.topic.entity.response.CoolEntity;
import wsr.kp.topic.entity.response.QueryContactEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity;

public class TopicJsonUtils {


    /**
     * Malformed JSON makes fastjson throw a JSONException out of these methods; none of them
     * catches it, so callers must.
     */
    public static VariousTopicListEntity getVariousTopicListEntity(String sJson){

        return JSON.parseObject(sJson,VariousTopicListEntity.class);
    }

    public static CommentCoolReadCountEntity getCommentCoolReadCountEntity(String sJson){

        return JSON.parseObject(sJson,CommentCoolReadCountEntity.class);
    }
    public static VariousCategoryCommentListEntity getVariousCategoryCommentListEntity(String sJson){

        return JSON.parseObject(sJson,VariousCategoryCommentListEntity.class);
    }
    public static QueryContactEntity getQueryContactEntity(String sJson){

        return JSON.parseObject(sJson,QueryContactEntity.class);
    }

    public static CoolEntity getCoolEntity(String sJson){

        return JSON.parseObject(sJson,CoolEntity.class);
    }
}
