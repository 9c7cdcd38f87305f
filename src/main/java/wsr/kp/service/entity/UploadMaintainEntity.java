/*
 * Serializable bean that gathers one maintenance entry in three groups. The device group holds
 * device_isok, devname, mandesc, brand_name, connectDev, the four fault names, defaulttype and an
 * exchanged record. The line group holds line_isok, faultDes, lineFaultId and lineFaultName, and
 * the other-server group holds otherServerId, otherServerName and serverDes. Each field is reached
 * only through its getter and setter, with no checks or derived values.
 */
package wsr.kp.service.entity;

import java.io.Serializable;

import wsr.kp.service.entity.response.SingleWxInfoEntity;

/**
 * Java serialization walks every field, so writing an instance with a non-null exchanged succeeds
 * only if that nested response type is Serializable as well. No serialVersionUID is declared, so
 * the computed one shifts whenever fields change.
 */
public class UploadMaintainEntity implements Serializable {

    /**
     * This flag is an int rather than a boolean and reads 0 when unset; which values mean what is
     * left to callers.
     */
    private int device_isok;

    private String devname;
    private String mandesc;
    private String brand_name;
    private String connectDev;  //连接设备

    private  String faulttype_name;  //故障类型
    private  String faultdev_name;  //故障设备
    private  String faultdesc_name;  //故障描述
    private  String faultreason_name;  //故障原因
    /**
     * Defaults to 0 when never set.
     */
    private  int defaulttype;
    /**
     * Holds the exact object passed to setExchanged, not a copy, so later changes to that object
     * show through this entity.
     */
    private SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity.ExchangedEntity exchanged;


    /**
     * Like device_isok, this is an int flag that reads 0 when unset.
     */
    private  int line_isok;
    private  String faultDes;
    /**
     * The id and name are stored separately, and nothing here keeps lineFaultId and lineFaultName
     * in step, so callers update each on its own.
     */
    private int lineFaultId;
    private String lineFaultName;
    /**
     * otherServerId and otherServerName are likewise independent fields with no consistency kept
     * between them.
     */
    private int otherServerId;
    private String otherServerName;
    private String serverDes;

    public int getDefaulttype() {
        return defaulttype;
    }

    public void setDefaulttype(int defaulttype) {
        this.defaulttype = defaulttype;
    }

    public int getDevice_isok() {
        return device_isok;
    }

    public void setDevice_isok(int device_isok) {
        this.device_isok = device_isok;
    }

    public String getDevname() {
        return devname;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public String getFaulttype_name() {
        return faulttype_name;
    }

    public void setFaulttype_name(String faulttype_name) {
        this.faulttype_name = faulttype_name;
    }

    public String getFaultdev_name() {
        return faultdev_name;
    }

    public void setFaultdev_name(String faultdev_name) {
        this.faultdev_name = faultdev_name;
    }

    public String getFaultdesc_name() {
        return faultdesc_name;
    }

    public void setFaultdesc_name(String faultdesc_name) {
        this.faultdesc_name = faultdesc_name;
    }

    public String getFaultreason_name() {
        return faultreason_name;
    }

    public void setFaultreason_name(String faultreason_name) {
        this.faultreason_name = faultreason_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getMandesc() {
        return mandesc;
    }

    public void setMandesc(String mandesc) {
        this.mandesc = mandesc;
    }

    public int getLineFaultId() {
        return lineFaultId;
    }

    public void setLineFaultId(int lineFaultId) {
        this.lineFaultId = lineFaultId;
    }

    public String getLineFaultName() {
        return lineFaultName;
    }

    public void setLineFaultName(String lineFaultName) {
        this.lineFaultName = lineFaultName;
    }

    public String getConnectDev() {
        return connectDev;
    }

    public void setConnectDev(String connectDev) {
        this.connectDev = connectDev;
    }

    public String getFaultDes() {
        return faultDes;
    }

    public void setFaultDes(String faultDes) {
        this.faultDes = faultDes;
    }

    public int getLine_isok() {
        return line_isok;
    }

    public void setLine_isok(int line_isok) {
        this.line_isok = line_isok;
    }

    public int getOtherServerId() {
        return otherServerId;
    }

    public void setOtherServerId(int otherServerId) {
        this.otherServerId = otherServerId;
    }

    public String getOtherServerName() {
        return otherServerName;
    }

    public void setOtherServerName(String otherServerName) {
        this.otherServerName = otherServerName;
    }

    public String getServerDes() {
        return serverDes;
    }

    public void setServerDes(String serverDes) {
        this.serverDes = serverDes;
    }

    public SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity.ExchangedEntity getExchanged() {
        return exchanged;
    }

    public void setExchanged(SingleWxInfoEntity.ResultEntity.FixInfoEntity.FixsEntity.ListEntity.ExchangedEntity exchanged) {
        this.exchanged = exchanged;
    }
}
