/*
 * Holds a JSON-RPC request envelope for the next-approver lookup. The caller sets jsonrpc, method
 * and id on the outer object and puts the user, the approval and the type and item into a
 * ParamsBean set as params. Its reply is read as NextApproverListEntity, the class named for the
 * same method.
 */
package wsr.kp.approval.entity.request;

/**
 * JSON-RPC request Approval_Get_NextApproverList: who may approve next.
 */
public class _NextApproverListEntity {
    /**
     * Protocol version string of the JSON-RPC envelope.
     */
    private String jsonrpc;
    private String method;
    private ParamsBean params;
    /**
     * Request id. Under JSON-RPC the reply carries the same id, so a caller can pair a reply with
     * its request. If it is never set, it stays 0.
     */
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

    /**
     * Arguments of the call, nested as the params object of the envelope.
     */
    public static class ParamsBean {
        private String userGuid;
        /**
         * 0 for a new approval, which is then named by typeId and itemId.
         */
        private long approvalId;
        /**
         * typeId and itemId only name the approval when approvalId is 0. An approvalId that is
         * never set is already 0, since a long field defaults to it, so a new approval needs only
         * these two set.
         */
        private int typeId;
        private int itemId;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public long getApprovalId() {
            return approvalId;
        }

        public void setApprovalId(long approvalId) {
            this.approvalId = approvalId;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }
    }
}
