/*
 * Static fastjson shortcuts, one per entity type, each turning a JSON string into that type with a
 * single parseObject call. Underscore-prefixed types come from the request package and the rest
 * from the response package. Malformed input raises fastjson's JSONException, which reaches the
 * caller.
 */
package wsr.kp.chat.robot.utils;

import com.alibaba.fastjson.JSON;

import wsr.kp.chat.robot.entity.request._TuLingQueryEntity;
import wsr.kp.chat.robot.entity.request._TuLingSpeckEntity;
import wsr.kp.chat.robot.entity.response.TuLingMenusEntity;
import wsr.kp.chat.robot.entity.response.TuLingNewsEntity;
import wsr.kp.chat.robot.entity.response.TuLingQueryEntity;
import wsr.kp.chat.robot.entity.response.TuLingTxtEntity;
import wsr.kp.chat.robot.entity.response.TuLingUrlEntity;

/**
 * Kp
 * 机器人相关的工具类
 */

public class RobotJsonUtils {
	public static _TuLingSpeckEntity get_TuLingSpeckEntity(String sJson) {
		return JSON.parseObject(sJson, _TuLingSpeckEntity.class);
	}

	public static TuLingTxtEntity getTuLingTxtEntity(String  sJson){
		return JSON.parseObject(sJson,TuLingTxtEntity.class);
	}

	public static TuLingUrlEntity getTuLingUrlEntity(String  sJson){
		return JSON.parseObject(sJson,TuLingUrlEntity.class);
	}


	public static TuLingNewsEntity getTuLingNewsEntity(String  sJson){
		return JSON.parseObject(sJson,TuLingNewsEntity.class);
	}

	public static TuLingMenusEntity getTuLingMenusEntity(String  sJson){
		return JSON.parseObject(sJson,TuLingMenusEntity.class);
	}

	/**
	 * RobotManage's queryKnowledge calls this to rebuild the TuLing knowledge request from the
	 * caller's JSON before posting it.
	 */
	public static _TuLingQueryEntity get_TuLingQueryEntity(String  sJson){
		return JSON.parseObject(sJson,_TuLingQueryEntity.class);
	}

	public static TuLingQueryEntity getTuLingQueryEntity(String  sJson){
		return JSON.parseObject(sJson,TuLingQueryEntity.class);
	}
}
