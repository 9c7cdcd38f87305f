/*
 * Pairs each remote method name sent in the security module's JSON-RPC requests with an integer
 * tag, grouped into comment calls and security news calls. Each tag is distinct but the listing is
 * not in numeric order: 122 comes after 123.
 */
package wsr.kp.security.config;

/**
 * 安检信息模块的Method以及Tag
 */
public class SecurityMethodConfig {

    /**
     * A zero value kept beside the tags; none of the tags below uses it.
     */
    public static final int ZERO = 0;

    /**************************************** 评论 *************************************************/
    /**
     * 发表评论-App_Action_CommentMsg
     */
    public static final String Method_App_Action_CommentMsg = "App_Action_CommentMsg";
    /**
     * A tag is paired with its method name only by sitting next to it, so changing one leaves the
     * other as it was.
     */
    public static final int _App_Action_CommentMsg = 104;
    /**
     * 获取各分类评论列表-App_Get_VariousCategoryCommentList
     */
    public static final String Method_App_Get_VariousCategoryCommentList = "App_Get_VariousCategoryCommentList";
    /**
     * SecurityCommentFragment writes this same method name as a literal string, so renaming the
     * constant does not change that request.
     */
    public static final int _App_Get_VariousCategoryCommentList = 105;
    /****************************************  安检新闻  *********************************************/
    /**
     * 获取安检信息列表-App_Get_SecurityInfoList
     */
    public static final String Method_App_Get_SecurityInfoList = "App_Get_SecurityInfoList";
    public static final int _App_Get_SecurityInfoList = 115;
    /**
     * 增加信息热度-App_Get_Comment_Cool_Read_Count
     */
    public static final String Method_App_Get_Comment_Cool_Read_Count = "App_Get_Comment_Cool_Read_Count";
    public static final int _App_Get_Comment_Cool_Read_Count = 116;
    /**
     * 获取首页安检信息列表页-App_Get_Page_SecurityInfo
     */
    public static final String Method_App_Get_Page_SecurityInfo = "App_Get_Page_SecurityInfo";
    public static final int _App_Get_Page_SecurityInfo = 123;
    /**
     * 根据ID获取安检信息-App_Get_SecurityInfoListByQuery
     */
    public static final String Method_App_Get_SecurityInfoListByQuery = "App_Get_SecurityInfoListByQuery";
    public static final int _App_Get_SecurityInfoListByQuery = 122;
    /**
     * 获取今天安检信息列表-_App_Get_Today_SecurityInfo
     */
    public static final String Method_App_Get_Today_SecurityInfo = "App_Get_Today_SecurityInfo";
    public static final int _App_Get_Today_SecurityInfo = 120;
}
