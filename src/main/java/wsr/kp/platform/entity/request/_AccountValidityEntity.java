/*
 * Holds a JSON-RPC request envelope (protocol version, method name and id) around a params object
 * with a single account string. It only stores values, and all four top-level fields have to be
 * filled.
 */
package wsr.kp.platform.entity.request;

/**
 * JSON-RPC 2.0 request of App_Action_AccountValidity.
 */
public class _AccountValidityEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * The JSON-RPC response echoes this id; it reads 0 if never set.
     */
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

        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
