/*
 * Groups int and String constants into small code sets: page targets, participant and role kinds,
 * evaluation states, time spans, star-rating filters, fault kinds and operation names. Values only
 * need to differ within a set, and they repeat across sets. A number's meaning therefore comes
 * from the field it is compared with.
 */
package wsr.kp.repair.config;

public class RepairConfig {
    public static final int GO_TYPE_ONE = 1;//工单派遣页面
    public static final int GO_TYPE_TWO = 2;//工程师安排页面

    public static final int FLAG_PARTICIPATE = 1;//参与者
    public static final int FLAG_RELATION = 2;//相关人

    /**
     * Evaluation states run 0, 1, 2, from not rated through ratable to rated.
     */
    public static final int NO_EVALUATE = 0;//未评价
    public static final int CAN_EVALUATE = 1;//可评价
    public static final int HAS_EVALUATION = 2;//已评价

    public static final String _DAY = "day";
    public static final String _WEEK = "week";
    public static final String _MONTH = "month";

    public static final String _ALL = "all";//全部
    public static final String _NO_COMMENT = "noComment";//未评价
    public static final String _STAR_BELOW_THREE = "belowThreeStar";//三星及以下
    public static final String _STAR_FOUR = "fourStar";//4星
    public static final String _STAR_FIVE = "fiveStar";//5星

    public static final String SEVENDAY = "sevenDay";//最近一周
    public static final String TENDAY = "tenDay";
    /**
     * Same text as _MONTH, so either constant matches the other wherever strings are compared by
     * content.
     */
    public static final String MONTH = "month";
    public static final String THREEMONTH = "threeMonth";//最近三个月
    public static final String HALFYEAR = "halfYear";//最近半年完结工单


    public static final int _CUSTOMER = 1;//进入工单主动评价

    public static final int _REPAIR_SPEED = 1;//维修速度
    public static final int _REPAIR_EFFECT = 2;//维修效果
    public static final int _SERVICE_ATTITUDE = 3;//服务态度

    /**
     * INSPECTION and LINE_FAULT are both 2, so a test against one also accepts the other.
     */
    public static final int INSPECTION = 2;//未巡检设备
    public static final int LINE_FAULT = 2;//线路故障
    public static final int DEVICE_FAULT = 1;//设备故障//报修
    public static final int OTHER_SERVICE = 3;//其他服务


    public static final int REPAIR = 1;//维修

    public static final int _GO_REPAIR = 1;//我要维修 主页面 报修动作

    public static final int _CONTROLLER = 3;//岗位
    public static final int _SUPPLIER = 2;//供应商
    public static final int _ENGINNER = 1;//工程师
    /**
     * Shares 2 with _SUPPLIER, so these two roles differ only by the context that reads them.
     */
    public static final int _DISPATCH = 2;//调度


    public static final int RELATION_CONTROLLER = 2;//相关岗位

    /**
     * Each operation string is its own field name without the leading underscore; for example,
     * _REPAIRFAILED holds REPAIRFAILED.
     */
    public static final String _CONFIRM = "CONFIRM";//维修确认点击状态
    public static final String _ARRIVE = "ARRIVE";//到达维修地点
    public static final String _REPAIR = "REPAIR";//维修中
    public static final String _DEPART = "DEPART";//出发
    public static final String _REPAIRFAILED = "REPAIRFAILED";//维修失败
    public static final String _CONFIRMFAILED = "CONFIRMFAILED";//现场确认失败
    public static final String _RESCHEDULE = "RESCHEDULE";//改派
    public static final String _ORDER = "ORDER";//接单
    public static final String _TRANSFER = "TRANSFER";//转单
    public static final String _CANCEL = "CANCEL";//作废

    public static final String _RECEIVE = "RECEIVE";//维修地点已收货
}
