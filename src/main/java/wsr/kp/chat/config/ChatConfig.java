/*
 * Chat constants: an API key read from the app's manifest metadata when the class loads, three
 * integer message-type codes (0 to 2), and two tag key strings.
 */
package wsr.kp.chat.config;

import wsr.kp.LocalApplication;
import wsr.kp.platform.config.AppConfig;

public class ChatConfig {
    public static final String TULING_API_KEY = AppConfig.getManifestsMetaData(LocalApplication.getInstance(),"TULING_API_KEY");

    public static final int Type_Other = 0;
    public static final int Type_Product = 1;
    public static final int Type_Complain = 2;
    public static String Tag_Name = "tag_name";
    public static String Tag_Model = "tag_model";

}
