/*
 * Models a request as a jsonrpc, method and id envelope whose nested params hold six ints, a
 * timestamp string and a userguid, all stored and returned unchanged. Its params differ from those
 * of _GetMaintainHistoryListV2Entity only by having flag in place of bxmanid.
 */
package wsr.kp.service.entity.request;

public class _GetMaintainHistoryListV3Entity {

    private String jsonrpc;
    private String method;
    private int id;
    /**
     * getParams returns null until setParams is called, and afterwards returns that same instance.
     */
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
         * A different field from the envelope's own id; setting one does not change the other.
         */
        private int id;
        private int count;
        private int customid;
        /**
         * Accepts any int and defaults to 0, since nothing here restricts its values.
         */
        private int flag;
        private int pagenum;
        private int status;
        /**
         * Held as plain text without parsing, so null or any format passes through.
         */
        private String timestamp;
        private String userguid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCustomid() {
            return customid;
        }

        public void setCustomid(int customid) {
            this.customid = customid;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getPagenum() {
            return pagenum;
        }

        public void setPagenum(int pagenum) {
            this.pagenum = pagenum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
