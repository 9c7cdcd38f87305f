/*
 * Plain mutable bean for one statistics row: bxcode, wxcode, customname, implementationEngineer,
 * bxman and an int timeConsuming, with no logic.
 */
package wsr.kp.service.entity;

public class RiskTimeLengthStatisticsEntity {
    private String bxcode;
    /**
     * Unlike the String wxcode in the other entities, wxcode here is a long, so values must fit a
     * signed 64-bit integer and cannot keep leading zeros.
     */
    private long wxcode;
    private String customname;
    private String implementationEngineer;
    private String bxman;
    /**
     * This class fixes no unit for the value, and it reads as 0 when unset.
     */
    private int timeConsuming;

    public String getBxcode() {
        return bxcode;
    }

    public void setBxcode(String bxcode) {
        this.bxcode = bxcode;
    }

    public long getWxcode() {
        return wxcode;
    }

    public void setWxcode(long wxcode) {
        this.wxcode = wxcode;
    }

    public String getCustomname() {
        return customname;
    }

    public void setCustomname(String customname) {
        this.customname = customname;
    }

    public String getImplementationEngineer() {
        return implementationEngineer;
    }

    public void setImplementationEngineer(String implementationEngineer) {
        this.implementationEngineer = implementationEngineer;
    }

    public String getBxman() {
        return bxman;
    }

    public void setBxman(String bxman) {
        this.bxman = bxman;
    }

    public int getTimeConsuming() {
        return timeConsuming;
    }

    public void setTimeConsuming(int timeConsuming) {
        this.timeConsuming = timeConsuming;
    }
}
