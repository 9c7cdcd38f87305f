/*
 * Lists the alarm interface names as strings and a separate set of integer codes whose names
 * repeat those strings with a leading underscore. Each string constant holds exactly the name
 * after its Method_ prefix. All integer codes, including ZERO, are distinct, so a new code must
 * not reuse any value already declared.
 */
package wsr.kp.alarm.config;

/**
 * comment: 接口配置
 */

public class AlarmMethodConfig {
    /**
     * The value equals the constant name without the Method_ prefix, so a rename must change both
     * parts in step.
     */
    public static final String Method_App_Get_BenchGroupInfo = "App_Get_BenchGroupInfo";
    public static final String Method_App_Get_TempGroupInfoByAlarmId = "App_Get_TempGroupInfoByAlarmId";
    public static final String Method_App_Get_NewAlarmList="App_Get_NewAlarmList";
    public static final String Method_App_Get_Query_AlarmList="App_Get_Query_AlarmList";
    public static final String Method_App_Get_AlarmCount="App_Get_AlarmCount";
    public static final String Method_App_Get_Type_AlarmList="App_Get_Type_AlarmList";
    public static final String Method_App_Get_AlarmTypeList="App_Get_AlarmTypeList";
    public static final String Method_App_Get_AlarmList="App_Get_AlarmList";
    public static final String Method_App_Action_AddToTempGroup="App_Action_AddToTempGroup";
    public static final String Method_App_Get_AlarmInfoByAlarmId="App_Get_AlarmInfoByAlarmId";
    public static final String Method_App_Get_AlarmInfoByAlarmId2="App_Get_AlarmInfoByAlarmId2";
    public static final String Method_App_Get_AlarmComment_PagingList = "App_Get_AlarmComment_PagingList";
    public static final String Method_App_Get_AlarmComment = "App_Get_AlarmComment";
    public static final String Method_App_Action_ReplyInfo_Get_AlarmComment = "App_Action_ReplyInfo_Get_AlarmComment";
    public static final String Method_App_Get_SonBranchList = "App_Get_SonBranchList";
    public static final String Method_ME_ACTION_GETACCESSURL = "ME_ACTION_GETACCESSURL";
    /**
     * No integer code below carries this name.
     */
    public static final String Method_App_Action_Permission = "App_Action_Permission";
    //区域负责人列表接口
    public static final String Method_App_Get_RegionResponsibilityList = "App_Get_RegionResponsibilityList";
    // 当日该区域各部门报警数汇总接口
    public static final String Method_App_Get_PeriodAlarmCountChart="App_Get_PeriodAlarmCountChart";
    // 当日该区域各部门报警数列表接口
    public static final String Method_App_Get_PeriodAlarmSummaryList = "App_Get_PeriodAlarmSummaryList";
    public static final String Method_App_Get_PeriodSomeAlarmSummary = "App_Get_PeriodSomeAlarmSummary";
    public static final String Method_App_Get_PeriodSomeAlarmCountLine = "App_Get_PeriodSomeAlarmCountLine";
    public static final String Method_App_Get_PeriodSomeAlarmHourCount = "App_Get_PeriodSomeAlarmHourCount";
    //预案列表
    public static final String Method_App_Get_AlarmPreplanList = "App_Get_AlarmPreplanList";
    //布防时间
    public static final String Method_App_Get_HostGeneralDeployTimeList = "App_Get_HostGeneralDeployTimeList";
    public static final String Method_App_Get_AlarmPreplanByAlarmId= "App_Get_AlarmPreplanByAlarmId";

    /**
     * ZERO is 0, and no interface code below uses 0.
     */
    public static final int ZERO=0;
    /**
     * Codes are not in declaration order; for example, this interface is 8 and the next one is 7.
     */
    public static final int _App_Get_BenchGroupInfo=8;
    public static final int _App_Get_TempGroupInfoByAlarmId=7;
    public static final int _App_Get_NewAlarmList=36;
    public static final int _App_Get_Query_AlarmList=16;
    public static final int _App_Get_AlarmCount=26;
    public static final int _App_Get_Type_AlarmList=27;
    public static final int _App_Get_AlarmTypeList=14;
    public static final int _App_Get_AlarmList=4;
    public static final int _App_Action_AddToTempGroup=9;
    public static final int _App_Get_AlarmInfoByAlarmId=17;
    /**
     * The second form of the alarm info request gets 132, well apart from 17 for the first form.
     */
    public static final int _App_Get_AlarmInfoByAlarmId2=132;
    public static final int _App_Get_AlarmComment_PagingList = 39;
    public static final int _App_Get_AlarmComment = 22;
    public static final int _App_Action_ReplyInfo_Get_AlarmComment = 24;
    /**
     * Codes 130 to 140 are each used exactly once, spread over this line and the rest of the list.
     */
    public static final int _ME_ACTION_GETACCESSURL=130;

    //区域负责人列表接口
    public static final int _App_Get_RegionResponsibilityList=133;
    // 当日该区域各部门报警数汇总统计接口
    public static final int _App_Get_PeriodAlarmCountChart=134;
    // 当日该区域各部门报警数列表接口
    public static final int _App_Get_PeriodAlarmSummaryList = 135;
    /**
     * Here 137 and 138 are declared before 136, so a new code must be checked against the whole
     * list, not only the line above.
     */
    public static final int _App_Get_PeriodSomeAlarmCountLine=137;
    public static final int _App_Get_PeriodSomeAlarmHourCount=138;
    public static final int _App_Get_PeriodSomeAlarmSummary = 136;
    public static final int _App_Get_SonBranchList=34;



    //预案列表
    public static final int _App_Get_AlarmPreplanList = 139;
    //布防时间
    public static final int _App_Get_HostGeneralDeployTimeList = 140;
    /**
     * 131 falls inside the 130 to 140 block even though it is declared after 139 and 140.
     */
    public static final int _App_Get_AlarmPreplanByAlarmId= 131;
}
