/*
 * Maps a JSON-RPC 2.0 reply whose result object wraps a list of per-company rows, each holding
 * companyId, companyName and a float timeConsuming. The three nested levels mirror the reply:
 * envelope, then result, then list rows. fastjson fills each level through its setters by matching
 * JSON keys to property names. Each class and accessor name must therefore match the server's keys
 * exactly, or that value stays at its default.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_AllCompanyAvgFixTimeList, read with fastjson by RepairJsonUtils.
 */
public class AllCompanyAvgFixTimeListEntity {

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
         * This stays null if the reply has no list key, so readers must check it before iterating.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private int companyId;
            private String companyName;
            /**
             * The value is parsed into a float, and a missing key leaves it at 0.0.
             */
            private float timeConsuming;

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public float getTimeConsuming() {
                return timeConsuming;
            }

            public void setTimeConsuming(float timeConsuming) {
                this.timeConsuming = timeConsuming;
            }
        }
    }
}
