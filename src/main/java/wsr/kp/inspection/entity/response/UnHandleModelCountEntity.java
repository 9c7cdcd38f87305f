/*
 * Holds three counts, taskCount, reformCount and reInspectCount, parsed from one reply and wrapped
 * in a JSON-RPC envelope.
 */
package wsr.kp.inspection.entity.response;

/**
 * Reply of Inspect_Get_UnHandleModelCount: counts shown on the module's main screen.
 */
public class UnHandleModelCountEntity {
    private String jsonrpc;
    private int id;
    private ResultEntity result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Holds plain counts only. Nothing here checks that they are non-negative.
     */
    public static class ResultEntity {
        /**
         * All three counts are ints that start at 0, so a count missing from the reply reads as
         * zero rather than as unknown.
         */
        private int taskCount;
        private int reformCount;
        private int reInspectCount;

        public int getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public int getReformCount() {
            return reformCount;
        }

        public void setReformCount(int reformCount) {
            this.reformCount = reformCount;
        }

        public int getReInspectCount() {
            return reInspectCount;
        }

        public void setReInspectCount(int reInspectCount) {
            this.reInspectCount = reInspectCount;
        }
    }
}
