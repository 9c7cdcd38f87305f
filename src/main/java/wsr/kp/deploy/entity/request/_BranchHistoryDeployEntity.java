/*
 * A request bean shaped as a JSON-RPC call, with protocol version, method name, params and numeric
 * id at the top level. Its ParamsEntity carries a user guid, a day string and an organization id.
 * Each field is set separately and nothing is checked, so an unset string stays null and an unset
 * int stays 0.
 */
package wsr.kp.deploy.entity.request;

/**
 * 网点历史布撤防Request请求bean
 */

public class _BranchHistoryDeployEntity {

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

    public static class ParamsEntity {

        private String userGuid;
        /**
         * Kept as a plain string; its format is neither checked nor converted here.
         */
        private String dayTime;
        private int organizationId;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getDayTime() {
            return dayTime;
        }

        public int getOrganizationId() {
            return organizationId;
        }
    }
}
