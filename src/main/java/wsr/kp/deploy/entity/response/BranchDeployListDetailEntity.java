/*
 * Response of a JSON-RPC call that returns a list of records: id and jsonrpc echo the request, and
 * result wraps the list. Each record carries an int type code, an operator name, two times kept as
 * text, and a reason.
 */
package wsr.kp.deploy.entity.response;

import java.util.List;

public class BranchDeployListDetailEntity {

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

    /**
     * The list sits one level down, under result.list, so readers go through
     * getResult().getList().
     */
    public static class ResultEntity {

        /**
         * Null until set.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            /**
             * A bare int code stored as received, with no mapping to meanings here.
             */
            private int type;
            private String operateName;
            /**
             * operateTime and setTime are plain strings, so any date parsing or comparison is left
             * to the caller.
             */
            private String operateTime;
            private String setTime;
            private String reason;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getOperateName() {
                return operateName;
            }

            public void setOperateName(String operateName) {
                this.operateName = operateName;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public String getSetTime() {
                return setTime;
            }

            public void setSetTime(String setTime) {
                this.setTime = setTime;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }
        }
    }
}
