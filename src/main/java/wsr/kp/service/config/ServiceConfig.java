/*
 * Holds the int and string constants that repair and inspection order code compares against: step
 * actions, task types, rating categories, party roles and order states with their labels.
 */
package wsr.kp.service.config;

public class ServiceConfig {
    /**
     * _NO_TURN is -1 and _TURN is 1, so 0 matches neither transfer flag.
     */
    public final static int _NO_TURN = -1;//无转单状态
    public final static int _SET_OUT_TIME = 1;//添加出发时间
    public final static int _ARRIVE_TIME = 2;//添加到达时间
    /**
     * _MAINTENANCE_DOWN_TIME and _GO_REPAIR are both 3, so one switch cannot list both as case
     * labels; read each only where its own set of codes applies.
     */
    public final static int _MAINTENANCE_DOWN_TIME = 3;//添加完成时间
    public final static int _GO_REPAIR = 3;//去维修
    public final static int _GO_FAULT = 4;//去故障点
    public final static int _GO_ADD_DEVICE = 6;//去添加设备
    public final static int _GO_TURN = 5;//去转单，商议

    public final static int _TURN = 1;//转单
    //任务类型
    public final static int TASK_TYPE_REPAIR = 1;//维修
    /**
     * Task types equal BranchConfig's WORK_TYPE_ values, 1 and 2, as does TYPE_INSPECTION further
     * down.
     */
    public final static int TASK_TYPE_INSPECTION = 2;//点检
    //TYPE
    public final static int _REPAIR_SPEED = 1;//维修速度
    public final static int _REPAIR_EFFECT = 2;//维修效果
    public final static int _SERVICE_ATTITUDE = 3;//服务态度
    public final static int _REPAIR_TIME = 4;//维修时间
    //访问联系人TAG
    public final static int _BANK_CONTACTS = 1;//访问联系人
    //出发时间判定标准
    public final static int _TECHNICIAN = 1;//按技服时间判定
    public final static int _DISPATCHER = 2;//按派单时间判定
    //设备故障或线路故障
    public final static int EQUIPMENT_FAILURE = 1;//设备故障
    /**
     * These equal FaultTypeConfig's FAULTTYPE_DEVICE and FAULTTYPE_LINE.
     */
    public final static int LINE_FAILURE = 2;//线路故障
    //责任方Tag enter
    public final static int RESPONSIBILITY = 1;//责任方
    /**
     * These equal BranchConfig's WEBISTE_FLAG_DUTY and WEBSITE_FLAG_RELATION.
     */
    public final static int ASSOCIATED = 2;//关联方
    //选择责任方
    public final static int _BRANCH = 4;//选择单位
    /**
     * _ORGANIZATION (3) and _BRANCH (4) follow the party tags 1 and 2, keeping all four values
     * distinct.
     */
    public final static int _ORGANIZATION = 3;//选择组织
    /**
     * 保存标记
     */
    public final static int FIX_SAVE = 1;//保存
    public final static int FIX_NOT_SAVE = 0;//不能保存

    /**
     * 单据状态
     */
    public final static int _REPAIR_STATE_00 = 0;//全部
    /**
     * Order states run 1 to 9 after 0, which selects all records; each code pairs with the
     * REPAIR_STATE_ label of the same suffix, so 4 goes with REPAIR_STATE_04.
     */
    public final static int _REPAIR_STATE_01 = 1;//待接单
    public final static int _REPAIR_STATE_02 = 2;//待出发
    public final static int _REPAIR_STATE_03 = 3;//待到达
    public final static int _REPAIR_STATE_04 = 4;//待维修
    public final static int _REPAIR_STATE_05 = 5;//上传单据
    public final static int _REPAIR_STATE_06 = 6;//待转单
    public final static int _REPAIR_STATE_07 = 7;//转单中
    public final static int _REPAIR_STATE_08 = 8;//已关闭
    public final static int _REPAIR_STATE_09 = 9;//异常关闭
    public final static String REPAIR_STATE_00 = "全部记录";
    public final static String REPAIR_STATE_01 = "待接单";
    public final static String REPAIR_STATE_02 = "待出发";
    public final static String REPAIR_STATE_03 = "待到达";
    public final static String REPAIR_STATE_04 = "待修复";
    public final static String REPAIR_STATE_05 = "上传单据";
    public final static String REPAIR_STATE_06 = "待转单";
    public final static String REPAIR_STATE_07 = "转单中";
    public final static String REPAIR_STATE_08 = "已关闭";
    public final static String REPAIR_STATE_09 = "异常关闭";
    /**
     * 未评价
     */
    public final static String _NO_COMMENT = "noComment";
    /**
     * 四分
     */
    public final static String _STAR_FOUR = "fourStar";
    /**
     * 小于三分
     */
    public final static String _STAR_BELOW_THREE = "belowThreeStar";
    /**
     * 五分
     */
    public final static String _STAR_FIVE = "fiveStar";

    /**
     * 显示银行列表
     */
    public static final int SHOW_BANK_LIST = 5;

    /**
     * 保修单明细跳转
     */
    public static final int GO_TYPE_ONE = 1;
    public static final int GO_TYPE_TWO = 2;

    /**
     * 保修和巡检
     */

    public static final int TYPE_INSPECTION = 2;
}
