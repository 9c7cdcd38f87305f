/*
 * Declares integer codes and matching method-name strings for one app web service call and four
 * platform web service calls. Each _X code has a Method_X string spelled like the constant. The
 * numbers are not in source order; for example, 141 is declared before 140.
 */
package wsr.kp.message.config;

public class MessageMethodConfig {
    public static final int ZERO = 0;

    //******************************************App Web Service Method
    public static final int _App_Get_ReportFormPicUrl = 20;

    //******************************************Platform Web Service Method
    public static final int _Platform_Get_SingleBriefInfo = 141;
    public static final int _Platform_Get_TodayBrief = 140;
    public static final int _Platform_Get_BriefList = 142;
    public static final int _Platform_Get_SysPubMsgList = 143;

    /**
     * Each string repeats its constant's name without the Method_ prefix, so renaming one side
     * means updating the other.
     */
    public static final String Method_App_Get_ReportFormPicUrl = "App_Get_ReportFormPicUrl";
    public static final String Method_Platform_Get_SingleBriefInfo = "Platform_Get_SingleBriefInfo";
    public static final String Method_Platform_Get_TodayBrief = "Platform_Get_TodayBrief";
    public static final String Method_Platform_Get_BriefList = "Platform_Get_BriefList";
    public static final String Method_Platform_Get_SysPubMsgList = "Platform_Get_SysPubMsgList";
}
