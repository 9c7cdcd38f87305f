/*
 * Holds one public, non-final static string key, "preview_type".
 */
package wsr.kp.common.config;

public class IntentConfig {
    /** 预览类型*/
    public static String PREVIEW_TYPE = "preview_type";

}
