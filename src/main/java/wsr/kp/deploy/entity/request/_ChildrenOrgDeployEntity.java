/*
 * A request bean with the same JSON-RPC envelope as the other request beans; its ParamsEntity
 * names a user guid, an organization id and an organization attribute id. The setters and getters
 * do no checks, so unset strings stay null and an unset organization id stays 0.
 */
package wsr.kp.deploy.entity.request;

public class _ChildrenOrgDeployEntity {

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
         * The organization id is an int while the attribute id below is a string, so callers
         * supply them in different forms.
         */
        private int organizationId;
        private String organizationAttributeId;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationAttributeId(String organizationAttributeId) {
            this.organizationAttributeId = organizationAttributeId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public int getOrganizationId() {
            return organizationId;

        }

        public String getOrganizationAttributeId() {
            return organizationAttributeId;
        }
    }
}
