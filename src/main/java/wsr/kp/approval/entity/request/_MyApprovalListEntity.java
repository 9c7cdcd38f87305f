/*
 * Holds an outgoing JSON-RPC style request for one page of approvals, filtered by title and a
 * status code. The params carry the user guid, title, status, page size and page number. Every
 * accessor is a plain store or read, so the paging values are 0 until set and nothing checks their
 * range.
 */
package wsr.kp.approval.entity.request;

/**
 * JSON-RPC request Approval_Get_MyApprovalList: one page of the approvals the user handles.
 */
public class _MyApprovalListEntity {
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

    /**
     * Every field must be set by the caller; a missing title stays null, not empty.
     */
    public static class ParamsBean {
        private String userGuid;
        private String approvalTitle;
        /**
         * 1 waiting for the user, 2 already handled (ConstantsConfig).
         */
        private int status;
        /**
         * Neither paging value is checked here. Whether page numbers start at 0 or 1 is left to
         * the caller and the receiver.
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
