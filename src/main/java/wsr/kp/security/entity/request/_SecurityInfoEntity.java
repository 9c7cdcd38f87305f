/*
 * Builds a JSON-RPC style request for a page of items for the user named by userGuid. Page and
 * pageSize pick the slice, and both stay 0 if not set.
 */
package wsr.kp.security.entity.request;

public class _SecurityInfoEntity {

    private int id;
    private String jsonrpc;
    private String method;
    private ParamsEntity params;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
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

    public static class ParamsEntity {

        private String userGuid;
        private int page;
        /**
         * The page size is held as pageSize, while the other paged requests here use count.
         * Renaming the field changes the key that a serializer working from field names writes.
         */
        private int pageSize;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }
    }
}
