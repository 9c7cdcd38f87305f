/*
 * Request body for the App_Get_TopicByQuery call. An outer JSON-RPC envelope of id, version and
 * method name holds a nested ParamsEntity with paging, a time range, person and title filters and
 * the user guid. Field names match the keys in the sample comments. The caller fills both levels
 * through setters; the class does no checking and supplies no defaults.
 */
package wsr.kp.topic.entity.request;

public class _QueryTopicEntity {

    /**
     * id : 1
     * jsonrpc : 2.0
     * method : App_Get_TopicByQuery
     * params : {"page":"0","count":"10","querystartTime":"","queryendTime":"","queryPersonConditions":"","queryTitleConditions":"","userGuid":"12345678"}
     */

    private int id;
    /**
     * Version string of the JSON-RPC envelope, 2.0 in the sample.
     */
    private String jsonrpc;
    private String method;
    /**
     * Stays null until setParams is called, and getParams returns it as stored, even when null.
     */
    private ParamsEntity params;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getId() {
        return id;
    }

    /**
     * Fields left unset keep Java defaults: page, count and queryPersonConditions are 0 and the
     * four strings are null. Null is not the same as the empty strings in the sample.
     */
    public static class ParamsEntity {
        /**
         * page : 0
         * count : 10
         * querystartTime :
         * queryendTime :
         * queryPersonConditions :
         * queryTitleConditions :
         * userGuid : 12345678
         */

        private int page;
        private int count;
        private String querystartTime;
        private String queryendTime;
        /**
         * An int, unlike the text filters beside it, so it is 0 when never set.
         */
        private int queryPersonConditions;
        private String queryTitleConditions;
        private String userGuid;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setQueryTitleConditions(String queryTitleConditions) {
            this.queryTitleConditions = queryTitleConditions;
        }

        public void setQueryPersonConditions(int queryPersonConditions) {
            this.queryPersonConditions = queryPersonConditions;
        }

        public void setQuerystartTime(String querystartTime) {
            this.querystartTime = querystartTime;
        }

        public void setQueryendTime(String queryendTime) {
            this.queryendTime = queryendTime;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getQueryTitleConditions() {
            return queryTitleConditions;
        }

        public int getQueryPersonConditions() {
            return queryPersonConditions;
        }

        public String getQuerystartTime() {
            return querystartTime;
        }

        public String getQueryendTime() {
            return queryendTime;
        }

        public int getPage() {
            return page;
        }

        public int getCount() {
            return count;
        }
    }
}
