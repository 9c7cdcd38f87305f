/*
 * Holds a bundle key string and three integer codes, 1 to 3, for the security news, knowledge and
 * topic display types.
 */
package wsr.kp.security.config;

public class SecurityConfig {
    /**
     * 安检顶部导航的类型
     */
    public static final String BUNDLE_KEY_DISPLAY_TYPE = "BUNDLE_KEY_DISPLAY_TYPE";
    /**
     * 安检新闻
     */
    public static final int DISPLAY_SECURITY_NEWS = 1;
    /**
     * 知识促讲
     */
    public static final int DISPLAY_KNOWLEDGE_NEWS = 2;
    /**
     * 话题讨论
     */
    public static final int DISPLAY_TOPIC = 3;
}
