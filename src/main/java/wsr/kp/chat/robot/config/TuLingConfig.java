/*
 * Integer codes for the TuLing service, split by the existing comments into reply type codes (six
 * digits), error codes in the 4000x range, and status codes for the tag2 knowledge base (1 and
 * three-digit values). As static final ints they are inlined into every class that uses them, so
 * changing a value means rebuilding those classes.
 */
package wsr.kp.chat.robot.config;

public class TuLingConfig {
	/* 图灵文本格式化 */
	public static final int TXT_TYPE = 100000;
	public static final int URL_TYPE = 200000;
	// 新闻
	public static final int NEWS_TYPE = 302000;
	// 菜谱
	public static final int MENUS_TYPE = 308000;

	/* 图灵错误码 */
	/**
	 * key格式错误
	 */
	public static final int KEY_ERROR_TYPE = 40001;
	/**
	 * info参数为空
	 */
	public static final int EMPTY_ERROR_TYPE = 40002;
	/**
	 * 图灵机器人当天对话次数已用完
	 */
	public static final int ROBOT_TIRED_ERROR_TYPE = 40004;
	/**
	 * 与图灵机器人的聊天，数据格式错误
	 */
	public static final int DATA_FORMAT_ERROR_TYPE = 40007;

	/* tag2 知识库 */
	/** 成功 */
	public static final int SUCCESS_KNOWLEDGE = 1;
	/** 超时 */
	public static final int TIMEOUT_KNOWLEDGE = 201;
	/** 服务器错误 */
	public static final int ERROR_KNOWLEDGE = 301;
	/** 数据为空 */
	public static final int DATA_EMPTY_KNOWLEDGE = 101;

	/** 未认证账号访问接口 */
	public static final int UNAUTHORIZED_ACCOUNT_KNOWLEDGE = 401;
	/** 无权限 */
	public static final int NO_PERMISSION_KNOWLEDGE = 404;
	/** 访问达到上限 */
	public static final int UPLOAD_TIRED_KNOWLEDGE = 403;
	/** 访问TOKEN失效 */
	public static final int TOKEN_ERROR_KNOWLEDGE = 405;
	/** 访问json解析失败 */
	public static final int JSON_ERROR_KNOWLEDGE = 501;
}
