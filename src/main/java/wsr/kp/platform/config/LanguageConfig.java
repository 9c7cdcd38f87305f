/*
 * Language tags for Simplified Chinese, Traditional Chinese (zh-HK) and English.
 */
package wsr.kp.platform.config;

public class LanguageConfig {
	
	/***简体中文 */
	public static String CN = "zh-CN";
	/***繁体中文*/
	public static String TW = "zh-HK";
	/***英文*/
	public static String EN = "en";

}
