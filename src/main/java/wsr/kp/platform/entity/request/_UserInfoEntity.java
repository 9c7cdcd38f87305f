/*
 * Bean for a JSON-RPC request envelope with a nested ParamsEntity identifying one user by guid and
 * numeric id. The caller fills it through setters, and it holds no logic.
 */
package wsr.kp.platform.entity.request;

/**
 * JSON-RPC 2.0 request of App_Get_PersonalInfoById.
 */
public class _UserInfoEntity {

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
         * userId is a primitive int next to the String userGuid; if only the guid is set, userId
         * still reads 0.
         */
        private int userId;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
