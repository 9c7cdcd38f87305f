package wsr.kp.share.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.share.entity.response.AlarmPreplanByAlarmIdEntity;
import wsr.kp.share.entity.response.ShareCommentListEntity;
import wsr.kp.share.entity.response.ShareDetailEntity;
import wsr.kp.share.entity.response.ShareListEntity;

/**
 * Parses JSON-RPC response text into entities with fastjson. Malformed JSON throws rather than
 * returning null. Entity field names must match the JSON keys for values to be filled.
 */
public class ShareJsonUtils {

    public static ShareListEntity getJsonShareListEntity(String sJson) {
        ShareListEntity entity = JSON.parseObject(sJson, ShareListEntity.class);
        return entity;
    }

    public static ShareDetailEntity getJsonShareDetailEntity(String sJson) {
        ShareDetailEntity entity = JSON.parseObject(sJson, ShareDetailEntity.class);
        return entity;
    }

    public static ShareCommentListEntity getJsonShareCommentListEntity(String sJson) {
        ShareCommentListEntity entity = JSON.parseObject(sJson, ShareCommentListEntity.class);
        return entity;
    }

    public static AlarmPreplanByAlarmIdEntity getJsonAlarmPreplanByAlarmIdEntity(String sJson) {
        AlarmPreplanByAlarmIdEntity entity = JSON.parseObject(sJson, AlarmPreplanByAlarmIdEntity.class);
        return entity;
    }
}
