/*
 * A JSON-RPC 2.0 envelope of jsonrpc, method, params and id. The call's arguments live in a
 * separate nested ParamsEntity, which must be built and then attached with setParams. jsonrpc and
 * method stay null until set. id is an int, so it reads as 0 when unset.
 */
package wsr.kp.repair.entity.request;

/**
 * JSON-RPC 2.0 request; RepairRequestUtil fills it.
 */
public class _AddDeviceAndAreaEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * JSON-RPC 2.0 echoes this id in the response, which lets a reply be matched to its request.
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
     * Static, so it can be built without an outer instance; it reaches the envelope only through
     * setParams.
     */
    public static class ParamsEntity {

        private String userGuid;
        private int organizationId;
        /**
         * deviceNameId and posTypeId are int ids that read as 0 when unset. locationCodeDes, model
         * and serialNumber are Strings that stay null when unset.
         */
        private int deviceNameId;
        private String locationCodeDes;
        private String model;
        private String serialNumber;
        private int posTypeId;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public int getDeviceNameId() {
            return deviceNameId;
        }

        public void setDeviceNameId(int deviceNameId) {
            this.deviceNameId = deviceNameId;
        }

        public String getLocationCodeDes() {
            return locationCodeDes;
        }

        public void setLocationCodeDes(String locationCodeDes) {
            this.locationCodeDes = locationCodeDes;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public int getPosTypeId() {
            return posTypeId;
        }

        public void setPosTypeId(int posTypeId) {
            this.posTypeId = posTypeId;
        }
    }
}
