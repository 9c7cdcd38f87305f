/*
 * Maps a JSON-RPC reply whose result holds a list of fault types, each with a count. fastjson
 * builds ResultEntity and one ListEntity per array element from matching keys. The caller reads
 * getResult, then getList, checking each for null.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_Statistics_FaultTypeStatistics, read with fastjson by RepairJsonUtils.
 */
public class StatisticsFaultTypeStatisticsEntity {

    private int id;
    private String jsonrpc;
    /**
     * Null when the reply has no result key.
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
         * Null when the key is absent and empty for an empty array. Rows keep the array's order.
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
             * This row id is separate from the envelope id of the outer class.
             */
            private int id;
            private String faultType;
            /**
             * An int count, so a missing key reads as 0. Any total over the rows is left to the
             * caller.
             */
            private int count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFaultType() {
                return faultType;
            }

            public void setFaultType(String faultType) {
                this.faultType = faultType;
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
