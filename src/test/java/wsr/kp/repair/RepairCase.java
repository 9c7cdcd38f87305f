package wsr.kp.repair;

import com.amap.api.location.AMapLocation;

import wsr.kp.AppCase;

/**
 * Base of the repair, service and routing-inspection job tests: the main menu's module tiles,
 * and the phone's location fix.
 */
public abstract class RepairCase extends AppCase {

    /** A location fix as the phone's location client reports it. */
    public static AMapLocation fix(String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(31.23);
        location.setLongitude(121.47);
        location.setAddress(address);
        return location;
    }
}
