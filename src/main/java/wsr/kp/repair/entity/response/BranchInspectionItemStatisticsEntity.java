/*
 * Holds a response with an id, a jsonrpc string and a nested result of three int counts, all
 * reached through plain getters and setters with no checks.
 */
package wsr.kp.repair.entity.response;

public class BranchInspectionItemStatisticsEntity {

    private int id;
    private String jsonrpc;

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

    private ResultEntity result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Each count is an int that reads 0 until its setter runs, so an unset count can't be told
     * apart from a real zero.
     */
    public static class ResultEntity {
        private int 异常已处理;
        private int 异常未处理;
        private int 正常;

        public int get正常() {
            return 正常;
        }

        public void set正常(int 正常) {
            this.正常 = 正常;
        }

        public int get异常已处理() {
            return 异常已处理;
        }

        public void set异常已处理(int 异常已处理) {
            this.异常已处理 = 异常已处理;
        }

        public int get异常未处理() {
            return 异常未处理;
        }

        public void set异常未处理(int 异常未处理) {
            this.异常未处理 = 异常未处理;
        }
    }
}
