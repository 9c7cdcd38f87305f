/*
 * Plain getters and setters model a JSON-RPC reply with a version string, a request id and a
 * result that wraps a list of entries, each holding a query condition id, its description and a
 * count.
 */
package wsr.kp.performance.entity.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DateBranchUncheckItemCountInfoEntity {

    /**
     * JSON-RPC version string echoed by the server; nothing in this class checks it.
     */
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
         * Stays null when the reply has no list key, so callers must check before iterating.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            // The server sends this key with a trailing colon
            @JSONField(name = "queryConditionId:")
            private int _$QueryConditionId37;
            /**
             * Number of items counted for this entry's condition.
             */
            private int count;
            private String queryConditionDesc;
            /**
             * Filled from the plain "queryConditionId" key, separate from the colon-suffixed field
             * above; a reply may set either one, both or neither, and an absent key leaves 0.
             */
            private int queryConditionId;

            public int getQueryConditionId() {
                return queryConditionId;
            }

            public void setQueryConditionId(int queryConditionId) {
                this.queryConditionId = queryConditionId;
            }

            public String getQueryConditionDesc() {
                return queryConditionDesc;
            }

            public void setQueryConditionDesc(String queryConditionDesc) {
                this.queryConditionDesc = queryConditionDesc;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * Returns the value read from the colon-suffixed key, or 0 when the reply omitted it.
             */
            public int get_$QueryConditionId37() {
                return _$QueryConditionId37;
            }

            public void set_$QueryConditionId37(int _$QueryConditionId37) {
                this._$QueryConditionId37 = _$QueryConditionId37;
            }
        }
    }
}
