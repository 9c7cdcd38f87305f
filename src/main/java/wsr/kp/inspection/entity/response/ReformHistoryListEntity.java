/*
 * Maps a JSON-RPC reply of version string and id around a result that holds an integer problem
 * type and a history list. Each history entry carries a long item id, integer type and status
 * codes, and four text fields naming people and times. The nested types use a Bean suffix rather
 * than the Entity suffix seen in other replies; the structure is the same. The classes only hold
 * data and do not order the entries or check their values.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_ReformHistoryList: the reform / review history of one item.
 */
public class ReformHistoryListEntity {
    private String jsonrpc;
    private int id;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * A raw int at result level, kept apart from each entry's own type and status; no value of
         * it is decoded here.
         */
        private int problemType;
        /**
         * Null until setReformHistoryList runs; entries keep whatever order the list had when it
         * was set.
         */
        private List<ReformHistoryListBean> reformHistoryList;

        public int getProblemType() {
            return problemType;
        }

        public void setProblemType(int problemType) {
            this.problemType = problemType;
        }

        public List<ReformHistoryListBean> getReformHistoryList() {
            return reformHistoryList;
        }

        public void setReformHistoryList(List<ReformHistoryListBean> reformHistoryList) {
            this.reformHistoryList = reformHistoryList;
        }

        /**
         * type 1 reform, 2 review.
         */
        public static class ReformHistoryListBean {
            /**
             * A long id, unlike the int ids in several other replies, so large values are kept
             * whole.
             */
            private long itemId;
            private int type;
            /**
             * A raw int whose values get no meaning in this class, and a status that is never set
             * reads as 0.
             */
            private int status;
            private String checkMan;
            /**
             * Both times stay text as received; nothing here parses them or checks that reformTime
             * comes after checkDate.
             */
            private String checkDate;
            private String reformInspectMan;
            private String reformTime;

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCheckMan() {
                return checkMan;
            }

            public void setCheckMan(String checkMan) {
                this.checkMan = checkMan;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public String getReformInspectMan() {
                return reformInspectMan;
            }

            public void setReformInspectMan(String reformInspectMan) {
                this.reformInspectMan = reformInspectMan;
            }

            public String getReformTime() {
                return reformTime;
            }

            public void setReformTime(String reformTime) {
                this.reformTime = reformTime;
            }
        }
    }
}
