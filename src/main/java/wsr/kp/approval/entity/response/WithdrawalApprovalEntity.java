package wsr.kp.approval.entity.response;

/**
 * Reply to Approval_Action_WithdrawalApproval. Callers only check that it came without an error.
 */
public class WithdrawalApprovalEntity {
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
