/*
 * Request for switching a work sheet, built as a JSON-RPC style envelope rather than a bare
 * parameter object: a version string, a method name, params and an int request id. The nested
 * ParamsEntity carries the same sheet, GUID, type and event fields as the receive request, plus an
 * operationPersonId.
 */
package wsr.kp.operationManagement.entity.request;

public class _SwitchWorkSheetEntity {

    private String jsonrpc;
    private String method;

    private ParamsEntity params;
    /**
     * id is an int, unlike the long workSheetId in params.
     */
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A static nested class, so it can be created without an enclosing _SwitchWorkSheetEntity and
     * then attached through setParams.
     */
    public static class ParamsEntity {
        private int operationPersonId;
        private long workSheetId;
        private String userGuid;
        private int workSheetTypeId;
        private int eventId;

        public int getOperationPersonId() {
            return operationPersonId;
        }

        public void setOperationPersonId(int operationPersonId) {
            this.operationPersonId = operationPersonId;
        }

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
}
