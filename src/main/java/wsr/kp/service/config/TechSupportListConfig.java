/*
 * Defines three distinct int codes, 1 through 3, for tech-support list actions.
 */
package wsr.kp.service.config;

public class TechSupportListConfig {

    public static final int APPLY_ORDER_TO_ENGINEER = 1;// 申请订单转给相关工程师

    public static final int TRANSFER_MAINTAIN_BY_CODE = 2;// 申请转派订单

    public static final int SELECT_OTHER_ENGINEER_ID = 3;// 选择其他的工程师

}
