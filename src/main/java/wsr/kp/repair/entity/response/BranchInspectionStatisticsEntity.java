/*
 * Maps a JSON-RPC 2.0 reply whose result is a list of rows pairing an int status with a name and
 * an int count. fastjson walks the envelope, result and row classes through their setters, so each
 * key must match an accessor name. Keys with no matching setter are dropped.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_BranchInspectionStatistics, read with fastjson by RepairJsonUtils.
 */
public class BranchInspectionStatisticsEntity {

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
         * This is null if the key is missing from the reply, so callers must test it before
         * looping.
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
             * The status is a raw int code that is not interpreted here. If the key is absent it
             * is 0.
             */
            private int status;
            private String name;
            private int count;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
