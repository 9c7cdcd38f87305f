/*
 * Carries a reply whose result is a bare int rather than a nested object, beside the id and
 * jsonrpc fields.
 */
package wsr.kp.service.entity.response;

/**
 * Answer of the engineer's receive-order action: result 0 means accepted.
 */
public class FixerReceiverDetailEntity {

    private int id;
    private String jsonrpc;
    /**
     * Defaults to 0 when never set, so an instance that was never filled in reads as accepted.
     */
    private int result;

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

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
