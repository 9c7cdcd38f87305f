/*
 * A mutable bean of ten private fields with getters and setters only. Nothing here checks that
 * confirm is 0 or 1, or that the other fields match the choice, so callers must keep those rules.
 * An unset confirm reads as 0.
 */
package wsr.kp.repair.entity;

/**
 * Params of R_Action_ConfirmFix, sent as JSON in the multipart form. confirm: 0 cannot be
 * repaired, 1 can.
 */
public class ConfirmFixParamEntity {

    private String userGuid;
    private String orderNumber;
    private int confirm;
    /**
     * Free text with no link to confirm in this class; it stays null unless set.
     */
    private String reason;
    /**
     * Held as a String, not a parsed date, so its format is entirely up to the caller.
     */
    private String scheduleTime;
    private double longt;
    private double lat;
    /**
     * A float, like ArriveEntity and _CancelDocumentEntity.ParamsEntity, unlike the double in
     * ApplyMaintainOrderEntity.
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

    public int getConfirm() {
        return confirm;
    }

    public void setConfirm(int confirm) {
        this.confirm = confirm;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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
