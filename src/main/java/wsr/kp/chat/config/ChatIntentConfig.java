/*
 * String keys naming a model FAQ list and its id and url fields.
 */
package wsr.kp.chat.config;

public class ChatIntentConfig {
    public static String ModelFaqList = "ModelFaqList";
    public static String Faq_Id = "faq_id";
    public static String Faq_Url = "faq_url";

}
