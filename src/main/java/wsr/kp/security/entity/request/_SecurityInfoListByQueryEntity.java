/*
 * Builds a JSON-RPC style request for a filtered, paged list. Its params carry the user's
 * userGuid, a sonCategory number, free-text queryCondition, a date range as two strings, and page
 * with count. Nothing here parses or checks the dates or the paging values.
 */
package wsr.kp.security.entity.request;

public class _SecurityInfoListByQueryEntity {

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
        /**
         * Plain int, so if it is never set it holds 0 and is carried like any other value.
         */
        private int sonCategory;
        private int page;
        private int count;
        /**
         * The query text and both dates are plain strings that stay null until set. No format is
         * enforced here, so callers must supply them in the form the receiving side expects.
         */
        private String queryCondition;
        private String beginDate;
        private String endDate;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setSonCategory(int sonCategory) {
            this.sonCategory = sonCategory;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setQueryCondition(String queryCondition) {
            this.queryCondition = queryCondition;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public int getSonCategory() {
            return sonCategory;
        }

        public int getPage() {
            return page;
        }

        public int getCount() {
            return count;
        }

        public String getQueryCondition() {
            return queryCondition;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
