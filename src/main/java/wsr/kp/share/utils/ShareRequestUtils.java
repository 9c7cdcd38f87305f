/*
 * Builds the request objects for the share feature's JSON-RPC calls. Each builder fills the same
 * envelope (protocol version from getJsonrpc, a fixed method name, a random id from getRandomId),
 * then a nested params object that always starts with the current user's guid from getUserUuid
 * followed by that call's own arguments. The guid is read from Hawk storage on every build, so a
 * request built before the sign-on reply is stored carries an empty guid. The entities are only
 * returned; sending them is left to the caller.
 */
package wsr.kp.share.utils;

import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.share.entity.request._PubShareCommentEntity;
import wsr.kp.share.entity.request._ShareCommentListEntity;
import wsr.kp.share.entity.request._ShareDetailEntity;
import wsr.kp.share.entity.request._ShareListEntity;
import wsr.kp.share.entity.request._ShareReviewEntity;

public class ShareRequestUtils {

    /**
     * Reads the stored sign-on reply under the key single_sign_on_permission; with nothing stored
     * it returns the empty string rather than null.
     */
    public static String getUserUuid() {
        // get user info from local
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return uuid;
    }

    /**
     * Hash of a fresh random UUID, so the id can be any int, negative values included, and changes
     * on each call.
     */
    public static int getRandomId() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Protocol version string written into the jsonrpc field of every request built here.
     */
    public static String getJsonrpc() {
        return "2.0";
    }

    /**
     * Page and count go into the params unchanged, with no range checks, so the server sees
     * exactly what the caller passed.
     */
    public static _ShareListEntity getShareListEntity(int reviewType, int page, int count) {
        _ShareListEntity entity = new _ShareListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("School_Get_ShareList");
        entity.setId(getRandomId());

        _ShareListEntity.ParamsEntity paramsEntity = new _ShareListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setReviewType(reviewType);
        paramsEntity.setPage(page);
        paramsEntity.setCount(count);

        entity.setParams(paramsEntity);
        return entity;
    }

    public static _ShareDetailEntity getShareDetailEntity(int shareId) {
        _ShareDetailEntity entity = new _ShareDetailEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("School_Get_ShareDetail");
        entity.setId(getRandomId());

        _ShareDetailEntity.ParamsEntity paramsEntity = new _ShareDetailEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setShareId(shareId);

        entity.setParams(paramsEntity);
        return entity;
    }

    public static _ShareReviewEntity getShareReviewEntity(int shareId) {
        _ShareReviewEntity entity = new _ShareReviewEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("School_Action_ShareReview");
        entity.setId(getRandomId());

        _ShareReviewEntity.ParamsEntity paramsEntity = new _ShareReviewEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setShareId(shareId);

        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Content is stored as given, so null or empty text reaches the request unchanged.
     */
    public static _PubShareCommentEntity getPubShareCommentEntity(int shareId, String content) {
        _PubShareCommentEntity entity = new _PubShareCommentEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("School_Action_PubShareComment");
        entity.setId(getRandomId());

        _PubShareCommentEntity.ParamsEntity paramsEntity = new _PubShareCommentEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setShareId(shareId);
        paramsEntity.setContent(content);

        entity.setParams(paramsEntity);
        return entity;
    }

    public static _ShareCommentListEntity getShareCommentListEntity(int shareId, int page, int count) {
        _ShareCommentListEntity entity = new _ShareCommentListEntity();
        entity.setJsonrpc(getJsonrpc());
        entity.setMethod("School_Get_ShareCommentList");
        entity.setId(getRandomId());

        _ShareCommentListEntity.ParamsEntity paramsEntity = new _ShareCommentListEntity.ParamsEntity();
        paramsEntity.setUserGuid(getUserUuid());
        paramsEntity.setShareId(shareId);
        paramsEntity.setPage(page);
        paramsEntity.setCount(count);

        entity.setParams(paramsEntity);
        return entity;
    }
}
