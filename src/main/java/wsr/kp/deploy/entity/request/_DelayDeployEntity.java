/*
 * A request bean with the same JSON-RPC envelope as the other request beans. Its ParamsEntity
 * carries the user guid, organization id, delay time, delay type and reason. The setters store
 * values as given, with no check that the time parses or that the type lies in any range. Unset
 * strings stay null and unset ints stay 0.
 */
package wsr.kp.deploy.entity.request;

/**
 * 推迟布防Request请求bean
 */

public class _DelayDeployEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;

    }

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
     * Each field is independent, so setters can be called in any order, and each getter returns
     * its field unchanged.
     */
    public static class ParamsEntity {

        private String userGuid;
        private String delayDeployTime;
        /**
         * An int with no range enforced here; if it is never set it holds 0.
         */
        private int delayDeployType;
        /**
         * Free text; it stays null if it is never set.
         */
        private String delayDeployReason;
        private int organizationId;


        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setDelayDeployTime(String delayDeployTime) {
            this.delayDeployTime = delayDeployTime;
        }

        public void setDelayDeployType(int delayDeployType) {
            this.delayDeployType = delayDeployType;
        }

        public void setDelayDeployReason(String delayDeployReason) {
            this.delayDeployReason = delayDeployReason;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public String getDelayDeployTime() {
            return delayDeployTime;
        }

        public int getDelayDeployType() {
            return delayDeployType;
        }

        public String getDelayDeployReason() {
            return delayDeployReason;
        }

    }
}
