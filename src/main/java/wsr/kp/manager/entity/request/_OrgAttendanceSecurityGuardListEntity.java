/*
 * Describes the body of a JSON-RPC request for the guard list of one organization. Its reply shape
 * is OrgAttendanceSecurityGuardListEntity in the response package, which names the same method.
 * The envelope and ParamsBean hold only what the caller sets, with no validation.
 */
package wsr.kp.manager.entity.request;

/**
 * JSON-RPC request Security_Get_OrgAttendanceSecurityGuardList: the guards of an organization, on duty or not.
 */
public class _OrgAttendanceSecurityGuardListEntity {
    private String jsonrpc;
    /**
     * Remote method name. No default is set here, so the caller must supply it.
     */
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
        private int organizationId;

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
    }
}
