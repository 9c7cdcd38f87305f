/*
 * Request body for account binding in the jsonrpc/method/params/id layout shown in the sample. The
 * outer object holds the protocol version, the method name, a ParamsEntity and a numeric id.
 * ParamsEntity holds a user guid, a serial number and two int codes. Callers fill both levels
 * through setters before sending; nothing is checked, so unset strings stay null and unset ints
 * stay 0.
 */
package wsr.kp.platform.entity.request;

/**
 * Package name：wsr.kp.platform.entity.request
 * Project name：koala
 */
public class _AccountBindEntity {
    /**
     * {
     "jsonrpc": "2.0",
     "method": "string",
     "params": {
     "userGuid": "string",
     "serialNumber": "string",
     "encryptType": 0,
     "type": 0
     },
     "id": 0
     }
     */
    private String jsonrpc;
    private String method;
    /**
     * Null until setParams is called; the request only carries user data once a ParamsEntity has
     * been built and attached.
     */
    private ParamsEntity params;
    /**
     * In JSON-RPC the id is echoed back in the response, which lets a reply be matched to its
     * call.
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

    public static class ParamsEntity {
        private String userGuid;
        private String serialNumber;
        /**
         * encryptType and type are bare int codes whose meaning is left to the receiving side; the
         * sample shows 0 for both.
         */
        private int encryptType;
        private int type;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setEncryptType(int encryptType) {
            this.encryptType = encryptType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getEncryptType() {
            return encryptType;
        }

        public int getType() {
            return type;
        }
    }
}
