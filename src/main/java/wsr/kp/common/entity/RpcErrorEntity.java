/*
 * Holds an error reply shaped like JSON-RPC: a protocol version string, the request id, and a
 * nested ErrorEntity carrying an int code and a message, all through plain getters and setters.
 */
package wsr.kp.common.entity;

public class RpcErrorEntity {
    private String jsonrpc;
    private ErrorEntity error;
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public ErrorEntity getError() {
        return error;
    }

    public void setError(ErrorEntity error) {
        this.error = error;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Static, so it can be created on its own without an RpcErrorEntity instance.
     */
    public static class ErrorEntity {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
