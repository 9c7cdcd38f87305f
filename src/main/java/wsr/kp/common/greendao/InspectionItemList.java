/*
 * Holds one inspection item row as nullable fields with getters and setters. InspectionItemListDao
 * copies these fields to and from the INSPECTION_ITEM_LIST table, turning a null field into SQL
 * NULL and back. No field here acts as a key, and no value is checked.
 */
package wsr.kp.common.greendao;

public class InspectionItemList {

    private Integer inspectionItemId;
    private Long inspectionDocumentId;
    private String userAccount;
    private String description;
    /** 1:已处置;0:未处置 */
    private Integer isDispose;
    private String fileList;

    public InspectionItemList() {
    }

    /**
     * Parameters follow the table's column order because InspectionItemListDao.readEntity calls
     * this constructor positionally with cursor columns 0 to 5. Reordering them would silently
     * swap values of the same type, such as userAccount and description.
     */
    public InspectionItemList(Integer inspectionItemId, Long inspectionDocumentId, String userAccount, String description, Integer isDispose,
            String fileList) {
        this.inspectionItemId = inspectionItemId;
        this.inspectionDocumentId = inspectionDocumentId;
        this.userAccount = userAccount;
        this.description = description;
        this.isDispose = isDispose;
        this.fileList = fileList;
    }

    public Integer getInspectionItemId() {
        return inspectionItemId;
    }

    public void setInspectionItemId(Integer inspectionItemId) {
        this.inspectionItemId = inspectionItemId;
    }

    public Long getInspectionDocumentId() {
        return inspectionDocumentId;
    }

    public void setInspectionDocumentId(Long inspectionDocumentId) {
        this.inspectionDocumentId = inspectionDocumentId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getIsDispose() {
        return isDispose;
    }

    public void setIsDispose(Integer isDispose) {
        this.isDispose = isDispose;
    }

    public String getFileList() {
        return fileList;
    }

    public void setFileList(String fileList) {
        this.fileList = fileList;
    }

}
