/*
 * Holds a JSON-RPC request that registers a push client id: params carry the user guid, the client
 * id string and an int device type. The outer class and its params are both Serializable, so the
 * whole request can be written as one object.
 */
package wsr.kp.platform.entity.request;

import java.io.Serializable;

/**
 * JSON-RPC 2.0 request of R_Action_SendClientId; travels in an Intent to ServerTaskService.
 */
public class _RepairSendClientIdEntity implements Serializable {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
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
     * This must be Serializable too, because Java serialization of the outer object writes this
     * field and throws NotSerializableException if its type is not serializable.
     */
    public static class ParamsEntity implements Serializable {

        private String userGuid;
        private String clientId;
        /**
         * A plain int with no checks; it reads 0 when unset.
         */
        private int deviceType;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }
    }
}
