/*
 * Stateless helpers that turn a reply string into one of four response beans by passing it to
 * fastjson's JSON.parseObject with the target class; the methods differ only in that class.
 */
package wsr.kp.share.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.share.entity.response.AlarmPreplanByAlarmIdEntity;
import wsr.kp.share.entity.response.ShareCommentListEntity;
import wsr.kp.share.entity.response.ShareDetailEntity;
import wsr.kp.share.entity.response.ShareListEntity;

public class ShareJsonUtils {

    /**
     * JSON members are matched to the bean's properties by name through its setters.
     */
    public static ShareListEntity getJsonShareListEntity(String sJson) {
        return JSON.parseObject(sJson, ShareListEntity.class);
    }

    public static ShareDetailEntity getJsonShareDetailEntity(String sJson) {
        return JSON.parseObject(sJson, ShareDetailEntity.class);
    }

    public static ShareCommentListEntity getJsonShareCommentListEntity(String sJson) {
        return JSON.parseObject(sJson, ShareCommentListEntity.class);
    }

    public static AlarmPreplanByAlarmIdEntity getJsonAlarmPreplanByAlarmIdEntity(String sJson) {
        return JSON.parseObject(sJson, AlarmPreplanByAlarmIdEntity.class);
    }
}
