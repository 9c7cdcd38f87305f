/*
 * Another request body for App_Get_TopicByQuery, with the same envelope and the same seven
 * parameter fields as _QueryTopicEntity, declared in a different order. Its sample comment covers
 * only the envelope and calls id the request id.
 */
package wsr.kp.topic.entity.request;

public class _TopicByQuery {


    /**
     * id : 1  这里是 请求id
     * jsonrpc : 2.0
     * method : App_Get_TopicByQuery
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
     * The sample shows 1. The value sent is whatever the caller sets, or 0 if it is never set.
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
     * Has no sample comment. Unset page, count and queryPersonConditions are 0, and the four
     * string fields are null.
     */
    public static class ParamsEntity {

        private int page;
        private int count;
        /**
         * queryPersonConditions is an int, while the title filter and both time bounds are
         * strings.
         */
        private int queryPersonConditions;
        private String querystartTime;
        private String queryendTime;
        private String queryTitleConditions;
        private String userGuid;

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
