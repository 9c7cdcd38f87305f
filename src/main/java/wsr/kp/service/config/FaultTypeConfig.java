/*
 * Non-final int codes 1 to 3 for the kind of fault.
 */
package wsr.kp.service.config;

public class FaultTypeConfig {

    public static int FAULTTYPE_DEVICE = 1;//设备故障

    public static int FAULTTYPE_LINE = 2;//线路故障

    public static int FAULTTYPE_SERVICE = 3;//服务故障
}
