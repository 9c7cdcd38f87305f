/*
 * Holds both TuLing endpoints that RobotManage posts to: the chat API and the knowledge FAQ query.
 */
package wsr.kp.chat.robot.config;

public class TuLingUrlConfig {
	/* 知识库查询Url */
	public static final String KNOWLEDGE_QUERY_URL = "https://www.tuling123.com/v1/setting/selectfaq";
	/** 访问图灵Url */
	public static final String CHAT_URL = "https://www.tuling123.com/openapi/api";
}
