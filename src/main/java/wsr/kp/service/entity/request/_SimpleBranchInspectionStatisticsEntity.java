/*
 * Holds one request as an outer bean with jsonrpc, method and id, named like the members of a
 * JSON-RPC request object. A nested params bean carries customid, timestamp and userguid.
 * Accessors only store and return values, and the inner bean is built separately and attached with
 * setParams.
 */
package wsr.kp.service.entity.request;

public class _SimpleBranchInspectionStatisticsEntity {

    private String jsonrpc;
    private String method;
    private int id;
    private ParamsEntity params;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public static class ParamsEntity {

        /**
         * Reads as 0 if never set; nothing distinguishes that from an intended value of 0.
         */
        private int customid;
        private String timestamp;
        private String userguid;

        public int getCustomid() {
            return customid;
        }

        public void setCustomid(int customid) {
            this.customid = customid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }
    }
}
