/*
 * Response envelope bean with jsonrpc, id and a nested result whose single field is an int code.
 * It has no logic and is filled from outside.
 */
package wsr.kp.platform.entity.response;

/**
 * Answer of App_Action_PasswordReset.
 */
public class PasswordResetEntity {

    private String jsonrpc;
    private int id;
    private ResultEntity result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * Primitive int, so an unset code reads 0, the same as an explicit 0.
         */
        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
