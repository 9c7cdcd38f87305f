/*
 * Int codes for a unit's role and work type; fields aren't final, so code may reassign them.
 */
package wsr.kp.service.config;

public class BranchConfig {

    public static int WEBISTE_FLAG_DUTY = 1;//设备责任单位

    public static int WEBSITE_FLAG_RELATION = 2;//关联单位

    public static int WORK_TYPE_MAINTAIN = 1;

    public static int WORK_TYPE_INSPECTION = 2;
}
