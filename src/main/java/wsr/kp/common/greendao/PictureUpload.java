/*
 * Holds one row of the PICTURE_UPLOAD table as eight nullable fields: a user account, task and
 * item ids, inspection item and document ids, a url, a file id and a type value. PictureUploadDao
 * builds instances through the full constructor or refills them through the setters, and a null
 * field stands for a NULL column.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "PICTURE_UPLOAD".
 */
public class PictureUpload {

    private String userAccount;
    private Long taskId;
    private Long itemId;
    private Integer inspectionItemId;
    private Integer inspectionDocumentId;
    private String url;
    private Long fileId;
    private Integer type;

    public PictureUpload() {
    }

    /**
     * Argument order must match the PICTURE_UPLOAD column order, because
     * PictureUploadDao.readEntity passes cursor columns 0 to 7 in by position. The Long and
     * Integer parameters sit next to each other, so swapping two of them would still compile but
     * would store values in the wrong fields.
     */
    public PictureUpload(String userAccount, Long taskId, Long itemId, Integer inspectionItemId, Integer inspectionDocumentId, String url, Long fileId, Integer type) {
        this.userAccount = userAccount;
        this.taskId = taskId;
        this.itemId = itemId;
        this.inspectionItemId = inspectionItemId;
        this.inspectionDocumentId = inspectionDocumentId;
        this.url = url;
        this.fileId = fileId;
        this.type = type;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Integer getInspectionItemId() {
        return inspectionItemId;
    }

    public void setInspectionItemId(Integer inspectionItemId) {
        this.inspectionItemId = inspectionItemId;
    }

    public Integer getInspectionDocumentId() {
        return inspectionDocumentId;
    }

    public void setInspectionDocumentId(Integer inspectionDocumentId) {
        this.inspectionDocumentId = inspectionDocumentId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getFileId() {
        return fileId;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
