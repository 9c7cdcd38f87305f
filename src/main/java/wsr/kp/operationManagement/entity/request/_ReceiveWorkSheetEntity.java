/*
 * Request body for receiving a work sheet. It holds the sheet's long ID, the operator GUID and the
 * type and event IDs in a plain bean with no checks. Unlike the create entity, it is not
 * Serializable.
 */
package wsr.kp.operationManagement.entity.request;

/**
 * 接工单
 */
public class _ReceiveWorkSheetEntity {

    /**
     * workSheetId : 工单记录ID
     * userGuid : 运营者GUID
     * workSheetTypeId : 工单类型ID
     * eventId : 工单事件ID
     */

    private long workSheetId;
    private String userGuid;
    private int workSheetTypeId;
    private int eventId;

    public long getWorkSheetId() {
        return workSheetId;
    }

    public void setWorkSheetId(long workSheetId) {
        this.workSheetId = workSheetId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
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
}
