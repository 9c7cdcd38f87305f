/*
 * Holds the reply to closing a repair order as an id, a protocol tag and an int result; an absent
 * result reads as 0, the same value that signals the order was closed.
 */
package wsr.kp.service.entity.response;

/**
 * Answer of KL_Action_CloseRepair: result 0 means the repair order was closed.
 */
public class CloseRepairEntity {

    private int id;
    private String jsonrpc;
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
