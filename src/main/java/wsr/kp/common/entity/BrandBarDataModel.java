/*
 * Plain data holder pairing a brand id and name with a fault type and a list of BarDataModel
 * entries, exposed only through getters and setters.
 */
package wsr.kp.common.entity;

import java.util.List;

public class BrandBarDataModel {
    private int brandId;
    /**
     * Starts null, unlike the two strings, which start empty, so getList_fault returns null until
     * setList_fault runs.
     */
    private List<BarDataModel> list_fault=null;
    private String brandName = "";
    private String faultType="";

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public List<BarDataModel> getList_fault() {
        return list_fault;
    }

    public void setList_fault(List<BarDataModel> list_fault) {
        this.list_fault = list_fault;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
