/*
 * Serializable bean of three part fields with plain accessors.
 */
package wsr.kp.service.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class PartEntity implements Serializable {
    private String devname;//部件名称
    private String devmodel;//序列号
    /**
     * This is an int, so an unset count reads as 0.
     */
    private int devcount;//数量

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
