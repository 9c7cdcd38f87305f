/*
 * Holds one fault-relation record in memory. It pairs the category, part, symptom and cause, each
 * as a display string, with an integer code, and adds a fetch-time string, a user account, drawing
 * and backend-linkage fields and display settings. Every field is a boxed type, so null means the
 * value was never set. Nothing here checks or derives values: callers fill it through the full
 * constructor or field by field with setters. It implements Serializable, so Java serialization
 * can write out and read back a whole instance.
 */
package wsr.kp.common.greendao;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written under the old shape
 * then fail to read back with InvalidClassException.
 */
public class FaultRelationsData implements Serializable{

    private Integer is_ok;
    /**
     * This is the only Long field and the only field the single-argument constructor sets; with
     * that constructor every other field stays null.
     */
    private Long fault_id;
    private String last_fetch_time;//数据最后查询时间 yyyymmddhhmiss
    private String fault_type;//故障策略名称
    /**
     * Each name string from fault_type to fault_reason sits next to its integer code, but the two
     * are stored independently. Calling only one of the two setters leaves a name and a code that
     * no longer match.
     */
    private Integer fault_type_code;//故障策略代码
    private String fault_dev;//故障部位
    private Integer fault_dev_code;//故障部位代码
    private String fault_desc;//故障现象
    private Integer fault_desc_code;//故障现象代码
    private String fault_reason;//故障原因
    private Integer fault_reason_code;//故障原因代码
    private String userAccount;//用户号码

    private Integer lineFaultId;//竣工图id
    private String lineFaultName;//具体路线
    /**
     * Stored as an Integer, so callers compare the value themselves, and null also occurs when it
     * was never set.
     */
    private Integer lineStatus;//是否有图
    private Integer otherServerId;//后台系统id
    private String otherServerName;//后台系统名字
    private Integer otherStatus;//是否有后台系统联动信息



    private Integer defaultType;//默认显示内容
    private String faultDes;//提示内容


    /**
     * Leaves every field null, for callers that build the object first and then use setters.
     */
    public FaultRelationsData() {
    }

    public FaultRelationsData(Long fault_id) {
        this.fault_id = fault_id;
    }

    /**
     * Arguments are positional in field declaration order. Neighbouring ones often share a type,
     * for example fault_type and fault_dev are both String and all codes are Integer. Swapping two
     * of them still compiles and stores the values in the wrong fields, and adding a field means
     * extending this list and every caller.
     */
    public FaultRelationsData(Integer is_ok, Long fault_id, String last_fetch_time, String fault_type, Integer fault_type_code, String fault_dev, Integer fault_dev_code, String fault_desc, Integer fault_desc_code, String fault_reason, Integer fault_reason_code, String userAccount, Integer lineFaultId, String lineFaultName, Integer lineStatus, Integer otherServerId, String otherServerName, Integer otherStatus, Integer defaultType, String faultDes) {
        this.is_ok = is_ok;
        this.fault_id = fault_id;
        this.last_fetch_time = last_fetch_time;
        this.fault_type = fault_type;
        this.fault_type_code = fault_type_code;
        this.fault_dev = fault_dev;
        this.fault_dev_code = fault_dev_code;
        this.fault_desc = fault_desc;
        this.fault_desc_code = fault_desc_code;
        this.fault_reason = fault_reason;
        this.fault_reason_code = fault_reason_code;
        this.userAccount = userAccount;
        this.lineFaultId = lineFaultId;
        this.lineFaultName = lineFaultName;
        this.lineStatus = lineStatus;
        this.otherServerId = otherServerId;
        this.otherServerName = otherServerName;
        this.otherStatus = otherStatus;
        this.defaultType = defaultType;
        this.faultDes = faultDes;
    }

    /**
     * These getters and setters return and store exactly the reference given, with no validation
     * or null checks.
     */
    public Integer getIs_ok() {
        return is_ok;
    }

    public void setIs_ok(Integer is_ok) {
        this.is_ok = is_ok;
    }

    public Long getFault_id() {
        return fault_id;
    }

    public void setFault_id(Long fault_id) {
        this.fault_id = fault_id;
    }

    public String getLast_fetch_time() {
        return last_fetch_time;
    }

    public void setLast_fetch_time(String last_fetch_time) {
        this.last_fetch_time = last_fetch_time;
    }

    public String getFault_type() {
        return fault_type;
    }

    public void setFault_type(String fault_type) {
        this.fault_type = fault_type;
    }

    public Integer getFault_type_code() {
        return fault_type_code;
    }

    public void setFault_type_code(Integer fault_type_code) {
        this.fault_type_code = fault_type_code;
    }

    public String getFault_dev() {
        return fault_dev;
    }

    public void setFault_dev(String fault_dev) {
        this.fault_dev = fault_dev;
    }

    public Integer getFault_dev_code() {
        return fault_dev_code;
    }

    public void setFault_dev_code(Integer fault_dev_code) {
        this.fault_dev_code = fault_dev_code;
    }

    public String getFault_desc() {
        return fault_desc;
    }

    public void setFault_desc(String fault_desc) {
        this.fault_desc = fault_desc;
    }

    public Integer getFault_desc_code() {
        return fault_desc_code;
    }

    public void setFault_desc_code(Integer fault_desc_code) {
        this.fault_desc_code = fault_desc_code;
    }

    public String getFault_reason() {
        return fault_reason;
    }

    public void setFault_reason(String fault_reason) {
        this.fault_reason = fault_reason;
    }

    public Integer getFault_reason_code() {
        return fault_reason_code;
    }

    public void setFault_reason_code(Integer fault_reason_code) {
        this.fault_reason_code = fault_reason_code;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Integer getLineFaultId() {
        return lineFaultId;
    }

    public void setLineFaultId(Integer lineFaultId) {
        this.lineFaultId = lineFaultId;
    }

    public String getLineFaultName() {
        return lineFaultName;
    }

    public void setLineFaultName(String lineFaultName) {
        this.lineFaultName = lineFaultName;
    }

    public Integer getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(Integer lineStatus) {
        this.lineStatus = lineStatus;
    }

    public Integer getOtherServerId() {
        return otherServerId;
    }

    public void setOtherServerId(Integer otherServerId) {
        this.otherServerId = otherServerId;
    }

    public String getOtherServerName() {
        return otherServerName;
    }

    public void setOtherServerName(String otherServerName) {
        this.otherServerName = otherServerName;
    }

    public Integer getOtherStatus() {
        return otherStatus;
    }

    public void setOtherStatus(Integer otherStatus) {
        this.otherStatus = otherStatus;
    }

    public Integer getDefaultType() {
        return defaultType;
    }

    public void setDefaultType(Integer defaultType) {
        this.defaultType = defaultType;
    }

    public String getFaultDes() {
        return faultDes;
    }

    public void setFaultDes(String faultDes) {
        this.faultDes = faultDes;
    }
}
