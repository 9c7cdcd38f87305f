/*
 * Turns robot queries into POST requests on the shared Volley queue and sends every outcome to one
 * of four abstract callbacks. The constructor's anonymous KoalaRobot builds each request entity
 * and passes it to a private helper, which fixes the URL, priority and model code and then calls
 * one of two senders. getRobotChatResponse posts plain JSON through KoalaRequest for TuLing, and
 * getRobotResponse posts through NormalRequest and may AES-encrypt the body for Koala. The
 * caller's what reaches the callback unchanged, so one subclass can tell its concurrent requests
 * apart.
 */
package wsr.kp.chat.robot.utils;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orhanobut.hawk.Hawk;

import java.nio.charset.Charset;
import java.util.UUID;

import wsr.kp.chat.config.ChatKnowledgeUrlConfig;
import wsr.kp.chat.config.ChatPlatformUrlConfig;
import wsr.kp.chat.entity.request._ModelFaqListEntity;
import wsr.kp.chat.robot.config.TuLingUrlConfig;
import wsr.kp.chat.robot.entity.KoalaRobot;
import wsr.kp.chat.robot.entity.request._TuLingQueryEntity;
import wsr.kp.chat.robot.entity.request._TuLingSpeckEntity;
import wsr.kp.common.net.KoalaRequest;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.net.RobotResponseListener;
import wsr.kp.common.utils.AesEncryptionUtil;
import wsr.kp.knowledge.entity.request._KnowledgeInfoListByQueryEntity;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * Kp
 * 机器人管理
 * 针对Koala与图灵机器人的请求封装
 */

public abstract class RobotManage {
	/**
	 * 机器人请求成功
	 *
	 * @param what  当前请求的标记
	 * @param model 模块的划分
	 */
	public abstract void onKoalaRightResponse(int what, String response, int model);

	/**
	 * 机器人请求失败
	 *
	 * @param what  当前请求的标记
	 * @param model 模块的划分
	 */
	public abstract void onKoalaErrorResponse(int what, String response, int model);

	/**
	 * 机器人网络错误
	 *
	 * @param what 当前请求的标记
	 */
	public abstract void onRobotNetError(int what);

	/**
	 * 具体的请求回调，一些其他需要针对模块的操作在此进行
	 *
	 * @param what  当前请求的标记
	 * @param model 模块的划分
	 */
	public abstract void onRobotResponse(int what, String response, int model);

	/**
	 * 每次收到响应并完成对应回调后调用（网络错误时不调用）
	 */
	public void onNetFinish(int what, int model) {

	}

	/**
	 * Set once in the constructor; callers start every request through it via getRobot.
	 */
	private KoalaRobot robot;

	/**
	 * The anonymous robot calls this manager's private helpers, so the requests it starts report
	 * to this instance's callbacks. apiKey is passed up to KoalaRobot and is also captured for
	 * chat.
	 */
	public RobotManage(String apiKey) {
		robot = new KoalaRobot(apiKey) {
			@Override
			public void queryKoalaFaq(String modelString, String queryContent, int page, int pageSize, int what) {
				// 众包查询
				_ModelFaqListEntity entity = new _ModelFaqListEntity();
				String uuid = PlatformUserInfoUtils.getUserUuid();

				entity.setJsonrpc("2.0");
				entity.setMethod("Robot_Get_ModelFaqList");
				// A fresh UUID's hashCode gives a random JSON-RPC id that may be negative and that
				// two requests may share. Callbacks receive the caller's what, not this id.
				entity.setId(UUID.randomUUID().hashCode());
				_ModelFaqListEntity.ParamsEntity paramsEntity = new _ModelFaqListEntity.ParamsEntity();
				paramsEntity.setUserGuid(uuid);
				paramsEntity.setModel(modelString);
				paramsEntity.setQueryCondition(queryContent);
				paramsEntity.setPage(page);
				paramsEntity.setPageSize(pageSize);
				entity.setParams(paramsEntity);

				// modelString goes into the params and also to the helper, which maps it to the
				// numeric model reported back with the response.
				getKoalaFaqResponse(entity, modelString, what);
			}

			@Override
			public void queryKoalaKnowledge(String queryContent, int page, int pageSize, int what) {
				// 知识库查询
				String uuid = PlatformUserInfoUtils.getUserUuid();
				_KnowledgeInfoListByQueryEntity entity = new _KnowledgeInfoListByQueryEntity();
				entity.setJsonrpc("2.0");
				entity.setMethod("App_Get_KnowledgeInfoListByQuery");
				entity.setId(UUID.randomUUID().hashCode());

				_KnowledgeInfoListByQueryEntity.ParamsEntity paramsEntity = new _KnowledgeInfoListByQueryEntity.ParamsEntity();
				paramsEntity.setUserGuid(uuid);  //用户UID
				paramsEntity.setPage(page);       //页数
				paramsEntity.setCount(pageSize);      //数量
				paramsEntity.setQueryCondition(queryContent);    // 查询条件
				paramsEntity.setSonCategory(0);    //子类
				entity.setParams(paramsEntity);

				getKoalaKnowledgeResponse(entity, what);
			}

			@Override
			public void chat(String content, int what) {
				// 图灵机器人闲聊
				_TuLingSpeckEntity entity = new _TuLingSpeckEntity();
				entity.setInfo(content);
				// The key given to the constructor, so every chat from this manager uses the same
				// TuLing key.
				entity.setKey(apiKey);
				entity.setUserid("" + PlatformUserInfoUtils.getPlatformUserId());

				getRobotChatResponse(entity, what);
			}

			@Override
			public void queryKnowledge(String content, int what) {
				// 图灵机器人知识库
				_TuLingQueryEntity entity = RobotJsonUtils.get_TuLingQueryEntity(content);

				getTuLingKnowledgeResponse(entity, what);
			}
		};
	}

	public KoalaRobot getRobot() {
		return robot;
	}

	/**
	 * 请求图灵机器人闲聊的响应回调
	 */
	private void getRobotChatResponse(Object entity, int what) {
		// 图灵机器人返回包
		getRobotChatResponse(entity, TuLingUrlConfig.CHAT_URL, Request.Priority.IMMEDIATE, AppConfig._ROBOT_CHAT, what);
	}

	/**
	 * 请求图灵机器人知识库的响应回调
	 */
	private void getTuLingKnowledgeResponse(Object entity, int what) {
		// 图灵机器人知识库回调
		getRobotChatResponse(entity, TuLingUrlConfig.KNOWLEDGE_QUERY_URL, Request.Priority.IMMEDIATE, AppConfig._ROBOT_QUERY, what);
	}

	/**
	 * 请求KoalaFaq的响应回调
	 */
	private void getKoalaFaqResponse(Object entity, String modelString, int what) {
		// Koala模块化返回包
		getRobotResponse(entity, ChatPlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig.convertFaqModelToInt().get(modelString), what);
	}

	/**
	 * 请求KoalaKnowledge的响应回调
	 */
	private void getKoalaKnowledgeResponse(Object entity, int what) {
		// Both Koala helpers use the encrypting sender, and both TuLing helpers use the plain one.
		// All four send at IMMEDIATE priority, and the model code each one passes is what the
		// callbacks later receive as model.
		getRobotResponse(entity, ChatKnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._KOALA_KNOWLEDGE, what);
	}

	/**
	 * 封装的 获取图灵机器人回复 不需要加密
	 */
	protected void getRobotChatResponse(final Object entity, String url, final Request.Priority priority, final int model, final int what) {
		// Any Volley failure, timeouts included, reaches onRobotNetError with only what. On this
		// path model is dropped and onNetFinish is skipped.
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				onRobotNetError(what);
			}
		};

		// RobotResponseListener is built with model and calls the hooks below. Each hook first
		// delivers to its abstract callback and only then calls onNetFinish, so subclasses see the
		// result before the finish signal.
		RobotResponseListener listener = new RobotResponseListener(model) {
			@Override
			public void koalaRightResponse(String response) {
				onKoalaRightResponse(what, response, model);
				onNetFinish(what, model);
			}

			@Override
			public void koalaErrorResponse(String response) {
				onKoalaErrorResponse(what, response, model);
				onNetFinish(what, model);
			}

			@Override
			public void robotResponse(String response) {
				onRobotResponse(what, response, model);
				onNetFinish(what, model);
			}
		};

		KoalaRequest stringRequest = new KoalaRequest(Request.Method.POST, url, listener, errorListener) {
			@Override
			public byte[] getBody() throws AuthFailureError {
				String strJson = JSON.toJSONString(entity);
				// Sends the UTF-8 bytes of the plain JSON; unlike getRobotResponse, this sender
				// never encrypts.
				return strJson.getBytes(Charset.forName("utf-8"));
			}

			@Override
			public Priority getPriority() {
				return priority;
			}
		};
		// The tag is the manager's hashCode, not the request's, so RequestQueue.cancelAll with
		// that value drops every pending request from this manager, whichever sender queued it.
		stringRequest.setTag(hashCode());

		RequestManager.getRequestQueue().add(stringRequest);
	}

	/**
	 * 封装的 获取服务器回复 动态决定是否进行加密
	 */
	protected void getRobotResponse(final Object entity, String url, final Request.Priority priority, final int model, final int what) {
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				onRobotNetError(what);
			}
		};

		RobotResponseListener listener = new RobotResponseListener(model) {
			@Override
			public void koalaRightResponse(String response) {
				onKoalaRightResponse(what, response, model);
				onNetFinish(what, model);
			}

			@Override
			public void koalaErrorResponse(String response) {
				onKoalaErrorResponse(what, response, model);
				onNetFinish(what, model);
			}

			@Override
			public void robotResponse(String response) {
				onRobotResponse(what, response, model);
				onNetFinish(what, model);
			}
		};

		NormalRequest stringRequest = new NormalRequest(Request.Method.POST, url, listener, errorListener) {
			@Override
			public byte[] getBody() throws AuthFailureError {
				// Plain JSON is the default body. The AES flag is read on each getBody call, so
				// its value when Volley sends or retries the request decides whether the body is
				// encrypted.
				String strJson = JSON.toJSONString(entity);

				// 数据加密
				if (AesEncryptionUtil.getAesEnable()) {
					// Encrypts with the key stored in Hawk under token_decrypt and the configured
					// IV. The resulting string is then UTF-8 encoded below, just like plain JSON.
					strJson = AesEncryptionUtil.encrypt(JSON.toJSONString(entity), Hawk.get("token_decrypt", ""), AesEncryptionUtil.getAesIv());
				}

				return strJson.getBytes(Charset.forName("utf-8"));
			}

			@Override
			public Priority getPriority() {
				return priority;
			}
		};
		stringRequest.setTag(hashCode());
		RequestManager.getRequestQueue().add(stringRequest);
	}
}
