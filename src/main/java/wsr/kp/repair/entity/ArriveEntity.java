/*
 * A mutable bean of seven private fields with getters and setters only. Unlike
 * ApplyMaintainOrderEntity it does not implement Serializable, so it cannot be put into an Intent
 * as a Serializable extra.
 */
package wsr.kp.repair.entity;

/**
 * Params of R_Action_Arrive, sent as JSON in the multipart form with the arrival photo.
 */
public class ArriveEntity {

    private String userGuid;
    /**
     * Names an existing order, where ApplyMaintainOrderEntity carries organization and location
     * ids instead.
     */
    private String orderNumber;
    private double longt;
    private double lat;
    /**
     * A float, so a double accuracy reading must be narrowed with a cast before it is set here.
     */
    private float accuracy;
    private String address;
    private long gpsTime;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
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

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getGpsTime() {
        return gpsTime;
    }

    public void setGpsTime(long gpsTime) {
        this.gpsTime = gpsTime;
    }
}
