/*
 * Pairs each HTTP interface method name with an integer request code. The codes are ZERO + 1 and
 * ZERO + 2, so they come out as 1 and 2.
 */
package wsr.kp.monitor.config;

/**
 * 调用http接口method值
 */

public class MonitorMethodConfig {

    public static final String Method_VM_Get_VideoChannelList = "VM_Get_VideoChannelList";
    private static final int ZERO = 0;
    public static final int _VM_Get_VideoChannelList = ZERO + 1;

    public static final String Method_VM_Get_VideoOrScreenShotList = "VM_Get_VideoOrScreenShotList";
    public static final int _VM_Get_VideoOrScreenShotList = ZERO + 2;

}
