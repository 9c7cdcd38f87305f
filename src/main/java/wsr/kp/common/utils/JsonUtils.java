/*
 * Wraps fastjson to parse server error replies into RpcErrorEntity and read their code or message,
 * to serialize objects, and to parse the update check reply into Update.
 */
package wsr.kp.common.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.platform.entity.Update;

/**
 * Json转换，解析
 */
public class JsonUtils {

    /**
     * rpc调用异常
     *
     * @param context
     * @param sJson
     */
    public static void ToastRpcError(Context context, String sJson) {
        // Parses the error JSON and hands its message together with the context to T.showShort.
        RpcErrorEntity entity = JSON.parseObject(sJson, RpcErrorEntity.class);
        String msg = entity.getError().getMessage();
        T.showShort(context, msg);
    }

    /**
     * 异常的Code
     *
     * @param sJson
     * @return
     */
    public static int getRpcErrorCode(String sJson) {
        // Each of these helpers parses the whole string again, so reading both code and message
        // parses it twice.
        RpcErrorEntity entity = JSON.parseObject(sJson, RpcErrorEntity.class);
        return entity.getError().getCode();
    }

    /**
     * 异常的Msg
     *
     * @param sJson
     * @return
     */
    public static String getRpcErrorMessage(String sJson) {
        RpcErrorEntity entity = JSON.parseObject(sJson, RpcErrorEntity.class);
        return entity.getError().getMessage();
    }

    public static String getObjToJson(Object object) {
        // Serializes any object to a JSON string with fastjson's default settings.
        return JSON.toJSONString(object);
    }

    /**
     * 检查版本更新 Entity
     *
     * @param sJson
     * @return
     */
    public static Update getUpdateEntity(String sJson) {
        return JSON.parseObject(sJson, Update.class);
    }


}
