/*
 * Represents a JSON-RPC 2.0 call with the envelope of jsonrpc, method and id on the outer bean,
 * and the arguments in a nested ParamsEntity attached through setParams. The arguments name one
 * organization by id plus an orgType, with no dates. Nothing is validated.
 */
package wsr.kp.performance.entity.request;

/**
 * JSON-RPC 2.0 request for Q_Get_NextOrgList.
 */
public class _NextOrgListEntity {
    private String jsonrpc;
    private String method;
    /**
     * Null until setParams is called; the caller's object is held by reference.
     */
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
         * Primitive long; an unset organization reads as 0.
         */
        private long organizationId;
        /**
         * Raw int with no range check; 0 when never set.
         */
        private int orgType;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public long getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(long organizationId) {
            this.organizationId = organizationId;
        }

        public int getOrgType() {
            return orgType;
        }

        public void setOrgType(int orgType) {
            this.orgType = orgType;
        }
    }
}
