/*
 * Request envelope in JSON-RPC form whose params filter by user guid, organization id, a start and
 * end date, and a problem category. Every value is held as given. The dates and the category are
 * strings whose format the caller chooses.
 */
package wsr.kp.inspection.entity.request;

public class _CheckProblemOrgListEntity {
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
         * An int id, 0 when never set, so an unset organization cannot be told apart from id 0.
         */
        private int organizationId;
        /**
         * No check ties startDate to endDate, so an end before the start is stored as is.
         */
        private String startDate;
        private String endDate;
        /**
         * A null category stays null; this class does not substitute an empty string or any
         * default.
         */
        private String problemCategory;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getProblemCategory() {
            return problemCategory;
        }

        public void setProblemCategory(String problemCategory) {
            this.problemCategory = problemCategory;
        }
    }
}
