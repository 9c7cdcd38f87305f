/*
 * Maps a JSON-RPC 2.0 reply whose result wraps a list of rows, each holding an otherServerId, an
 * otherServerName and an int status. fastjson fills the envelope, result and rows through their
 * setters by key name. Renaming any accessor breaks binding for that value, which then stays at
 * its default.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_AllOtherServerList, read with fastjson by RepairJsonUtils.
 */
public class AllOtherServerListEntity {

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
         * This is null if the reply omits the key, so check it before looping.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private int otherServerId;
            private String otherServerName;
            /**
             * A missing status key leaves 0, which reads the same as a status of 0 sent by the
             * server.
             */
            private int status;

            public int getOtherServerId() {
                return otherServerId;
            }

            public void setOtherServerId(int otherServerId) {
                this.otherServerId = otherServerId;
            }

            public String getOtherServerName() {
                return otherServerName;
            }

            public void setOtherServerName(String otherServerName) {
                this.otherServerName = otherServerName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
