/*
 * Holds only the JSON-RPC envelope of the reply: the echoed request id and the protocol version
 * string. There is no result field here to read.
 */
package wsr.kp.repair.entity.response;

/**
 * Answer of R_Get_SimpleBxSummary, read with fastjson by RepairJsonUtils.
 */
public class SimpleBxSummaryEntity {

    private int id;
    private String jsonrpc;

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
}
