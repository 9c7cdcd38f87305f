/*
 * Carries one request as a bean with the envelope fields jsonrpc, method, params and id, and a
 * nested ParamsBean pairing a user GUID with a task id. The caller builds the nested bean, sets
 * both fields, and attaches it with setParams.
 */
package wsr.kp.inspection.entity.request;

public class _TaskTrunkItemsEntity {
    private String jsonrpc;
    private String method;
    /**
     * Null until setParams is called.
     */
    private ParamsBean params;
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

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ParamsBean {
        private String userGuid;
        /**
         * A long primitive that defaults to 0 when never set.
         */
        private long taskId;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }
    }
}
