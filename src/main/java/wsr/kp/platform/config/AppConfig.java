/*
 * Collects the app's shared constants (string module keys and their numeric codes; screen-source,
 * share, user-type and role codes; customization names) and helper methods built on them.
 * getEnModelToChModel and getChModelToEnModel turn module keys into titles from the current
 * locale's string resources and back. convertFaqModelToInt turns a key into its numeric code.
 * getManifestsMetaData reads a string from the app's manifest meta-data, and getAppIco uses it
 * with the CUSTOM_TYPE key to choose the launcher icon. Each helper builds a new HashMap or does a
 * new lookup on every call, so nothing is cached between calls.
 */
package wsr.kp.platform.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

import wsr.kp.LocalApplication;
import wsr.kp.R;

public class AppConfig {

    public static final String VERSION_CODE = "VERSION_CODE";

    /***app版本类型**/
    public static final String VERSION_TYPE = "VERSION_TYPE";
    public static final String VERSION_TYPE_TEST = "test";// 测试版
    public static final String VERSION_TYPE_RELEASE = "release";// 正式版
    public static final String VERSION_TYPE_CLOUD = "cloud";// 云智慧通版

    // 所有的模块
    public final static String ALARM = "alarm";
    /**
     * The three key-to-value maps below repeat these literals instead of referring to the
     * constants, so changing a key here without changing them makes lookups by the constant miss.
     */
    public final static String DEPLOY = "deploy";
    public final static String SECURITY_INFO = "securityInfo";
    public final static String KNOWLEDGE = "knowledge";
    public final static String TOPIC = "topic";
    public final static String SERVICE = "service";
    public final static String INSPECTION = "inspection";
    public final static String APPROVAL = "approval";
    public final static String ON_POSITION = "onPosition";
    public final static String WORK_REPORT = "workReport";
    public final static String INFO_SHARE = "infoShare";
    public final static String GUARD_REPORT_ALARM = "guardReportAlarm";
    public final static String GUARD_DEAL_ALARM = "guardDealAlarm";
    public final static String GUARD_PATROL = "guardPatrol";
    public final static String GUARD_TODAY_WORK = "guardTodayWork";
    public final static String GUARD_REPORT_RISK = "guardReportRisk";
    public final static String GUARD_OUT_WORK = "guardOutWork";
    /**
     * Its value drops the guard prefix the other guard keys carry; the maps use the same
     * "lockDoorInfo" text.
     */
    public final static String GUARD_LOCK_DOOR_INFO = "lockDoorInfo";
    public final static String REPAIR = "repair";
    public final static String ROUTING_INSPECTION = "routingInspection";
    public final static String INTELLIGENT_ANALYSIS = "intelligentAnalysis";
    public final static String OPERATIONMANAGEMENT = "operationManagement";
    public final static String PERFORMANCE = "performance";
    public static final String STOPSIMPLE = "stopSimple";// 停车助手
    public static final String DUTYVIDEOMONITOR = "dutyVideoMonitor";// 视频监控
    // 通话平台
    public static final String PHONE_NUMBER = "4001234567";
    // 问答类型
    public static final int FAQ = 3;
    // 评论类型
    public static final int FUNCTION = 1;
    public static final int COMPLAINT = 2;
    /**
     * OTHER 0, FUNCTION 1, COMPLAINT 2 and FAQ 3 give four distinct values, so a FAQ entry can't
     * be mistaken for one of the three comment types.
     */
    public static final int OTHER = 0;

    /**
     * _ALARM through _DUTYVIDEOMONITOR number the module keys above in the same order, 1 to 25
     * with no gaps, and convertFaqModelToInt returns exactly these pairs; for example
     * "guardPatrol" is 14 in both.
     */
    public final static int _ALARM = 1;
    public final static int _DEPLOY = 2;
    public final static int _SECURITY_INFO = 3;
    public final static int _KNOWLEDGE = 4;
    public final static int _TOPIC = 5;
    public final static int _SERVICE = 6;
    public final static int _INSPECTION = 7;
    public final static int _APPROVAL = 8;
    public final static int _ON_POSITION = 9;
    public final static int _WORK_REPORT = 10;
    public final static int _INFO_SHARE = 11;
    public final static int _GUARD_REPORT_ALARM = 12;
    public final static int _GUARD_DEAL_ALARM = 13;
    public final static int _GUARD_PATROL = 14;
    public final static int _GUARD_TODAY_WORK = 15;
    public final static int _GUARD_REPORT_RISK = 16;
    public final static int _GUARD_OUT_WORK = 17;
    public final static int _GUARD_LOCK_DOOR_INFO = 18;
    public final static int _REPAIR = 19;
    public final static int _ROUTING_INSPECTION = 20;
    public final static int _INTELLIGENT_ANALYSIS = 21;
    public final static int _OPERATIONMANAGEMENT = 22;
    public final static int _PERFORMANCE = 23;
    public static final int _STOPSIMPLE = 24;// 停车助手
    public static final int _DUTYVIDEOMONITOR = 25;// 视频监控

    /**
     * Same value, 100, as _KOALA_KNOWLEDGE, so code receiving 100 cannot tell from the number
     * alone which of the two was meant; keep them in separate contexts.
     */
    public static final int _DEPLOY_NOTICE_TO_DEPLOY_FRAGMENT = 100;
    public static final int _KOALA_KNOWLEDGE = 100;
    /**
     * 101 to 105 mark, for the alarm detail and alarm list screens, the screen they were opened
     * from; 101 and 102 are also the values of _SHARE_ALARM and _SHARE_INFO.
     */
    public static final int _ALARM_LIST_TO_ALARM_DETAIL = 101;
    public static final int _ALARM_NOTICE_TO_ALARM_DETAIL = 102;
    public static final int _ALARM_QUERY_TO_ALARM_DETAIL = 103;
    public static final int _ALARM_MSG_REPLY_TO_ALARM_DETAIL = 104;
    public static final int _ALARM_NOTICE_TO_ALARM_LIST = 105;

    // 分享类型
    public static final int _SHARE_ALARM = 101;
    public static final int _SHARE_INFO = 102;

    // 用户类型
    public static final int _BRANCH_USER_TYPE = 1;
    /**
     * User types 1 and 2 reuse the numbers of _ALARM and _DEPLOY and of the first two roles, so
     * compare them only with each other.
     */
    public static final int _CENTER_USER_TYPE = 2;

    /**
     * Roles run 1 to 8, one value each; a role number outside that range has no constant here.
     */
    public final static int _ROLE_PLATFORM = 1;
    public final static int _ROLE_CUSTOM = 2;
    public final static int _ROLE_SECURITY = 3;
    public final static int _ROLE_INSTALLER = 4;
    public final static int _ROLE_NORMAL = 5;
    public final static int _ROLE_ENTERPRISE = 6;
    public final static int _ROLE_OTHER = 7;
    public final static int _ROLE_SCHOOL = 8;

    public static final String _LANGUAGE = "language";

    public static final String PLATFORM = "platform";
    /**
     * 0 sits below the module codes 1 to 25 and above the robot codes -1 and -2, so none of these
     * collide.
     */
    public final static int _PLATFORM = 0;
    public static final int PLATFORM_TYPE = 1;

    // 默认保存路径
    public static final String DEFAULT_SAVE_FILE_PATH = Environment
            .getExternalStorageDirectory() + File.separator
            + "koala_platform" + File.separator + "download"
            + File.separator;

     /*我要帮忙的点*/
    public static final int _HELP_ME = 200;
    /**
     * Text key paired with _HELP_ME, whose 200 lies above every module, screen-source and share
     * code in this class.
     */
    public final static String HELP_ME = "helpMe";

    /**
     * Negative, so they never equal a module code from 1 to 25, the 99 given to "#", or the 0 of
     * _PLATFORM.
     */
    public static final int _ROBOT_CHAT = -1;
    public static final int _ROBOT_QUERY = -2;

    //有哨岗
    public static final int HASSONINSPECT = 1;
    //无哨岗
    public static final int NOSONINSPECT = 0;

    // 定制字段
    public static final String CUSTOM_TYPE = "CUSTOM_TYPE";

    // 所有的定制
    public static final String CUSTOM_TYPE_CHINA = "china";
    /**
     * Only "china" changes the launcher icon in getAppIco; APK_VERSION_URL also singles out "boc",
     * while "china_security", "koala" and any unlisted value fall back to the defaults in both.
     */
    public static final String CUSTOM_TYPE_BOC = "boc";
    public static final String CUSTOM_TYPE_CHINA_SECURITY = "china_security";
    public static final String CUSTOM_TYPE_KOALA = "koala";

    // China版
    public static final String KOALA_PLATFORM_CHINA = "koala-platform-china";
    // 默认版本
    public static final String KOALA_PLATFORM = "koala-platform";
    // China安防版
    public static final String KOALA_PLATFORM_CHINA_SECURITY = "koala-platform-china-security";
    /**
     * APP_TYPE_CHINA holds the same "china" text as CUSTOM_TYPE_CHINA, so a value that matches one
     * matches the other.
     */
    public static final String APP_TYPE_DEFAULT = "default";
    public static final String APP_TYPE_CHINA = "china";
    public static final String APP_TYPE_GENERAL = "general";

    public static final String LOG_SHOW = "LOG_SHOW";

    //  图灵的key
    public static final String TULING_API_KEY = "TULING_API_KEY";

    public static final String JSON_RPC = "2.0";

    public static final String JOKE = "joke";


    public static final String STORY = "story";
    public static final String WEATHER = "weather";

    // 将英文和中文相互转换
    public static HashMap<String, String> getChModelToEnModel(Context context) {
        // Keys are titles read from the current locale's resources, so a title saved while another
        // language was active won't be found; a missing key gives null from get.
        HashMap<String, String> ch2EnMap = new HashMap<>();
        ch2EnMap.put(context.getString(R.string.alarm), "alarm");
        ch2EnMap.put(context.getString(R.string.deploy), "deploy");
        ch2EnMap.put(context.getString(R.string.security_info), "securityInfo");
        ch2EnMap.put(context.getString(R.string.main_title_knowledge_base), "knowledge");
        ch2EnMap.put(context.getString(R.string.topic), "topic");
        ch2EnMap.put(context.getString(R.string.maintenance_service), "service");
        ch2EnMap.put(context.getString(R.string.inspection_and_supervision), "inspection");
        ch2EnMap.put(context.getString(R.string.approval), "approval");
        ch2EnMap.put(context.getString(R.string.attendance_management), "onPosition");
        ch2EnMap.put(context.getString(R.string.work_report), "workReport");
        ch2EnMap.put(context.getString(R.string.information_sharing), "infoShare");
        ch2EnMap.put(context.getString(R.string.world_lock), "lockDoorInfo");
        // maintenance_service was already put for "service" above; this put replaces it, so that
        // title converts back to "repair", never "service".
        ch2EnMap.put(context.getString(R.string.maintenance_service), "repair");
        ch2EnMap.put(context.getString(R.string.inspection), "routingInspection");
        ch2EnMap.put(context.getString(R.string.intelligent_analysis), "intelligentAnalysis");
        ch2EnMap.put(context.getString(R.string.operation_management), "operationManagement");
        ch2EnMap.put(context.getString(R.string.performanc_management), "performance");
        // No guard module or dutyVideoMonitor title is put, so those titles have no key to convert
        // back to.
        ch2EnMap.put(context.getString(R.string.stop_simple), "stopSimple");
        return ch2EnMap;
    }

    /**
     * Covers all 25 module keys from ALARM to DUTYVIDEOMONITOR, one put each; "service" and
     * "repair" both yield the maintenance_service title, which is why the reverse map can hold
     * only one of them.
     */
    public static HashMap<String, String> getEnModelToChModel(Context context) {
        HashMap<String, String> en2ChMap = new HashMap<>();
        en2ChMap.put("alarm", context.getString(R.string.alarm));
        en2ChMap.put("deploy", context.getString(R.string.deploy));
        en2ChMap.put("securityInfo", context.getString(R.string.security_info));
        en2ChMap.put("knowledge", context.getString(R.string.main_title_knowledge_base));
        en2ChMap.put("topic", context.getString(R.string.topic));
        en2ChMap.put("service", context.getString(R.string.maintenance_service));
        en2ChMap.put("inspection", context.getString(R.string.inspection_and_supervision));
        en2ChMap.put("approval", context.getString(R.string.approval));
        en2ChMap.put("onPosition", context.getString(R.string.attendance_management));
        en2ChMap.put("workReport", context.getString(R.string.work_report));
        en2ChMap.put("infoShare", context.getString(R.string.information_sharing));
        en2ChMap.put("guardReportAlarm", context.getString(R.string.police_report));
        en2ChMap.put("guardDealAlarm", context.getString(R.string.police_information));
        en2ChMap.put("guardPatrol", context.getString(R.string.electronic_patrol));
        en2ChMap.put("guardTodayWork", context.getString(R.string.work_today));
        en2ChMap.put("guardReportRisk", context.getString(R.string.exception_reporting));
        en2ChMap.put("guardOutWork", context.getString(R.string.security_police));
        en2ChMap.put("lockDoorInfo", context.getString(R.string.world_lock));
        en2ChMap.put("repair", context.getString(R.string.maintenance_service));
        en2ChMap.put("routingInspection", context.getString(R.string.inspection));
        en2ChMap.put("intelligentAnalysis", context.getString(R.string.intelligent_analysis));
        en2ChMap.put("operationManagement", context.getString(R.string.operation_management));
        en2ChMap.put("performance", context.getString(R.string.performanc_management));
        en2ChMap.put("stopSimple", context.getString(R.string.stop_simple));
        en2ChMap.put("dutyVideoMonitor", context.getString(R.string.monitor));
        return en2ChMap;
    }

    /**
     * Turns a module key into its code without needing a Context; for example "repair" gives 19,
     * the value of _REPAIR.
     */
    public static HashMap<String, Integer> convertFaqModelToInt() {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("alarm", 1);
        map.put("deploy", 2);
        map.put("securityInfo", 3);
        map.put("knowledge", 4);
        map.put("topic", 5);
        map.put("service", 6);
        map.put("inspection", 7);
        map.put("approval", 8);
        map.put("onPosition", 9);
        map.put("workReport", 10);
        map.put("infoShare", 11);
        map.put("guardReportAlarm", 12);
        map.put("guardDealAlarm", 13);
        map.put("guardPatrol", 14);
        map.put("guardTodayWork", 15);
        map.put("guardReportRisk", 16);
        map.put("guardOutWork", 17);
        map.put("lockDoorInfo", 18);
        map.put("repair", 19);
        map.put("routingInspection", 20);
        map.put("intelligentAnalysis", 21);
        map.put("operationManagement", 22);
        map.put("performance", 23);
        map.put("stopSimple", 24);
        map.put("dutyVideoMonitor", 25);
        // "#" gets 99, outside 1 to 25; any key not put here makes get return null, and unboxing
        // that null to int throws NullPointerException.
        map.put("#", 99);
        return map;
    }


    /**
     * Reads the named string from the app's own manifest meta-data entries, fetched with
     * PackageManager.GET_META_DATA.
     */
    public static String getManifestsMetaData(Context context, String metaKey) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = null;
        // Returned when the package lookup throws NameNotFoundException; otherwise the result is
        // whatever Bundle.getString returns, which is null for an absent key.
        String value = "";
        try {
            info = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // getAppIco and APK_VERSION_URL call equals on what this returns, so the CUSTOM_TYPE
            // entry they ask for must be present in the manifest.
            value = info.metaData.getString(metaKey);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 根据定制类型获取应用图标
     */
    public static int getAppIco() {
        // Reads through the application instance instead of a Context argument, so callers need
        // not pass one.
        String customType = AppConfig.getManifestsMetaData(LocalApplication.getInstance(),
                CUSTOM_TYPE);
        int res = R.mipmap.ic_launcher;
        // Example: CUSTOM_TYPE "china" gives ic_launcher_china; "boc", "koala" or any other value
        // keeps ic_launcher.
        if (customType.equals(AppConfig.CUSTOM_TYPE_CHINA)) {
            res = R.mipmap.ic_launcher_china;
        }
        return res;
    }

}
