/*
 * Wraps a JSON-RPC 2.0 call whose parameters name a user, a task and a site, so the detail list is
 * narrowed to one site within one task. The envelope fields and the nested ParamsEntity are filled
 * through setters, and no field is checked for presence or range.
 */
package wsr.kp.performance.entity.request;

/**
 * JSON-RPC 2.0 request for Q_Get_TaskDetailList.
 */
public class _TaskDetailListEntity {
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
         * taskId and siteId together pick the rows asked for; each reads 0 if its setter is never
         * called.
         */
        private long taskId;
        private long siteId;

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

        public long getSiteId() {
            return siteId;
        }

        public void setSiteId(long siteId) {
            this.siteId = siteId;
        }
    }
}
