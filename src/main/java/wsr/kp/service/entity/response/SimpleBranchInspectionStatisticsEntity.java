/*
 * Holds a JSON-RPC response that carries three inspection counts for a branch: finished, in
 * progress and not started. The envelope wraps a single ResultEntity with int getters and setters
 * and no logic.
 */
package wsr.kp.service.entity.response;

/**
 * 子公司检查宝轻量级巡检维修统计数量
 */
public class SimpleBranchInspectionStatisticsEntity {


    /**
     * jsonrpc : 2.0
     * result : {"finishInspectionCount":10,"inspectioningCount":10,"unInspectionCount":10}
     */

    private String jsonrpc;
    /**
     * This envelope has no id field, unlike the other responses in this package, so a request id
     * cannot be stored or read here.
     */
    private ResultEntity result;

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
         * finishInspectionCount : 10
         * inspectioningCount : 10
         * unInspectionCount : 10
         */

        private int inspectioningCount;
        private int finishInspectionCount;//完成数
        private int unInspectionCount;

        public int getUnInspectionCount() {
            return unInspectionCount;
        }

        public void setUnInspectionCount(int unInspectionCount) {
            this.unInspectionCount = unInspectionCount;
        }

        public int getInspectioningCount() {
            return inspectioningCount;
        }

        public void setInspectioningCount(int inspectioningCount) {
            this.inspectioningCount = inspectioningCount;
        }

        public int getFinishInspectionCount() {
            return finishInspectionCount;
        }

        public void setFinishInspectionCount(int finishInspectionCount) {
            this.finishInspectionCount = finishInspectionCount;
        }
    }
}
