/*
 * String keys that the approval screens use when they pass values to each other; the sender and
 * the receiver must name the same field so that the keys match.
 */
package wsr.kp.approval.config;

/**
 * 类描述：关于意图的参数定义
 */
public class ApprovalIntentConfig {
    /**
     * These fields are not final, so any assignment changes the key for every later put and get.
     */
    public static String TYPEID = "typeId";
    public static String ITEMID = "itemId";
    public static String APPROVALID = "approvalId";
    public static String PATHS = "pahts";
    public static String TITLEID = "titleid";
    public static String TITLE = "title";
    public static String TYPEANDITEM = "typeanditem";
    public static String CONTENTLIST = "contentList";
    public static String DATAID = "dataid";
    public static String CONTENTIDS = "contentids";
    public static String CONTENTS = "contents";
    public static String CONTROLSTYPE = "controlsType";
    public static String BACKENABLE = "backenable";
}
