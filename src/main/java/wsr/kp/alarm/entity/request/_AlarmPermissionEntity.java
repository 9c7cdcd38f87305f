/*
 * JSON-RPC-shaped request whose params describe the calling client: an app type and a device code
 * as ints, and a client id, device token, user GUID and version code as strings. The outer class
 * carries jsonrpc, method and id, and the nested ParamsEntity is filled field by field and
 * attached through setParams. No setter validates or converts its input, so each field holds
 * exactly what was last passed in, or 0 or null if it was never set.
 */
package wsr.kp.alarm.entity.request;

public class _AlarmPermissionEntity {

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

        private int appType;
        private String clientId;
        /**
         * device and appType are plain ints, and this class defines no set of allowed values for
         * either.
         */
        private int device;
        private String deviceToken;
        private String userGuid;
        /**
         * versionCode is kept as a String while appType and device are ints, so it passes through
         * as text without any parsing.
         */
        private String versionCode;

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public int getAppType() {
            return appType;
        }

        public String getClientId() {
            return clientId;
        }

        public int getDevice() {
            return device;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getVersionCode() {
            return versionCode;
        }
    }
}
