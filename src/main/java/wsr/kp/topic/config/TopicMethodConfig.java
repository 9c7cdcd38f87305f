/*
 * Holds the method name strings used in JSON-RPC request bodies, plus integer codes whose names
 * match some of those methods.
 */
package wsr.kp.topic.config;

public class TopicMethodConfig {

    public static final int ZERO = 0;
    /**
     * Each string equals its constant name without the Method_ prefix. This is the form shown as
     * the method value in the request classes' sample comments.
     */
    public static final String Method_App_Get_TopicByQuery = "App_Get_TopicByQuery";
    public static final String Method_App_Get_VariousCategoryCommentList = "App_Get_VariousCategoryCommentList";
    public static final String Method_App_Action_CommentMsg = "App_Action_CommentMsg";
    public static final String Method_App_Action_Cool = "App_Action_Cool";
    public static final String Method_App_Get_Comment_Cool_Read_Count = "App_Get_Comment_Cool_Read_Count";
    public static final String Method_App_Get_Personnel_Query = "App_Get_Personnel_Query";
    public static final String Method_App_Get_VariousTopicList = "App_Get_VariousTopicList";
    public static final String Method_App_Action_SendTopic = "App_Action_SendTopic";
    public static final String Method_App_Action_PostPicContent = "App_Action_PostPicContent";
    public static final String Method_App_Action_DeleteTopic = "App_Action_DeleteTopic";

    /**
     * Only six methods get an integer code here, for example App_Action_Cool as 106 and
     * App_Action_DeleteTopic as 108. Methods such as App_Action_SendTopic and
     * App_Get_Personnel_Query have no code.
     */
    public static final int _App_Get_TopicByQuery = 114;
    public static final int _App_Get_VariousCategoryCommentList = 105;
    public static final int _App_Action_CommentMsg = 104;
    public static final int _App_Action_Cool = 106;
    public static final int _App_Get_VariousTopicList = 110;
    public static final int _App_Action_DeleteTopic = 108;

}
