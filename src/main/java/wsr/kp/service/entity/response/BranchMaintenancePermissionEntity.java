/*
 * Holds the reply to a branch maintenance permission check: the envelope id and protocol tag plus
 * a ResultEntity that names one branch by customid and customname. When the reply carries no
 * result, getResult returns null, so it must be checked before its fields are read.
 */
package wsr.kp.service.entity.response;

/**
 * Answer of KL_Get_BranchMaintenancePermission for a scanned branch code: the branch the user may maintain (an RPC error when not).
 */
public class BranchMaintenancePermissionEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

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

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * An int, so it reads as 0 if the reply omitted it.
         */
        private int customid;
        private String customname;

        public int getCustomid() {
            return customid;
        }

        public void setCustomid(int customid) {
            this.customid = customid;
        }

        public String getCustomname() {
            return customname;
        }

        public void setCustomname(String customname) {
            this.customname = customname;
        }
    }
}
