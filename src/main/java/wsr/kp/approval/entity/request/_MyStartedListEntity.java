/*
 * Holds an outgoing JSON-RPC style request for one page of approvals the user started. The params
 * carry the user guid, a title filter, a status condition string and paging values. Accessors
 * store and return values unchecked. Unlike the status int of _MyApprovalListEntity, the status
 * filter here is free text, so its format is up to the caller.
 */
package wsr.kp.approval.entity.request;

/**
 * JSON-RPC request Approval_Get_MyStartedList: one page of the approvals the user started,
 * filtered by title and status.
 */
public class _MyStartedListEntity {
    private String jsonrpc;
    private String method;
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
         * A null title is sent as null, which is not the same as an empty string.
         */
        private String approvalTitle;
        /**
         * Comma-separated started-list statuses, e.g. "1,2" or "3,4,5".
         */
        private String statusCondition;
        /**
         * pageSize and pageNum read 0 until set. Nothing here stops a zero or negative page size.
         */
        private int pageSize;
        private int pageNum;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getApprovalTitle() {
            return approvalTitle;
        }

        public void setApprovalTitle(String approvalTitle) {
            this.approvalTitle = approvalTitle;
        }

        public String getStatusCondition() {
            return statusCondition;
        }

        public void setStatusCondition(String statusCondition) {
            this.statusCondition = statusCondition;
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
