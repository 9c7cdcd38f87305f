/*
 * Mutable row of a repair-content list holding a faultDev string, an isOk int and a defaultType
 * int, each stored as set without checks.
 */
package wsr.kp.repair.entity;

/**
 * 维修内容列表
 */
public class FixListItemEntity {

    private String faultDev;
    private int isOk;
    /**
     * Reads 0 until setDefaultType is called.
     */
    private int defaultType;

    public int getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }


    public String getFaultDev() {
        return faultDev;
    }

    public void setFaultDev(String faultDev) {
        this.faultDev = faultDev;
    }

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }


}
