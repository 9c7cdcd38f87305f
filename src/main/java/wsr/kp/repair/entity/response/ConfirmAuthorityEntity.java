/*
 * Maps a JSON-RPC 2.0 reply whose result is a bare int. fastjson sets id, jsonrpc and result by
 * key name.
 */
package wsr.kp.repair.entity.response;

/**
 * Answer of R_Get_ConfirmAuthority, read with fastjson by RepairJsonUtils.
 */
public class ConfirmAuthorityEntity {

    private int id;
    private String jsonrpc;
    /**
     * This is 0 when the reply has no result key.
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
