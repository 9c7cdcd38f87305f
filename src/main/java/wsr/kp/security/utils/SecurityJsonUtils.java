/*
 * Static helpers that turn a JSON string into one of five response entity types by handing the
 * string and the target class to fastjson's JSON.parseObject. The methods share no state and can
 * be called in any order. None catches anything, so an exception fastjson throws on malformed
 * input reaches the caller, and the returned object is whatever fastjson builds from the input.
 */
package wsr.kp.security.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.security.entity.response.SecurityCommentCountEntity;
import wsr.kp.security.entity.response.SecurityCommentListEntity;
import wsr.kp.security.entity.response.SecurityHistoryEntity;
import wsr.kp.security.entity.response.SecurityInfoEntity;
import wsr.kp.security.entity.response.SecurityInfoListByQueryEntity;

/**
 * 安防Json工具类
 */

public class SecurityJsonUtils {

    /**
     * 解析安防信息
     */
    public static SecurityInfoEntity getSecurityInfoEntity(String sJson) {
        return JSON.parseObject(sJson, SecurityInfoEntity.class);
    }

    /**
     * 解析安防评论列表
     */
    public static SecurityCommentListEntity getSecurityCommentListEntity(String sJson) {
        return JSON.parseObject(sJson, SecurityCommentListEntity.class);
    }

    /**
     * 解析安防评论数
     */
    public static SecurityCommentCountEntity getSecurityCommentCountEntity(String sJson) {
        return JSON.parseObject(sJson, SecurityCommentCountEntity.class);
    }

    /**
     * 解析历史报警信息
     */
    public static SecurityHistoryEntity getSecurityHistoryEntity(String sJson) {
        return JSON.parseObject(sJson, SecurityHistoryEntity.class);
    }

    /**
     * 解析按查询条件获取的安防列表
     */
    public static SecurityInfoListByQueryEntity getSecurityInfoListByQueryEntity(String sJson) {
        return JSON.parseObject(sJson, SecurityInfoListByQueryEntity.class);
    }
}
