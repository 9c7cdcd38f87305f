/*
 * A mutable bean of twelve private fields with only getters and setters, and no validation. A
 * field left unset keeps its Java default: null for Strings and 0 for numbers. It declares no
 * serialVersionUID, so the runtime derives one from the class shape. Adding, removing or renaming
 * a field changes that id, and an instance serialized under the old shape then fails to read back.
 */
package wsr.kp.repair.entity;

import java.io.Serializable;

/**
 * Params of R_Action_ApplyMaintainOrder (a repair order with photos), sent as JSON in the
 * multipart form; passed between screens as a Serializable extra.
 */
public class ApplyMaintainOrderEntity implements Serializable {

    private String userGuid;
    private int userId;
    private int organizationId;
    /**
     * An int id for the location code description, whereas _AddDeviceAndAreaEntity carries the
     * description itself as the String locationCodeDes.
     */
    private int locationCodeDesId;
    private String faults;
    private String faultDesc;
    private String scheduleTime;
    /**
     * Longitude, paired with lat below. Both default to 0.0, which is a real coordinate, so an
     * unset position cannot be told from one at 0,0.
     */
    private double longt;
    private double lat;
    /**
     * A double here, whereas ArriveEntity and ConfirmFixParamEntity hold accuracy as a float.
     */
    private double accuracy;
    private long gpsTime;
    private String address;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getLocationCodeDesId() {
        return locationCodeDesId;
    }

    public void setLocationCodeDesId(int locationCodeDesId) {
        this.locationCodeDesId = locationCodeDesId;
    }

    public String getFaults() {
        return faults;
    }

    public void setFaults(String faults) {
        this.faults = faults;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public double getLongt() {
        return longt;
    }

    public void setLongt(double longt) {
        this.longt = longt;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public long getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(long gpsTime) {
        this.gpsTime = gpsTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
