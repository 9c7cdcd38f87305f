package wsr.kp.share.config;

/**
 * Integer codes for authorization outcomes and review filters; each group keeps its own numbering.
 */
public class ShareConfig {
    /**参数*/
    public static final int ALREADY_AUTHORIZED = 1;   //已经授权
    public static final int GENERATION_AUTHORIZATION = 2;   //生成授权码
    public static final int REFUSE = 3;   //拒绝授权

    public static final int _REVIEW_TYPE_ALL = 1;    //全部
    public static final int _REVIEW_TYPE_ME = 2;      //查看人是自己
    public static final int _INTO_TYPE = 101;      //进入状态
}
