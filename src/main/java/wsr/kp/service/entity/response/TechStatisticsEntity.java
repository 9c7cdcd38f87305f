/*
 * Holds a reply whose result carries totalCount, unFinishCount and finishCount, the same three
 * counts as StatisticsEntity in a different field order but as a separate type.
 */
package wsr.kp.service.entity.response;

/**
 * Maintenance counts of one engineer.
 */
public class TechStatisticsEntity {

    private int id;
    private String jsonrpc;
    /**
     * Null until setResult is called; check it before reading any count.
     */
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
         * Counts are stored as given; for example totalCount 5 with unFinishCount 2 and
         * finishCount 4 is accepted even though 2 plus 4 is 6.
         */
        private int totalCount;
        private int unFinishCount;
        private int finishCount;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getUnFinishCount() {
            return unFinishCount;
        }

        public void setUnFinishCount(int unFinishCount) {
            this.unFinishCount = unFinishCount;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public void setFinishCount(int finishCount) {
            this.finishCount = finishCount;
        }
    }
}
