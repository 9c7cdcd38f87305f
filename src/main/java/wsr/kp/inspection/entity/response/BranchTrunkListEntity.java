/*
 * Maps a JSON-RPC reply into an envelope of version string and id around a result holding a list
 * of template records. Each record carries an integer item id, a display name and a boolean flag
 * that setChecked can flip in place. The flag lives on the same object that holds the reply data,
 * so changing it changes what every holder of that record sees.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_BranchTrunkList: one page of the branch's check templates.
 */
public class BranchTrunkListEntity {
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

    public static class ResultEntity {
        /**
         * Null until setList is called; callers must check for null before iterating.
         */
        private List<TrunkListEntity> trunkList;

        public List<TrunkListEntity> getTrunkList() {
            return trunkList;
        }

        public void setTrunkList(List<TrunkListEntity> trunkList) {
            this.trunkList = trunkList;
        }

        /**
         * checked is the list's selection state, kept on the client.
         */
        public static class TrunkListEntity {
            /**
             * A primitive int, so an item id absent from the data reads as 0.
             */
            private int itemId;
            private String trunkName;
            /**
             * Every new record starts false, and setChecked overwrites the value directly with no
             * other side effect.
             */
            private boolean checked;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getTrunkName() {
                return trunkName;
            }

            public void setTrunkName(String trunkName) {
                this.trunkName = trunkName;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
