/*
 * Request body for sending a chat message on a work sheet. It holds the sender GUID, the sheet's
 * long ID and the message text in a plain bean with no checks.
 */
package wsr.kp.operationManagement.entity.request;

public class _SendWorkSheetChatEntity {

    /**
     * userGuid : 运营者GUID
     * workSheetId : 工单记录ID
     * info : 交流信息
     */

    private String userGuid;
    private long workSheetId;
    private String info;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public long getWorkSheetId() {
        return workSheetId;
    }

    public void setWorkSheetId(long workSheetId) {
        this.workSheetId = workSheetId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
