package wsr.kp.service.utils;

/**
 * 用户类型配置
 * describe:用户类型
 */
public class UserTypeConfig {

    /**
     * 普通用户
     */
    public static final int USER = 0;

    /**
     * 工程师
     */
    public static final int ENGINEER = 1;


}
