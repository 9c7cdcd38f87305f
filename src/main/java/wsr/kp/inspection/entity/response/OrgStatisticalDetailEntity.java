/*
 * Models a JSON-RPC style response with an organisation's statistical summary: rank, total score,
 * total and finished task counts, problem count and risk duration. All of these sit in
 * ResultEntity under the usual jsonrpc, result and id envelope. The class only stores values and
 * derives none of them from the others.
 */
package wsr.kp.inspection.entity.response;

public class OrgStatisticalDetailEntity {
    private String jsonrpc;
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

    public static class ResultEntity {
        private int rank;
        /**
         * totalScore and riskDuration are Strings, so any formatting or units arrive inside the
         * text, and they must be parsed before any arithmetic. The rank and the counts are ints
         * that read as 0 when unset.
         */
        private String totalScore;
        private int totalTask;
        private int finishTask;
        private int problemCount;
        private String riskDuration;

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public int getTotalTask() {
            return totalTask;
        }

        public void setTotalTask(int totalTask) {
            this.totalTask = totalTask;
        }

        public int getFinishTask() {
            return finishTask;
        }

        public void setFinishTask(int finishTask) {
            this.finishTask = finishTask;
        }

        public int getProblemCount() {
            return problemCount;
        }

        public void setProblemCount(int problemCount) {
            this.problemCount = problemCount;
        }

        public String getRiskDuration() {
            return riskDuration;
        }

        public void setRiskDuration(String riskDuration) {
            this.riskDuration = riskDuration;
        }
    }
}
