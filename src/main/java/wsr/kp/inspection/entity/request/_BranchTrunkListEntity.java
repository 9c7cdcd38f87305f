/*
 * JSON-RPC request for a paged lookup. Its params combine the user guid, a barcode string, an
 * organization id, and page size and number. Fields are plain and set one by one, and nothing
 * checks that the page values are positive.
 */
package wsr.kp.inspection.entity.request;

public class _BranchTrunkListEntity {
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
        private String barcode;
        /**
         * The organization id is an int here, while BankBranchEntity stores it as a long. Copying
         * one in needs a cast, and that cast keeps only the low 32 bits.
         */
        private int organizationId;
        /**
         * Unset ints stay 0, so a request built without setPageSize or setPageNum holds zero for
         * both.
         */
        private int pageSize;
        private int pageNum;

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

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }
}
