/*
 * Carries the values of one item operation as a plain bean of item id, description and status,
 * each set independently with no validation.
 */
package wsr.kp.performance.entity.request;

/**
 * Item values of an operate-item upload; sent as the "params" form field.
 */
public class _OperateItemEntity {
    private long itemId;
    private String operateDesc;
    /**
     * Raw int with no range check; 0 if never set.
     */
    private int status;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getOperateDesc() {
        return operateDesc;
    }

    public void setOperateDesc(String operateDesc) {
        this.operateDesc = operateDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
