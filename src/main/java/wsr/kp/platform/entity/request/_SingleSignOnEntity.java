/*
 * Bean for a login request envelope: jsonrpc, method and id on the outside, and a nested
 * ParamsEntity carrying the credential pair plus a set of device and app descriptors. It has no
 * logic of its own, so the caller is responsible for filling every field before serialization.
 * Unset Strings remain null and unset ints remain 0.
 */
package wsr.kp.platform.entity.request;

/**
 * JSON-RPC 2.0 request of the login call (App_Action_Login).
 */
public class _SingleSignOnEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * Primitive int, so an envelope built without setId carries 0 as its id.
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
     * Flat holder for all login parameters; none of the setters validate, so a caller that skips
     * one leaves a String field null or an int field 0, and 0 cannot be told apart from a value
     * deliberately set to 0.
     */
    public static class ParamsEntity {

        private String userName;
        /**
         * password is kept exactly as passed to setPassword; this class applies no hashing or
         * encoding tied to encryptType, so any such step has to happen before the setter is
         * called.
         */
        private String password;
        /**
         * encryptType, device and appType are bare ints; this class gives them no range or named
         * values, so the caller decides which codes are sent.
         */
        private int encryptType;
        private int device;
        private int appType;
        /**
         * clientId and deviceToken are independent strings; nothing here ties one to the other or
         * requires either to be present.
         */
        private String clientId;
        private String deviceToken;
        /**
         * versionCode and appVersion are both Strings and are never compared or parsed here, so
         * any ordering of versions has to be done by the caller.
         */
        private String versionCode;
        /**
         * The four mobile descriptors are passed through unchanged; empty and null values are both
         * accepted.
         */
        private String mobileManufacturer;
        private String mobileModel;
        private String mobileSystemName;
        private String mobileSystemVersion;
        private String appVersion;
        private String appProduct;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getEncryptType() {
            return encryptType;
        }

        public void setEncryptType(int encryptType) {
            this.encryptType = encryptType;
        }

        public int getDevice() {
            return device;
        }

        public void setDevice(int device) {
            this.device = device;
        }

        public int getAppType() {
            return appType;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public void setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getMobileManufacturer() {
            return mobileManufacturer;
        }

        public void setMobileManufacturer(String mobileManufacturer) {
            this.mobileManufacturer = mobileManufacturer;
        }

        public String getMobileModel() {
            return mobileModel;
        }

        public void setMobileModel(String mobileModel) {
            this.mobileModel = mobileModel;
        }

        public String getMobileSystemName() {
            return mobileSystemName;
        }

        public void setMobileSystemName(String mobileSystemName) {
            this.mobileSystemName = mobileSystemName;
        }

        public String getMobileSystemVersion() {
            return mobileSystemVersion;
        }

        public void setMobileSystemVersion(String mobileSystemVersion) {
            this.mobileSystemVersion = mobileSystemVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppProduct() {
            return appProduct;
        }

        public void setAppProduct(String appProduct) {
            this.appProduct = appProduct;
        }
    }
}
