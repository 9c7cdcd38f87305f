/*
 * Holds one row of the INSPECTION_ITEM table as seven fields. InspectionItemDao fills them through
 * the seven-argument constructor and reads them through the getters when binding a write.
 */
package wsr.kp.common.greendao;

/**
 * Every field uses a boxed type so that a NULL column can be held as null, which a primitive field
 * could not represent.
 */
public class InspectionItem {
    private Integer inspection_document_id;
    private Integer inspection_item_id;
    private String inspection_item_desc;
    private Integer is_exception;
    private Integer is_dispose;
    private String exception_desc;
    private String userAccount;

    /**
     * Leaves every field null until it is set.
     */
    public InspectionItem() {
    }

    /**
     * The parameter order is the column order of INSPECTION_ITEM, and InspectionItemDao's
     * readEntity passes cursor values by position. Swapping two Integer parameters would still
     * compile but would put values into the wrong fields.
     */
    public InspectionItem(Integer inspection_document_id, Integer inspection_item_id, String inspection_item_desc, Integer is_exception, Integer is_dispose, String exception_desc, String userAccount) {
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
}
