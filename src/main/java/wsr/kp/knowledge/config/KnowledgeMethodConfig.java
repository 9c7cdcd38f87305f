/*
 * Names the knowledge module's remote methods. Each method string is paired with an int constant
 * of the same name with a leading underscore. The string is what a request's method field carries,
 * as the comment fragment does when it asks for the comment list.
 */
package wsr.kp.knowledge.config;

public class KnowledgeMethodConfig {
    /**
     * Keep each string and its int in step when adding or renaming a method; the code shown reads
     * only the string form.
     */
    public static final String Method_App_Get_KnowledgeInfoListByQuery = "App_Get_KnowledgeInfoListByQuery";
    public static final int _App_Get_KnowledgeInfoListByQuery = 109;

    public static final String Method_App_Get_KnowledgeSonCategoryList = "App_Get_KnowledgeSonCategoryList";
    public static final int _App_Get_KnowledgeSonCategoryList = 117;

    public static final String Method_App_Get_Today_KnowledgeInfo = "App_Get_Today_KnowledgeInfo";
    public static final int _App_Get_Today_KnowledgeInfo = 120;

    //评论列表
    public static final String Method_App_Get_VariousCategoryCommentList = "App_Get_VariousCategoryCommentList";
    public static final int _App_Get_VariousCategoryCommentList = 105;

    //评论数
    public static final String Method_App_Get_Comment_Cool_Read_Count = "App_Get_Comment_Cool_Read_Count";
    public static final int _App_Get_Comment_Cool_Read_Count = 116;

    //发表评论
    public static final String Method_App_Action_CommentMsg = "App_Action_CommentMsg";
    public static final int _App_Action_CommentMsg = 104;
    //分页资讯
    public static final int _App_Get_Page_KnowledgeInfo = 123;
    public static final String Method_App_Get_Page_KnowledgeInfo = "App_Get_Page_KnowledgeInfo";
    //附件
    public static final int _App_Get_ModelAttachment = 135;
    public static final String Method_App_Get_ModelAttachment = "App_Get_ModelAttachment";

    public static final String Method_App_Get_KnowledgeInfoList = "App_Get_KnowledgeInfoList";
    public static final int _App_Get_KnowledgeInfoList = 108;

    /**
     * ZERO stands apart from the method pairs and is not tied to any method name.
     */
    public static final int ZERO = 0;


}
