/*
 * Pairs an integer code with a request method name for each performance call. The string part of
 * each pair is the text that follows the underscore in the int constant's name.
 */
package wsr.kp.performance.config;

/**
 * @Description : 绩效模块method常量
 */

public class PerformanceMethodConfig {


    //网点日质量
    public static final int ZERO = 0;

    /**
     * Each int in this class is distinct, so the codes can tell responses apart, for example as
     * switch labels. Pair 1 is the int _Q_Get_TaskList with the string "Q_Get_TaskList".
     */
    public static final int _Q_Get_TaskList = 1;
    public static final String Method_Q_Get_TaskList = "Q_Get_TaskList";

    public static final int _Q_Get_SiteList = 2;
    public static final String Method_Q_Get_SiteList = "Q_Get_SiteList";

    /**
     * Codes 1 to 6 are numbered one after another under the daily site quality group.
     */
    public static final int _Q_Get_TaskDetailList = 3;
    public static final String Method_Q_Get_TaskDetailList = "Q_Get_TaskDetailList";

    public static final int _Q_Action_ScanSitBarcode = 4;
    public static final String Method_Q_Action_ScanSitBarcode = "Q_Action_ScanSitBarcode";

    /**
     * If a method is added, give it a new int that no other constant in this class uses, and a
     * string that matches the rest of its constant name.
     */
    public static final int _Q_Action_OperateItem = 5;
    public static final String Method_Q_Action_OperateItem = "Q_Action_OperateItem";
    public static final int _Q_Get_ItemDetail = 6;
    public static final String Method_Q_Get_ItemDetail = "Q_Get_ItemDetail";

    //日主管核查统计
    public static final int _Q_Get_DateCheckItemCount = 7;
    public static final String Method_Q_Get_DateCheckItemCount = "Q_Get_DateCheckItemCount";
    public static final int _Q_Get_DateCheckManTaskCountInfo = 8;
    public static final String Method_Q_Get_DateCheckManTaskCountInfo = "Q_Get_DateCheckManTaskCountInfo";
    public static final int _Q_Get_DateCheckManTaskListInfo = 9;
    public static final String Method_Q_Get_DateCheckManTaskListInfo = "Q_Get_DateCheckManTaskListInfo";
    public static final int _Q_Get_DateCheckTaskListInfo = 10;
    public static final String Method_Q_Get_DateCheckTaskListInfo = "Q_Get_DateCheckTaskListInfo";
    //日区部核查统计
    public static final int _Q_Get_DateCheckItemRateInfo = 11;
    public static final String Method_Q_Get_DateCheckItemRateInfo = "Q_Get_DateCheckItemRateInfo";

    public static final int _Q_Get_DateSiteQualifiedRateList = 12;
    public static final String Method_Q_Get_DateSiteQualifiedRateList = "Q_Get_DateSiteQualifiedRateList";
    public static final int _Q_Get_DateSiteQualifiedTaskList = 13;
    public static final String Method_Q_Get_DateSiteQualifiedTaskList = "Q_Get_DateSiteQualifiedTaskList";
    //日营运查看
    public static final int _Q_Get_OrgDateCheckRateInfo = 14;
    public static final String Method_Q_Get_OrgDateCheckRateInfo = "Q_Get_OrgDateCheckRateInfo";

    public static final int _Q_Get_OrgDateQualifiedRateInfo = 15;
    public static final String Method_Q_Get_OrgDateQualifiedRateInfo = "Q_Get_OrgDateQualifiedRateInfo";
    /**
     * The numbering jumps here from 15 to 24. Codes 16 to 23 are not defined in this class, so a
     * code can't be worked out from its position in the list.
     */
    public static final int _Q_Get_DateBranchCountUncheckItem = 24;
    public static final String Method_Q_Get_DateBranchCountUncheckItem = "Q_Get_DateBranchCountUncheckItem";

    public static final int _Q_Get_DateSingleUncheckItemBranchList = 25;
    public static final String Method_Q_Get_DateSingleUncheckItemBranchList = "Q_Get_DateSingleUncheckItemBranchList";

    public static final int _Q_Get_DateBranchUncheckItemCountInfo = 26;
    public static final String Method_Q_Get_DateBranchUncheckItemCountInfo = "Q_Get_DateBranchUncheckItemCountInfo";

    public static final int _Q_Get_DateSomeQueryConditionBranchList = 27;
    public static final String Method_Q_Get_DateSomeQueryConditionBranchList = "Q_Get_DateSomeQueryConditionBranchList";

    public static final int _Q_Get_DateQualityBranchList = 28;
    public static final String Method_Q_Get_DateQualityBranchList = "Q_Get_DateQualityBranchList";

    public static final int _Q_Get_DateBranchStatusItemList = 29;
    public static final String Method_Q_Get_DateBranchStatusItemList = "Q_Get_DateBranchStatusItemList";

    /**
     * At 30, this is the highest code defined here.
     */
    public static final int _Q_Get_NextOrgList = 30;
    public static final String Method_Q_Get_NextOrgList = "Q_Get_NextOrgList";

}
