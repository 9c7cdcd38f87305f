/*
 * Receives a JSON-RPC 2.0 response whose result wraps a list of rows, each pairing an item
 * description with a branch count. The objects nest as envelope, ResultEntity, ListEntity and are
 * filled through setters, so readers reach the rows through getResult().getList().
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: unchecked items with the count of branches that left each unchecked (Q_Get_DateBranchCountUncheckItem).
 */
public class DateBranchCountUncheckItemEntity {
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
         * Null until setList is called, so a missing list and an empty one are different states
         * here.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private String itemDesc;
            /**
             * branchCount is an int defaulting to 0, so a row with no count set reads the same as
             * a row with zero branches.
             */
            private int branchCount;

            public String getItemDesc() {
                return itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public int getBranchCount() {
                return branchCount;
            }

            public void setBranchCount(int branchCount) {
                this.branchCount = branchCount;
            }
        }
    }
}
