/*
 * Holds string keys and int flag values that screens exchange when passing data. The fields are
 * static but not final, so they can be reassigned at runtime.
 */
package wsr.kp.inspection.config;

public class IntentConfig {

    public static String REFORM_PROBLEMTYPE = "problemType";

    public static String TASKID = "taskid";

    public static String ITEMID = "itemid";

    public static String ITEMNAME = "itemname";

    public static String REPORTID = "reportId";

    /**
     * The value stored under this key is compared with NEEDALLYES (1) or NEEDALLNO (0).
     */
    public static String NEEDALL = "needall";

    public static String ORGANIZATIONID = "organizationId";

    public static String ORGANIZATIONNAME = "organizationName";

    public static String INSPECTION_DETAIL_TYPE = "INSPECTION_DETAIL_TYPE";

    public static String TASK_ITEM_INTENT_EXTRA = "task_item_intent_extra";

    public static int NEEDALLYES = 1;

    public static int NEEDALLNO = 0;

    /**
     * HAS_SON/NO_SON use 1/0, the same pair as HAS_CHILD_ITEM/HAS_NO_CHILD_ITEM in
     * InspectionConfig.
     */
    public static int HAS_SON = 1;

    public static int NO_SON = 0;

    /**
     * IS_STARTED/NOT_STARTED use 1/0.
     */
    public static int IS_STARTED = 1;

    public static int NOT_STARTED = 0;

    public static String SEARCH_START_TIME = "start_time";

    public static String SEARCH_END_TIME = "end_time";

    public static String SEARCH_CONDITION = "condition_search";

    public static String SEARCH_LOCATION = "condition_location";

    public static String PROBLEM_TYPE = "problem_type";

    public static String TITLE_NAME = "title_name";

    public static String SCORINGSTANDARDS = "scoringStandards";

}
