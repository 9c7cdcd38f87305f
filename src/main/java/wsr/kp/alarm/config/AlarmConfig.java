/*
 * Holds the alarm module's shared constants: integer request and refresh codes, alarm type
 * numbers, string keys for handling results and for count periods, item status values, and alarm
 * category codes.
 */
package wsr.kp.alarm.config;

public class AlarmConfig {
    public static final int _ALARM_LIST_TO_ALARM_DETAIL = 101;
    /**
     * The refresh codes are 1001 and 1002 and the detail codes are 101 and 104, so none of these
     * four values collide.
     */
    public static final int _REFRESH_CENTER_ALARM = 1001;
    public static final int _REFRESH_NEW_ALARM = 1002;
    public static final int _ALARM_MSG_REPLY_TO_ALARM_DETAIL = 104;
    public static final int ALARM_TYPE_CENTER = 1;
    public static final int ALARM_TYPE_ENSURESAFETY = 2;
    //处警结果
    public static final String ALARM_RESULT = "result";
    /**
     * Each key ending in 2 pairs with the key of the same name above it, such as result with
     * result2 and operateTime with operateTime2.
     */
    public static final String ALARM_RESULT2 = "result2";
    public static final String OPERATOR = "operator";
    public static final String OPERATOR2 = "operator2";
    public static final String REMARK = "remark";
    public static final String REMARK2 = "remark2";
    public static final String TEL = "tel";
    public static final String FIRST_HANDLE = "firstHandle";
    public static final String SECOND_HANDLE ="secondHandle";
    public static final String NO_HANDLE = "noHandle";
    public static final String REAL_TIME_VIDEO = "realTimeVideo";
    public static final String SECURITY_COMPANY_FEEDBACK ="securityCompanyFeedback";
    public static final String PLAY_BACK_VIDEO = "playbackVideo";
    public static final String OPERATOR_TIME = "operateTime";
    public static final String OPERATOR_TIME2 = "operateTime2";

    //获取报警数量的参数
    //今日
    public static final String TODAY = "today";
    //昨日
    public static final String YESTERDAY = "ystd";
    //前日
    public static final String BEFORE_YESTERDAY = "b4ystd";
    //本月
    public static final String MONTH = "month";
    //本年
    public static final String YEAR = "year";
    //全部
    public static final String ALL = "all";


    /**
     * 报警状态
     * 0:处理中，未接警
     * 1:已结束，已处理，接警完成
     * 2:拒绝处理
     * 3:处理，未处理完成
     * 4:跳过预案，未处理
     */
    public static final int ALARM_ITEM_STATUS_DOING = 0;
    public static final int ALARM_ITEM_STATUS_FINISH = 1;
    public static final int ALARM_ITEM_STATUS_REFUSE = 2;
    public static final int ALARM_ITEM_STATUS_DOING_NO_FINISH = 3;
    public static final int ALARM_ITEM_STATUS_JUMP_DOING = 4;
    /**
     * -1 is not in the status table above and differs from every listed value from 0 to 4.
     */
    public static final int ALARM_ITEM_STATUS_NO_DOING = -1;

    //报警分类
    public static final String TEST_ALARM ="TEST";
    /**
     * The numbered categories step by 100 from CA100 to CA400, while TEST and OTHERS are plain
     * words.
     */
    public static final String FIRE_ALARM ="CA100";//火警
    public static final String ROB_ALARM ="CA200";//匪警
    public static final String STEAL_ALARM ="CA300";//盗警
    public static final String ILLEGAL_UNDEPLOY_ALARM ="CA400";//非法撤防
    public static final String OTHERS_ALARM ="OTHERS";
}
