/*
 * JSON-RPC-shaped request whose params hold an access type, an alarm id and a device code, all
 * ints, plus a user GUID string. The outer object carries jsonrpc, method and id, and the params
 * object is attached through setParams.
 */
package wsr.kp.alarm.entity.request;

public class _WebVideo {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public int getId() {
        return id;
    }

    public static class ParamsEntity {

        /**
         * The field is spelled accesType, and its accessor names follow that spelling exactly, so
         * callers must use setAccesType and getAccesType.
         */
        private int accesType;
        private int alarmId;
        /**
         * Every int field in this params object defaults to 0 until its setter runs.
         */
        private int device;
        private String userGuid;

        public void setAccesType(int accesType) {
            this.accesType = accesType;
        }

        public void setAlarmId(int alarmId) {
            this.alarmId = alarmId;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getAccesType() {
            return accesType;
        }

        public int getAlarmId() {
            return alarmId;
        }

        public int getDevice() {
            return device;
        }

        public String getUserGuid() {
            return userGuid;
        }
    }
}
