/*
 * Holds the body of an alarm permission request in the JSON-RPC envelope shape (jsonrpc, method,
 * params, id), with the per-user values carried in a nested ParamsEntity; it only stores values
 * and does no checking.
 */
package wsr.kp.common.entity.request;

public class _AlarmPermissionEntity {

    private String jsonrpc;
    private String method;
    /**
     * Stays null until setParams is called; the nested object has to be built and filled
     * separately, then attached here.
     */
    private ParamsEntity params;
    /**
     * A primitive int, so an id that is never set reads back as 0 rather than null.
     */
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

    /**
     * Static nested class, so it keeps no reference to an outer instance and can be created on its
     * own as _AlarmPermissionEntity.ParamsEntity.
     */
    public static class ParamsEntity {

        private String userGuid;
        private String versionCode;
        /**
         * device and appType are primitive ints, so an unset value cannot be told apart from an
         * explicit 0.
         */
        private int device;
        private int appType;
        private String deviceToken;
        private String clientId;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public int getDevice() {
            return device;
        }

        public int getAppType() {
            return appType;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public String getClientId() {
            return clientId;
        }
    }
}
