/*
 * Serializable holder for one spare part's name, model and count, stored as set without checks.
 */
package wsr.kp.repair.entity;

import java.io.Serializable;

/**
 * 配件信息数据
 */
public class PartEntity implements Serializable {

    private String devname;
    private String devmodel;
    /**
     * An int, so counts are whole numbers; negative values are not rejected.
     */
    private int devcount;

    public String getDevname() {
        return devname;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public String getDevmodel() {
        return devmodel;
    }

    public void setDevmodel(String devmodel) {
        this.devmodel = devmodel;
    }

    public int getDevcount() {
        return devcount;
    }

    public void setDevcount(int devcount) {
        this.devcount = devcount;
    }
}
