/*
 * Request body for creating a work sheet: a plain Serializable bean whose fields are set one by
 * one and read back through getters, with no checks. Numeric IDs that are never set stay 0, and
 * strings stay null.
 */
package wsr.kp.operationManagement.entity.request;

import java.io.Serializable;

/**
 * 创建工单
 */
public class _CreateWorkSheetEntity implements Serializable {

    /**
     * customId : 客户ID
     * userGuid : 运营者GUID
     * customUserId : 客户人员ID
     * workSheetTypeId : 工单类型ID
     * eventId : 工单事件ID
     * desc : 事件描述
     * operationPersonId : 运营者ID
     */

    /**
     * 客户ID
     */
    private long customId;

    /**
     * 运营者GUID
     */
    private String userGuid;
    /**
     * 客户人员ID
     */
    private int customUserId;
    /**
     * 工单类型ID
     */
    private int workSheetTypeId;
    /**
     * 工单事件ID
     */
    private int eventId;
    /**
     * 事件描述
     */
    private String desc;
    /**
     * 运营者ID
     */
    private int operationPersonId;

    /**
     * customId is a long, while the other IDs in this entity are int.
     */
    public long getCustomId() {
        return customId;
    }

    public void setCustomId(long customId) {
        this.customId = customId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public int getCustomUserId() {
        return customUserId;
    }

    public void setCustomUserId(int customUserId) {
        this.customUserId = customUserId;
    }

    public int getWorkSheetTypeId() {
        return workSheetTypeId;
    }

    public void setWorkSheetTypeId(int workSheetTypeId) {
        this.workSheetTypeId = workSheetTypeId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The description is stored as given; null and empty strings are both accepted.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getOperationPersonId() {
        return operationPersonId;
    }

    public void setOperationPersonId(int operationPersonId) {
        this.operationPersonId = operationPersonId;
    }

}
