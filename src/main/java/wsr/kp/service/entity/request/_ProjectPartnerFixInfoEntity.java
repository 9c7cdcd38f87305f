/*
 * Models one request as an outer bean holding jsonrpc, method and id, named like the members of a
 * JSON-RPC request object, plus a nested params bean. The params bean identifies the caller by
 * userguid and a target by projectPartnerId, along with a timestamp. Fields are only stored and
 * returned, and the inner bean is attached with setParams.
 */
package wsr.kp.service.entity.request;

public class _ProjectPartnerFixInfoEntity {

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

        private String userguid;
        /**
         * Kept as text; no format is parsed or enforced, so any string, or null, passes through.
         */
        private String timestamp;
        /**
         * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int projectPartnerId;

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public int getProjectPartnerId() {
            return projectPartnerId;
        }

        public void setProjectPartnerId(int projectPartnerId) {
            this.projectPartnerId = projectPartnerId;
        }
    }
}
