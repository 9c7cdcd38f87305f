/*
 * Holds a JSON-RPC reply: the protocol version string, the id that matches it to its request, and
 * a nested result with three branch inspection counts (not started, in progress and finished). It
 * has getters and setters only, with no totals and no checks.
 */
package wsr.kp.routingInspection.entity.response;

public class SimpleBranchInspectionStatisticsEntity {

    private String jsonrpc;

    /**
     * Null until setResult is called, so callers must check it before reading the counts.
     */
    private ResultEntity result;
    private int id;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Static, so it can be created without an enclosing instance. The three counts default to 0
     * and are stored separately; nothing derives one count from the others, so any total must be
     * summed by the caller.
     */
    public static class ResultEntity {
        private int unInspectionCount;
        private int inspectioningCount;
        private int finishInspectionCount;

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
