/*
 * Holds the reply to the receipt upload as id, jsonrpc and a nested result whose only field is
 * code; every member is a plain getter or setter with no checks.
 */
package wsr.kp.approval.entity.response;

/**
 * Reply to the multipart Approval_Action_NewSubmitReceipt upload.
 */
public class SubmitReceiptEntity {
    private int id;
    private String jsonrpc;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * result stays null until set, and code is a primitive int that starts at 0, so a ResultBean
     * whose code was never set reads the same as the success value.
     */
    public static class ResultBean {
        /**
         * 0 when the approval was created.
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
