/*
 * Integer error codes for the knowledge module: zero, expired login and unknown.
 */
package wsr.kp.knowledge.config;

public class KnowledgeErrorCodeConfig {
    public static final int ERROR_ZERO = 0;
    public static final int EXPIRED_LOGIN = 1; //登录失效
    public static final int UNKNOW = -1;       //未知的错误码
}
