/*
 * Holds a request as a jsonrpc, method and id envelope whose nested params combine a userguid and
 * a timestamp string with six ints, among them a second id and bxmanid. All values are only stored
 * and returned. Its params match those of _GetMaintainHistoryListV3Entity, except that they carry
 * bxmanid where that class carries flag.
 */
package wsr.kp.service.entity.request;

public class _GetMaintainHistoryListV2Entity {

    private String jsonrpc;
    private String method;
    private int id;
    /**
     * Null until setParams is called. getParams then returns this same instance, so edits through
     * it change the request.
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

        private String userguid;
        private int pagenum;
        private int count;
        /**
         * Independent of the envelope's own id. The two are set by different setters, so they can
         * hold different values, and each reads 0 when unset.
         */
        private int id;
        private int status;
        private int customid;
        /**
         * Kept as raw text with no parsing or format check.
         */
        private String timestamp;
        /**
         * Defaults to 0 if setBxmanid is never called, like each int field here, and any int is
         * accepted.
         */
        private int bxmanid;

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public int getPagenum() {
            return pagenum;
        }

        public void setPagenum(int pagenum) {
            this.pagenum = pagenum;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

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

        public int getBxmanid() {
            return bxmanid;
        }

        public void setBxmanid(int bxmanid) {
            this.bxmanid = bxmanid;
        }
    }
}
