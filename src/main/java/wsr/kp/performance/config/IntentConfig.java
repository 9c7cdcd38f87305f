/*
 * String keys and integer codes shared by the performance screens. Each key names one value passed
 * between them. Three int-code pairs go with particular keys: QUALIFIED_UN_FINISH and
 * QUALIFIED_FINISH with the qualified key, and TASKTYPE_UN_FINISH and TASKTYPE_FINISH with
 * taskType.
 */
package wsr.kp.performance.config;

public class IntentConfig {

    public static final String TITLE = "title";
    public static final String TYPE = "type";// 网点日质量0    查看不合格网点 1   存在未完成任务2
    public static final String QUERYCONDITIONID = "queryConditionId";// 运营上传：3    普通上传 ：   null
    public static final String SITEID = "siteId";
    public static final String TASKID = "taskId";
    public static final String ACTIVITY_NAME = "activity_name";
    public static final String ORGANIZATIONID = "organizationId";
    /**
     * The constant name ends in NAMW, but the key it holds is "organizationName".
     */
    public static final String ORGANIZATIONNAMW = "organizationName";
    public static final String CHECKMANID = "checkManId";
    public static final String TASKTYPE = "taskType";

    //当前是否完成合格
    public static final String  QUALIFIED= "qualified";
    //任务未完成
    public static final int     QUALIFIED_UN_FINISH=0;
    //任务完成
    public static final int     QUALIFIED_FINISH=1;

    public static final String QUERYCONDITIONDESC = "queryConditionDesc";

    public static final String STARTDATE = "startDate";
    public static final String ENDDATE = "endDate";

    //单个任务详情传递 查看未完成或已完成
    public static final int TASKTYPE_UN_FINISH=1;
    /**
     * These codes start at 1, while the QUALIFIED codes above start at 0, so one set can't be used
     * for the other.
     */
    public static final int TASKTYPE_FINISH=2;
}
