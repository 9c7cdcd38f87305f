/*
 * Holds an outgoing JSON-RPC style request whose params carry a user guid and one string of
 * content ids. Accessors store and return values as they are, so joining the ids into that string
 * is the caller's job.
 */
package wsr.kp.approval.entity.request;

/**
 * JSON-RPC request Approval_Get_MultiDataList: the options offered for a choice field.
 */
public class _MultiDataListEntity {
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
        /**
         * Null until set. No field here gets a default value.
         */
        private String userGuid;
        /**
         * Comma-joined data ids whose options are asked for.
         */
        private String contentIds;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getContentIds() {
            return contentIds;
        }

        public void setContentIds(String contentIds) {
            this.contentIds = contentIds;
        }
    }
}
