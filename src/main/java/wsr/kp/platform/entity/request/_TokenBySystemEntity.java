/*
 * JSON-RPC request envelope where params is a single String rather than a nested object, unlike
 * the sibling request beans in this package. It is filled by the caller through setters and has no
 * logic.
 */
package wsr.kp.platform.entity.request;

/**
 * JSON-RPC 2.0 request of getTokenBySystem; params is the encrypted key string itself.
 */
public class _TokenBySystemEntity {

    private String jsonrpc;
    private String method;
    /**
     * Being a String, params is written as a string value, not as a JSON object.
     */
    private String params;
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

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
