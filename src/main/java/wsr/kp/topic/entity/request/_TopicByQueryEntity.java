/*
 * Request body for App_Get_TopicByQuery like _QueryTopicEntity, with one more parameter, category,
 * in its ParamsEntity. The caller builds the envelope and the params with setters; the class only
 * stores the values and returns them through getters.
 */
package wsr.kp.topic.entity.request;

public class _TopicByQueryEntity {

    /**
     * id : 1
     * jsonrpc : 2.0
     * method : App_Get_TopicByQuery
     * params : {"page":"0","count":"10","querystartTime":"","queryendTime":"","queryPersonConditions":"","queryTitleConditions":"","userGuid":"1111"}
     */

    private int id;
    private String jsonrpc;
    private String method;
    /**
     * Stays null until setParams is called; nothing fills in a default.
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

    /**
     * Request id of the envelope; the sample uses 1.
     */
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
     * Adds category to the seven query fields; unset ints stay 0 and unset strings stay null.
     */
    public static class ParamsEntity {
        /**
         * page : 0
         * count : 10
         * querystartTime :
         * queryendTime :
         * queryPersonConditions :
         * queryTitleConditions :
         * userGuid : 1111
         */

        private int category;

        /**
         * page and count set the paging window; the sample asks for page 0 with a count of 10.
         */
        private int page;
        private int count;
        private String querystartTime;
        private String queryendTime;
        /**
         * An int field, so it is 0 when never set, unlike the string filters that stay null.
         */
        private int queryPersonConditions;
        private String queryTitleConditions;
        /**
         * The last key in the sample params; null until setUserGuid is called.
         */
        private String userGuid;

        public int getCategory() {
            return category;
        }

        /**
         * category does not appear in the sample params comment; left unset it is 0.
         */
        public void setCategory(int category) {
            this.category = category;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setQueryTitleConditions(String queryTitleConditions) {
            this.queryTitleConditions = queryTitleConditions;
        }

        public void setQuerystartTime(String querystartTime) {
            this.querystartTime = querystartTime;
        }

        public void setQueryendTime(String queryendTime) {
            this.queryendTime = queryendTime;
        }

        public void setQueryPersonConditions(int queryPersonConditions) {
            this.queryPersonConditions = queryPersonConditions;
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

        public String getQuerystartTime() {
            return querystartTime;
        }

        public String getQueryendTime() {
            return queryendTime;
        }

        public int getQueryPersonConditions() {
            return queryPersonConditions;
        }

        public int getPage() {
            return page;
        }

        public int getCount() {
            return count;
        }
    }
}
