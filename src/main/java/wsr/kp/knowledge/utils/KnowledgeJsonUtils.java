/*
 * Turns JSON reply strings into the knowledge module's response entities, with one static method
 * per entity type. Each method is a single fastjson parseObject call into its class. The methods
 * share no state and can be called in any order. None of them checks or catches anything, so
 * behaviour on null, empty or malformed text is whatever fastjson's parseObject does.
 */
package wsr.kp.knowledge.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.knowledge.entity.response.KnowledgeCommentCountEntity;
import wsr.kp.knowledge.entity.response.KnowledgeCommentListEntity;
import wsr.kp.knowledge.entity.response.KnowledgeInfoEntity;
import wsr.kp.knowledge.entity.response.KnowledgeSonCategoryListEntity;
import wsr.kp.knowledge.entity.response.KnowledgeSonPageInfoListEntity;
import wsr.kp.knowledge.entity.response.ModelAttachmentEntity;

public class KnowledgeJsonUtils {

    /**
     * JSON keys are matched to the entity's properties by fastjson, so the entity classes decide
     * which fields get filled.
     */
    public static KnowledgeInfoEntity getKnowledgeInfoEntity(String sJson) {
        return JSON.parseObject(sJson, KnowledgeInfoEntity.class);
    }

    public static KnowledgeCommentListEntity getKnowledgeCommentListEntity(String sJson) {
        return JSON.parseObject(sJson, KnowledgeCommentListEntity.class);
    }

    public static KnowledgeCommentCountEntity getKnowledgeCommentCountEntity(String sJson) {
        return JSON.parseObject(sJson, KnowledgeCommentCountEntity.class);
    }

    public static KnowledgeSonCategoryListEntity getKnowledgeSonCategoryListEntity(String sJson) {
        return JSON.parseObject(sJson, KnowledgeSonCategoryListEntity.class);
    }

    public static KnowledgeSonPageInfoListEntity getKnowledgeSonPageInfoListEntity(String sJson) {
        return JSON.parseObject(sJson, KnowledgeSonPageInfoListEntity.class);
    }

    public static ModelAttachmentEntity getModelAttachmentEntity(String sJson) {
        return JSON.parseObject(sJson, ModelAttachmentEntity.class);
    }

}
