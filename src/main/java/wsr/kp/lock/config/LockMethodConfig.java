/*
 * Pairs each door-lock remote call with an integer task code and with the method name string sent
 * in requests; the codes count up from ZERO, so each one is distinct.
 */
package wsr.kp.lock.config;

public class LockMethodConfig {
    public static final int ZERO = 0;
    public static final int _LockDoor_Get_OrgDoorLockInfo = ZERO + 1;
    public static final int _LockDoor_Get_ZoneDoorLockInfo= ZERO + 2;
    public static final int _LockDoor_Get_QueryOrgList     = ZERO + 3;



    /**
     * These names go into the method field of the JSON-RPC requests that LockRequestUtil builds.
     */
    public static final String Method_LockDoor_Get_OrgDoorLockInfo = "LockDoor_Get_OrgDoorLockInfo";
    public static final String Method_LockDoor_Get_ZoneDoorLockInfo = "LockDoor_Get_ZoneDoorLockInfo";
    public static final String Method_LockDoor_Get_QueryOrgList = "LockDoor_Get_QueryOrgList";


}
