/*
 * Holds the body of a service permission request in the same envelope shape (jsonrpc, method,
 * params, id) as the alarm permission request, with its own nested ParamsEntity.
 */
package wsr.kp.common.entity.request;

public class _ServicePermissionEntity {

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
         * These names are all lower case (userguid, devicetype), unlike userGuid in the alarm
         * request, so the two param types cannot be swapped under any mapping by field name.
         */
        private String userguid;
        private int devicetype;
        /**
         * version is an int here, while the alarm request carries versionCode as a String; an
         * unset version reads as 0.
         */
        private int version;

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public void setDevicetype(int devicetype) {
            this.devicetype = devicetype;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getUserguid() {
            return userguid;
        }

        public int getDevicetype() {
            return devicetype;
        }

        public int getVersion() {
            return version;
        }
    }
}
