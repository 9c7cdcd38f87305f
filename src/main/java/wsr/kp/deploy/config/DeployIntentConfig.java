/*
 * Three string keys, static but not final, so any reassignment is seen everywhere.
 */
package wsr.kp.deploy.config;

public class DeployIntentConfig {
    public static String HOSTNUMBER = "hostNumber";
    public static String HOSTNAME = "hostname";
    public static String ORGANIZATIONID = "organizationId";


}
