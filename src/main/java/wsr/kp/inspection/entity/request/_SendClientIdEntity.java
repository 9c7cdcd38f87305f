/*
 * Models one request as a bean whose envelope fields are jsonrpc, method, params and id, with a
 * nested ParamsEntity holding a user GUID, a client id string and an int device code. Both the
 * outer class and the nested class implement Serializable, so a filled instance can go through
 * Java object serialization as a whole.
 */
package wsr.kp.inspection.entity.request;

import java.io.Serializable;

/**
 * Java serialization of this object also writes the params field, which only works because
 * ParamsEntity implements Serializable too.
 */
public class _SendClientIdEntity implements Serializable {
    private String jsonrpc;
    private String method;
    /**
     * Null until setParams is called; a null params is written as null when the object is
     * serialized.
     */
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

    public static class ParamsEntity implements Serializable {
        private String userGuid;
        private String clientId;
        /**
         * Plain int with no range check in the setter; an unset value reads as 0.
         */
        private int device;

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

        public int getDevice() {
            return device;
        }

        public void setDevice(int device) {
            this.device = device;
        }
    }
}
