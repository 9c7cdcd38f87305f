package wsr.kp.deploy.config;

/**
 * 布撤防模块Error Code Config
 */

public class DeployErrorCodeConfig {
}
