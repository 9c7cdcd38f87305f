/*
 * Shared keys and index values for passing which fragment or page is in view.
 */
package wsr.kp.performance.config;

/**
 *EventBus传递消息类型
 *
 */

public class MessageTypeConfig {



    /**
     * 标识我发起的界面的下标
     */
    public static final String MYSTART_POSITION="MyStart_POSITION";
    /**
     *标识审批中的itemView的下标
     */
    public static final String APPROCAL_POSITION="Approcal_POSITION";
    /**
     * 我发起界面标识
     */
    public static final int FRAGMENT_MY_START = 0;
    /**
     *   审批界面标识
     */
    public static final int FRAGMENT_MY_APPROVAL = 1;

    /**
     * ViewPager的下标位置
     */
    public static final String FRAGMENT_POSITION = "fragment_index";
    /**
     *  审批未完成界面
     */
    public static final int PAGE_APPROVAL_START = 0;
    /**
     *  审批完成界面
     */
    public static final int PAGE_APPROVAL_END = 1;

    /**
     * Like the approval pages, these use 0 and 1, so compare them only within their own context.
     */
    public static final int PAGE_DEAL_DO=0;

    public static final int PAGE_DEAL_FINISH=1;
}
