/*
 * Carries a JSON-RPC 2.0 call that sends a scanned barcode together with the site and task it
 * belongs to and the user GUID. The envelope holds version, method and id, and the nested
 * ParamsEntity is attached through setParams before the object is handed on.
 */
package wsr.kp.performance.entity.request;

/**
 * JSON-RPC 2.0 request for Q_Action_ScanSitBarcode.
 */
public class _ScanSitBarcodeEntity {
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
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

    public static class ParamsEntity {
        private String userGuid;
        /**
         * The barcode string is stored exactly as given; no trimming, length or format check
         * happens here.
         */
        private String barcode;
        /**
         * siteId and taskId are primitive longs, so one that was never set reads 0 rather than
         * null and cannot be told apart from an explicit 0.
         */
        private long siteId;
        private long taskId;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public long getSiteId() {
            return siteId;
        }

        public void setSiteId(long siteId) {
            this.siteId = siteId;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }
    }
}
