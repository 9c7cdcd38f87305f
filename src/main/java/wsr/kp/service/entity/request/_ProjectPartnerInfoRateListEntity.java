/*
 * Wraps one request in two levels. The outer bean carries jsonrpc, method and id, named like the
 * members of a JSON-RPC request object, plus a nested params bean holding timestamp, rateType and
 * userguid. The accessors store and return values untouched, and the params bean must be attached
 * with setParams or it stays null.
 */
package wsr.kp.service.entity.request;

public class _ProjectPartnerInfoRateListEntity {

    private String jsonrpc;
    private String method;
    private int id;
    private ParamsBean params;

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

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        private String timestamp;
        /**
         * An unchecked int: no set of allowed values is enforced here, and an unset field reads as
         * 0.
         */
        private int rateType;
        private String userguid;

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public int getRateType() {
            return rateType;
        }

        public void setRateType(int rateType) {
            this.rateType = rateType;
        }

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }
    }
}
