/*
 * Models a JSON-RPC style response with a statistical summary. ResultEntity holds a total score,
 * rank, task counts, the problem, unreformed and reinspection counts, an average cycle and an
 * average number, plus a list of per-category problem counts. Its fields overlap those of
 * OrgStatisticalDetailEntity, but this class adds the reform figures and the category list and has
 * no riskDuration. The class only holds values and computes none of them.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

public class StatisticalDetailEntity {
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
        /**
         * totalScore, averageCycle and averageNumber are Strings even though they read like
         * numbers, so any rounding or unit text arrives already formatted and must be parsed
         * before it is used in arithmetic.
         */
        private String totalScore;
        private int rank;
        private int totalTask;
        private int finishTask;
        private int problemCount;
        /**
         * noReformCount and reinspectCount are plain ints with no bound against problemCount, and
         * they read as 0 when unset.
         */
        private int noReformCount;
        private int reinspectCount;
        private String averageCycle;
        private String averageNumber;
        private List<ListEntity> list;

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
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

        public int getNoReformCount() {
            return noReformCount;
        }

        public void setNoReformCount(int noReformCount) {
            this.noReformCount = noReformCount;
        }

        public int getReinspectCount() {
            return reinspectCount;
        }

        public void setReinspectCount(int reinspectCount) {
            this.reinspectCount = reinspectCount;
        }

        public String getAverageCycle() {
            return averageCycle;
        }

        public void setAverageCycle(String averageCycle) {
            this.averageCycle = averageCycle;
        }

        public String getAverageNumber() {
            return averageNumber;
        }

        public void setAverageNumber(String averageNumber) {
            this.averageNumber = averageNumber;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * Stores the given list reference without copying it.
         */
        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * This class has the same two fields as OrgCheckProblemInfoEntity.ResultEntity.ListEntity
         * but is a separate type, so a row of one cannot go into a list of the other without
         * copying problemCategory and count across.
         */
        public static class ListEntity {
            private String problemCategory;
            private int count;

            public String getProblemCategory() {
                return problemCategory;
            }

            public void setProblemCategory(String problemCategory) {
                this.problemCategory = problemCategory;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
