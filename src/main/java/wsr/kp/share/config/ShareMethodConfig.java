/*
 * Pairs each share request name with an integer id, and also holds the integer constant ZERO. Each
 * string equals its constant's name with the Method_ prefix removed. In declaration order the ids
 * are 2, 3, 4, 6 and 7.
 */
package wsr.kp.share.config;

public class ShareMethodConfig {
    /**
     * These integer ids sit beside the request-name strings below; no id is 5.
     */
    public static final int _School_Get_ShareList = 2;
    public static final int _School_Get_ShareDetail = 3;
    public static final int _School_Action_ShareReview = 4;
    public static final int _School_Action_PubShareComment = 6;
    public static final int _School_Get_ShareCommentList = 7;

    /**
     * 校园分享列表
     */
    public static final String Method_School_Get_ShareList = "School_Get_ShareList";

    /**
     * 校园分享详情
     */
    public static final String Method_School_Get_ShareDetail = "School_Get_ShareDetail";

    /**
     * 校园分享审核
     */
    public static final String Method_School_Action_ShareReview = "School_Action_ShareReview";

    /**
     * 校园分享评论
     */
    public static final String Method_School_Action_PubShareComment = "School_Action_PubShareComment";

    /**
     * 校园分享评论列表
     */
    public static final String Method_School_Get_ShareCommentList = "School_Get_ShareCommentList";

    public static final int ZERO = 1;
}
