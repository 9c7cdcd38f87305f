/*
 * Holds the reply to sending a report comment as a JSON-RPC envelope whose result type declares no
 * fields.
 */
package wsr.kp.inspection.entity.response;

public class SendReportCommentEntity {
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

    /**
     * With no fields, nothing inside the reply's result is kept here.
     */
    public static class ResultEntity {
    }
}
