package wsr.kp.platform.config;

/**
 * EventBus分发的类型常量
 */
public class KaolaEventBusType {

    // 切换到首页
    public static final String PLATFORM_CHANGE_MAIN_INDEX_PAGE = "platform_change_main_index_page";

}
