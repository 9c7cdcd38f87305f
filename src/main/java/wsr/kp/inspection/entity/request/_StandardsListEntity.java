/*
 * Represents one request as a bean with the envelope fields jsonrpc, method, params and id, and a
 * nested ParamsEntity of query inputs: user GUID, keyword string, a date range, and paging values.
 * A caller sets the inputs it needs on the nested object, then attaches it with setParams; nothing
 * is parsed, checked or defaulted.
 */
package wsr.kp.inspection.entity.request;

public class _StandardsListEntity {
    private String jsonrpc;
    private String method;
    /**
     * Null until setParams is called.
     */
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
         * Any string, including null or empty, is stored as given.
         */
        private String queryKeyWords;
        /**
         * Date bounds are Strings with no enforced format, and their order is not checked.
         */
        private String startDate;
        private String endDate;
        /**
         * pageSize and pageNum are int primitives that start at 0 when unset, and the setters
         * accept negative values unchanged.
         */
        private int pageSize;
        private int pageNum;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getQueryKeyWords() {
            return queryKeyWords;
        }

        public void setQueryKeyWords(String queryKeyWords) {
            this.queryKeyWords = queryKeyWords;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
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
