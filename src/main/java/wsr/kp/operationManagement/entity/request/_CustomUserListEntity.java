/*
 * Holds one request for a customer's user list as a mutable bean. The envelope fields jsonrpc,
 * method and id sit on the outer class, and the query arguments sit in the nested ParamsEntity,
 * which callers build, fill and attach with setParams. Nothing is validated or defaulted, so an
 * unset id or customId stays 0 and unset strings stay null.
 */
package wsr.kp.operationManagement.entity.request;

/**
 * JSON-RPC 2.0 request for Operation_Get_CustomUserList.
 */
public class _CustomUserListEntity {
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
         * Kept as a long, unlike the int id of the envelope, so customer ids above the int range
         * fit.
         */
        private long customId;
        private String queryCondition;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public long getCustomId() {
            return customId;
        }

        public void setCustomId(long customId) {
            this.customId = customId;
        }

        public String getQueryCondition() {
            return queryCondition;
        }

        public void setQueryCondition(String queryCondition) {
            this.queryCondition = queryCondition;
        }
    }
}
