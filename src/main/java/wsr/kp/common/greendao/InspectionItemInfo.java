/*
 * Carries the same seven inspection fields as InspectionItem, which InspectionItemInfoDao maps to
 * the INSPECTION_ITEM_INFO table. It adds Java serialization and a readable toString.
 */
package wsr.kp.common.greendao;

import java.io.Serializable;

/**
 * Every field is an Integer or a String, and both are serializable, so an instance can be written
 * with ObjectOutputStream as it stands.
 */
public class InspectionItemInfo implements Serializable {
    /**
     * Boxed types let each field hold null, matching the nullable columns of INSPECTION_ITEM_INFO.
     */
    private Integer inspection_document_id;
    private Integer inspection_item_id;
    private String inspection_item_desc;
    private Integer is_exception;
    private Integer is_dispose;
    private String exception_desc;
    private String userAccount;

    /**
     * Leaves every field null.
     */
    public InspectionItemInfo() {
    }

    /**
     * The argument order must match the table's column order, because InspectionItemInfoDao's
     * readEntity passes cursor values by position.
     */
    public InspectionItemInfo(Integer inspection_document_id, Integer inspection_item_id, String inspection_item_desc, Integer is_exception, Integer is_dispose, String exception_desc, String userAccount) {
        this.inspection_document_id = inspection_document_id;
        this.inspection_item_id = inspection_item_id;
        this.inspection_item_desc = inspection_item_desc;
        this.is_exception = is_exception;
        this.is_dispose = is_dispose;
        this.exception_desc = exception_desc;
        this.userAccount = userAccount;
    }

    public Integer getInspection_document_id() {
        return inspection_document_id;
    }

    public void setInspection_document_id(Integer inspection_document_id) {
        this.inspection_document_id = inspection_document_id;
    }

    public Integer getInspection_item_id() {
        return inspection_item_id;
    }

    public void setInspection_item_id(Integer inspection_item_id) {
        this.inspection_item_id = inspection_item_id;
    }

    public String getInspection_item_desc() {
        return inspection_item_desc;
    }

    public void setInspection_item_desc(String inspection_item_desc) {
        this.inspection_item_desc = inspection_item_desc;
    }

    public Integer getIs_exception() {
        return is_exception;
    }

    public void setIs_exception(Integer is_exception) {
        this.is_exception = is_exception;
    }

    public Integer getIs_dispose() {
        return is_dispose;
    }

    public void setIs_dispose(Integer is_dispose) {
        this.is_dispose = is_dispose;
    }

    public String getException_desc() {
        return exception_desc;
    }

    public void setException_desc(String exception_desc) {
        this.exception_desc = exception_desc;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * String fields are wrapped in single quotes and numbers are not. A null field prints as null,
     * so a null description appears as inspection_item_desc='null' and a null is_dispose as
     * is_dispose=null.
     */
    @Override
    public String toString() {
        return "InspectionItemInfo{" +
                "inspection_document_id=" + inspection_document_id +
                ", inspection_item_id=" + inspection_item_id +
                ", inspection_item_desc='" + inspection_item_desc + '\'' +
                ", is_exception=" + is_exception +
                ", is_dispose=" + is_dispose +
                ", exception_desc='" + exception_desc + '\'' +
                ", userAccount='" + userAccount + '\'' +
                '}';
    }
}
