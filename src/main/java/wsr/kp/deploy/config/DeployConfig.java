/*
 * Integer codes for day types and deploy states; both groups reuse 1 to 3, so a value only has
 * meaning within its group.
 */
package wsr.kp.deploy.config;

/**
 * 布撤防Config
 */

public class DeployConfig {
    public static final int _WORK_DAY = 1;     // 为工作日
    public static final int _REST_DAY = 2;     // 为休息日
    public static final int _SPECIAL_DAY = 3;  // 为特殊日期
    public static final int _DEPLOYED = 1;     // 布防
    public static final int _UNDEPLOY = 2;  // 撤防
    public static final int _DELAY_DEPLOY = 3;  // 推迟布撤防
}
