package wsr.kp.topic.entity.response;

/**
 * Reply to App_Action_Cool: result is the item's like count after the action.
 */
public class CoolEntity {

    private int result;
    private String jsonrpc;
    private int id;

    public void setResult(int result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }
}
