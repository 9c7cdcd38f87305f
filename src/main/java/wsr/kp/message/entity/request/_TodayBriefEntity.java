/*
 * Request body with JSON-RPC envelope fields and a params object that carries only a user GUID.
 * The method name is not fixed by the class, so the caller must set it, along with jsonrpc and id.
 */
package wsr.kp.message.entity.request;

public class _TodayBriefEntity {

    private int id;
    private String jsonrpc;
    private String method;
    private ParamsEntity params;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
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

    public static class ParamsEntity {

        /**
         * The only argument; it stays null unless setUserGuid is called.
         */
        private String userGuid;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getUserGuid() {
            return userGuid;
        }
    }
}
