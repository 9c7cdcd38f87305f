/*
 * Request body that reports a push client id to the backend, in the same jsonrpc/method/params/id
 * layout as the other request entities. ParamsEntity identifies the user twice, by string guid and
 * by int id, and adds the client id and an int device code. The outer class and its params both
 * implement Serializable, so the filled object can be passed through Java serialisation as well as
 * sent as JSON.
 */
package wsr.kp.platform.entity.request;

import java.io.Serializable;

/**
 * Package name：wsr.kp.platform.entity.request
 * Project name：koala
 * Description：发送getui，push的clientId给后台，底层接口
 */

public class _SendAlarmClientIdEntity implements Serializable {
    /**
     * {
     * "jsonrpc": "2.0",
     * "method": "string",
     * "params": {
     * "userGuid": "string",
     * "userId": 0,
     * "clientId": "string",
     * "device": 2
     * },
     * "id": 0
     * }
     */
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * Request id for matching the JSON-RPC reply; it stays 0 unless setId is called.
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
     * Has to be Serializable because the outer class keeps it in a field: if it were not,
     * serialising a filled outer object would throw NotSerializableException.
     */
    public static class ParamsEntity implements Serializable {
        private String userGuid;
        private String clientId;
        /**
         * Int device code, 2 in the sample; nothing here limits its range.
         */
        private int device;
        /**
         * Numeric user id sent next to the string userGuid; the two are set independently and are
         * never checked against each other.
         */
        private int userId;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getClientId() {
            return clientId;
        }

        public int getDevice() {
            return device;
        }

        public int getUserId() {
            return userId;
        }
    }
}
