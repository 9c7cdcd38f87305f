package wsr.kp.operationManagement.config;

/**
 * 调度管理意图参数类
 */
public class OperationManagementConfigIntentConfig {
}
