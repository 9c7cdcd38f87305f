/*
 * Builds the JSON-RPC request objects for the chat robot's FAQ calls. Every factory follows the
 * same steps. It creates the request entity and stamps it with the protocol version from
 * getJsonrpc, a fixed method name and a fresh id from getRandomId. It then fills a nested
 * ParamsEntity, which always starts with the current user's GUID, and attaches it. No state is
 * kept between calls, so the methods can run in any order, and the user GUID is read each time a
 * request is built rather than cached.
 */
package wsr.kp.chat.utils;

import java.util.UUID;

import wsr.kp.chat.entity.request._CSADListEntity;
import wsr.kp.chat.entity.request._FaqFeedbackEntity;
import wsr.kp.chat.entity.request._HotFaqTagListEntity;
import wsr.kp.chat.entity.request._ModelFaqListByTagEntity;
import wsr.kp.chat.entity.request._ModelFaqListEntity;
import wsr.kp.chat.entity.request._RecommendFaqListEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * Descrip: 聊天模块相关功能请求相关实体Entity
 */
public class ChatRequestUtils {

    /**
     * Folds a random UUID's 128 bits into 32 through its hashCode. The id can therefore be any
     * int, negative or zero included, and two requests may by chance share one; it only labels a
     * request, and nothing here checks it for uniqueness.
     */
    public static int getRandomId(){
        return UUID.randomUUID().hashCode();
    }

    /**
     * Single source of the version string written into every request's jsonrpc field.
     */
    public static String getJsonrpc(){
        return "2.0";
    }//协议版本号

    /**
     * Callers pass pageSize before page, the reverse of the order in which they are set below;
     * since both are int, swapping them at a call site silently swaps the paging.
     */
    public static _ModelFaqListEntity getModelFaqListEntity(String model, String queryCondition, int pageSize, int page){

        _ModelFaqListEntity mModelFaqListEntity = new _ModelFaqListEntity();

        mModelFaqListEntity.setJsonrpc(getJsonrpc());

        mModelFaqListEntity.setMethod("Robot_Get_ModelFaqList");

        mModelFaqListEntity.setId(getRandomId());

        _ModelFaqListEntity.ParamsEntity mParamsEntity = new _ModelFaqListEntity.ParamsEntity();

        mParamsEntity.setUserGuid(PlatformUserInfoUtils.getUserUuid());

        mParamsEntity.setModel(model);

        mParamsEntity.setQueryCondition(queryCondition);

        mParamsEntity.setPage(page);

        mParamsEntity.setPageSize(pageSize);

        mModelFaqListEntity.setParams(mParamsEntity);

        return mModelFaqListEntity;
    }

    public static _RecommendFaqListEntity getRecommendFaqListEntity(int faqId, int num) {
        _RecommendFaqListEntity mRecommendFaqListEntity = new _RecommendFaqListEntity();
        mRecommendFaqListEntity.setJsonrpc(getJsonrpc());
        mRecommendFaqListEntity.setMethod("Robot_Get_RecommendFaqList");
        mRecommendFaqListEntity.setId(getRandomId());
        _RecommendFaqListEntity.ParamsEntity paramsEntity = new _RecommendFaqListEntity.ParamsEntity();
        paramsEntity.setUserGuid(PlatformUserInfoUtils.getUserUuid());
        paramsEntity.setFaqId(faqId);
        paramsEntity.setNum(num);
        mRecommendFaqListEntity.setParams(paramsEntity);
        return mRecommendFaqListEntity;
    }

    /**
     * Takes the same paging argument order as getModelFaqListEntity, with a tag in place of the
     * query condition; the wire method is Robot_Get_ModelFaqListByTag even though the Java name
     * says ForTag.
     */
    public static _ModelFaqListByTagEntity getModelFaqForTagListEntity(String model, String Tag, int pageSize, int page){
        _ModelFaqListByTagEntity mModelFaqListByTagEntity = new _ModelFaqListByTagEntity();
        mModelFaqListByTagEntity.setJsonrpc(getJsonrpc());
        mModelFaqListByTagEntity.setMethod("Robot_Get_ModelFaqListByTag");
        mModelFaqListByTagEntity.setId(getRandomId());
        _ModelFaqListByTagEntity.ParamsEntity  mParamsEntity = new _ModelFaqListByTagEntity.ParamsEntity();
        mParamsEntity.setUserGuid(PlatformUserInfoUtils.getUserUuid());
        mParamsEntity.setModel(model);
        mParamsEntity.setTag(Tag);
        mParamsEntity.setPage(page);
        mParamsEntity.setPageSize(pageSize);
        mModelFaqListByTagEntity.setParams(mParamsEntity);
        return mModelFaqListByTagEntity;

    }

    /**
     * Carries only the user GUID; the hot tag list request takes no other parameters.
     */
    public static _HotFaqTagListEntity getHotFaqTagListEntity(){
        _HotFaqTagListEntity mHotFaqTagListEntity = new _HotFaqTagListEntity();
        mHotFaqTagListEntity.setJsonrpc(getJsonrpc());
        mHotFaqTagListEntity.setMethod("Robot_Get_HotFaqTagList");
        mHotFaqTagListEntity.setId(getRandomId());
        _HotFaqTagListEntity.ParamsEntity mParamsEntity = new _HotFaqTagListEntity.ParamsEntity();
        mParamsEntity.setUserGuid(PlatformUserInfoUtils.getUserUuid());
        mHotFaqTagListEntity.setParams(mParamsEntity);
        return mHotFaqTagListEntity;
    }

    /**
     * Sends Robot_Action_FaqFeedback, tying the feedback text in content to the FAQ given by
     * faqId.
     */
    public static _FaqFeedbackEntity getFeedbackSituationEntity(int faqId, String content){
        _FaqFeedbackEntity mFaqFeedBackEntity = new _FaqFeedbackEntity();
        mFaqFeedBackEntity.setJsonrpc(getJsonrpc());
        mFaqFeedBackEntity.setMethod("Robot_Action_FaqFeedback");
        mFaqFeedBackEntity.setId(getRandomId());
        _FaqFeedbackEntity.ParamsEntity mParamsEntity = new _FaqFeedbackEntity.ParamsEntity();
        mParamsEntity.setUserGuid(PlatformUserInfoUtils.getUserUuid());
        mParamsEntity.setFaqId(faqId);
        mParamsEntity.setContent(content);
        mFaqFeedBackEntity.setParams(mParamsEntity);
        return mFaqFeedBackEntity;

    }

    public static _CSADListEntity getCSADListEntity(){
        _CSADListEntity mCSADListEntity = new _CSADListEntity();
        mCSADListEntity.setJsonrpc(getJsonrpc());
        mCSADListEntity.setMethod("Robot_Get_CSADList");
        mCSADListEntity.setId(getRandomId());
        _CSADListEntity.ParamsEntity mParamsEntity = new _CSADListEntity.ParamsEntity();
        mParamsEntity.setUserGuid(PlatformUserInfoUtils.getUserUuid());
        mCSADListEntity.setParams(mParamsEntity);
        return mCSADListEntity;
    }
}
