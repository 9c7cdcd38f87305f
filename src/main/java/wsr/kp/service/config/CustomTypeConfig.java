/*
 * Int codes: two pick which contact drop-down list to fill, three name inspection checks; the two
 * sets reuse the values 0 and 1.
 */
package wsr.kp.service.config;

public class CustomTypeConfig {
    public static final int Relation_constom = 0;//网点联系人下拉列表

    public static final int Responsibility_custom = 1;//责任单位联系人下拉列表

    public static final int CHECK_INSPECTION_IS_START = 0;//检测维修单是否开启

    public static final int SUBMMIT_INSPECTION = 1;//点检检测结束数据是否提交

    public static final int CHCK_INSPECTION_DETAIL = 2;
}
