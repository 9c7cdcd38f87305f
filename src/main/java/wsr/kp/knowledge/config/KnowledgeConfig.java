/*
 * Holds the knowledge module's display-type codes and the bundle key used to pass one of them.
 */
package wsr.kp.knowledge.config;

public class KnowledgeConfig {
    // 显示类型
    public static final int DISPLAY_SECURITY_NEWS = 1;
    public static final int DISPLAY_KNOWLEDGE_NEWS = 2;
    public static final int DISPLAY_TOPIC = 3;

    public static final String BUNDLE_KEY_DISPLAY_TYPE = "BUNDLE_KEY_DISPLAY_TYPE";
}
