/*
 * Builds JSON-RPC 2.0 request entities for the knowledge module. getModelAttachmentEntity fills
 * the envelope with the version, the method name and a random id. It also fills a params bean with
 * the signed-in user's guid, read from Hawk storage, and the caller's id and category.
 */
package wsr.kp.knowledge.utils;

import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.knowledge.entity.request._ModelAttachmentEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class KnowledgeRequestUtils {

    /**
     * 获取用户id
     */
    public static String getUserUuid() {
        // Hawk returns the given default null when nothing is stored under this key; the guid then
        // stays the empty string and is still sent.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return userGuid;
    }

    /**
     * 获取JSON_RPC的随机id
     */
    public static int getRandomId() {
        UUID uuid = UUID.randomUUID();
        // Any int can come out, negative or zero included, and two requests are not guaranteed
        // different ids.
        return uuid.hashCode();
    }

    /**
     * 获取JSON_RPC的版本信息
     */
    public static String getJsonrpc() {
        return "2.0";
    }

    /***
     * 附件请求
     */
    public static _ModelAttachmentEntity getModelAttachmentEntity(int id, int category) {
        // The envelope is set first and the params bean last; setParams attaches the fully filled
        // bean.
        _ModelAttachmentEntity entity = new _ModelAttachmentEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("App_Get_ModelAttachment");
        entity.setId(getRandomId());


        _ModelAttachmentEntity.ParamsBean paramsBean = new _ModelAttachmentEntity.ParamsBean();
        paramsBean.setUserGuid(getUserUuid());
        paramsBean.setId(id);
        paramsBean.setCategory(category);
        entity.setParams(paramsBean);
        return entity;
    }

}
