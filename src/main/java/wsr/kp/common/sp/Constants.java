package wsr.kp.common.sp;

/**
 * 常量维护类
 */
public class Constants {

    /**
     * 更新URL
     */
    public static final String UPDATE_SET = "update_set";
	/**
	 * App版本号
	 */
	public static final String VERSION = "version";

	/**
	 * Fragment标记
	 */
	public static final String FRAGMENT_TAG = "tag";

	/**
	 * App登录账号
	 */
	public static final String USER_ID = "user_id";

	/**
	 * App登录账号备注
	 */
	public static final String USER_COMMENT = "user_comment";

	/**
	 * App账号头像
	 */
	public static final String USER_AVATAR = "user_avatar";

	/**
	 * App登录手机号
	 */
	public static final String ACCOUNT_ID = "account_id";

	/**
	 * App登录手机号备注
	 */
	public static final String ALARM_COMMENT = "alarm_comment";


	/**
	 * App登录密码
	 */
	public static final String PWD = "pwd";

	/**
	 * 记住密码
	 */
	public static final String REMEMBER_PWD = "remember_pwd";

	/**
	 * 自动登录
	 */
	public static final String IS_OK = "is_ok";

	/**
	 * 退出，注销，切换账号
	 */
	public static final String SIGN_OUT = "sign_out";
	/**
	 * 共享信息
	 */
	public static final String SHARE_INFO = "shareInfo";

    /**
     * 企业名称
     */
    public static final String CUSTOM_NAME = "custom_name";

    /**
     * 企业id
     */
    public static final String CUSTOM_ID = "custom_id";
    /**
     * 企业类型 1：p+、-p  0：其他、
     */
    public static final String CUSTOM_TYPE = "custom_type";
	/**
	 * 分公司名称
	 */
	public static final String ORG_NAME = "org_name";

	/**
	 * 分公司id
	 */
	public static final String ORG_ID = "org_id";

	/**
	 * 权限模式
	 */
	public static final String AUTHORITY_MODEL = "authority_model";

	/**
	 * 工程师id
	 */
	public static final String ENGINNER_ID = "enginner_id";
	/**
	 * 工程师姓名
	 */
	public static final String ENGINNER_NAME = "enginner_name";
	/**
	 * 应用状态栏设置
	 */
	public static final String APP_STATUS_BAR_SET = "app_status_bar_set";

	/**
	 * 是否已绑定手机
	 */
	public static final String BINDING_STATUS = "binding_status";

	/**
	 * 开关
	 */
	public static final String SWITCH = "switch";

	/**
	 * token给网页用
	 */
	public static final String TOKEN_ENCRYPT = "token_encrypt";
	/**
	 * tokencreate解密
	 */
	public static final String TOKEN_DECRYPT_CREATE = "token_decrypt";

	/**
	 * 电梯维保：维保项信息
	 */
	public static final String FIX_INFO = "fix_info";

	/**
	 * app工单抢工权限
	 */
	public static final String REPAIR_PERMISSION = "repair_permission";
	/**
	 * app投诉工单转单权限
	 */
	public static final String SERVICE_PERMISSION = "service_permission";
	/**
	 * app预警工单担保权限
	 */
	public static final String ALARM_PERMISSION = "alarm_permission";
	/**
	 * 报警类型筛选
	 */
	public static final String ALARM_TYPE_LIST = "alarm_type_list";
	/**
	 * 单点登录
	 */
	public static final String SINGLE_SIGN_ON_PERMISSION = "single_sign_on_permission";
	/**
	 * 设施设备ID
	 */
	public static final String G_UUID = "g_uuid";
	/**
	 * 提示手势密码
	 */
	public static final String PROMPT_GESTURE_PASSWORD = "PromptGesturePassword";
	/**
	 * 巡检任务数量
	 */
	public static final String INSPECTION_COUNT = "inspectionCount";
	/**
	 * 铃声
	 */
	public static final String SOUND_SET = "sound_set";
	/**
	 * 震动
	 */
	public static final String VIBRATE_SET = "vibrate_set";
	/**
	 * 物业
	 */
	public static final String PROJECT_PARTNER = "project_partner";
	/**
	 * 全部
	 */
	public static final String ALL = "all";

	/**
	 * 小区编号
	 */
	public static final String WXCODE = "bxcode";

	/**
	 * 验证是否有重复密码
	 */
	public static final String VERIFY_PASSWORD=" verify_password";

	/**
	 * 临时密码
	 */
	public static final String PWE_TEMP="pwd_temp";



}
