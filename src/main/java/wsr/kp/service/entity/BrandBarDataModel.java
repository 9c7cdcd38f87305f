/*
 * Pairs a brandName with its list_fault list of BarDataModel items, using plain accessors.
 */
package wsr.kp.service.entity;

import java.util.List;

/**
 * 描述: "每个品牌" 下面都有对应的多个柱状图
 */
public class BrandBarDataModel
{
    /**
     * Starts null, not empty, so callers must check it before iterating until setList_fault runs.
     * The setter keeps the given list reference.
     */
    private List<BarDataModel> list_fault = null;
    /**
     * Defaults to the empty string, so getBrandName returns non-null unless null is set.
     */
    private String brandName = "";

    public BrandBarDataModel() {}

    public List<BarDataModel> getList_fault()
    {
        return list_fault;
    }

    public void setList_fault(List<BarDataModel> list_fault)
    {
        this.list_fault = list_fault;
    }

    public String getBrandName()
    {
        return brandName;
    }

    public void setBrandName(String brandName)
    {
        this.brandName = brandName;
    }

}
