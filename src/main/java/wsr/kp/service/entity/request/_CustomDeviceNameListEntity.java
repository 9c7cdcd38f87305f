/*
 * Wraps a request as a mutable envelope of jsonrpc, method and id, with nested params that carry a
 * userguid string and an int brandId. Each value is held and returned unchanged through getters
 * and setters.
 */
package wsr.kp.service.entity.request;

public class _CustomDeviceNameListEntity {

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
         * Left at 0 unless setBrandId is called, since an unset int field defaults to zero.
         */
        private int brandId;

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }
    }
}
