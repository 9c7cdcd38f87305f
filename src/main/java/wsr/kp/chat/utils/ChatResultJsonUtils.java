/*
 * Turns response JSON strings from the robot FAQ calls into typed result entities with fastjson.
 * There is one parser per result type, and each is a direct JSON.parseObject into that class with
 * no checks of its own.
 */
package wsr.kp.chat.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.chat.entity.result.CSADListEntity;
import wsr.kp.chat.entity.result.HotFaqTagListEntity;
import wsr.kp.chat.entity.result.ModelFaqListByTagEntity;
import wsr.kp.chat.entity.result.ModelFaqListEntity;
import wsr.kp.chat.entity.result.RecommendFaqListEntity;

/**
 * Descrip: 返回结果实体Entity
 */
public class ChatResultJsonUtils {

    //JSON解析返回结果
    public static ModelFaqListEntity getJsonModelFaqListEntity(String sJson){

        // Fields absent from the JSON keep their default values, so callers should not assume a
        // parsed entity is fully populated.
        return JSON.parseObject(sJson, ModelFaqListEntity.class);
    }

    public static RecommendFaqListEntity getJsonRecommendFaqList(String sJson) {
        return JSON.parseObject(sJson, RecommendFaqListEntity.class);
    }

    public static ModelFaqListByTagEntity getJsonModelFaqForTagListEntity(String sJson){
        return JSON.parseObject(sJson, ModelFaqListByTagEntity.class);
    }

    public static HotFaqTagListEntity getJsonHotFaqTagListEntity(String sJson){
        return JSON.parseObject(sJson, HotFaqTagListEntity.class);
    }

    public static CSADListEntity getJsonCSADListEntity(String sJson){
        return JSON.parseObject(sJson, CSADListEntity.class);
    }


}
