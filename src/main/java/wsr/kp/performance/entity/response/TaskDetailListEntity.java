/*
 * Holds the JSON-RPC reply for one task's check items. ResultEntity adds task-level fields: who
 * checked, the finish time as text and an active flag. Its list gives one ListEntity per item,
 * with a long item id, a description, a status code, and the long id and name of the item's site,
 * so items from several sites can share one list. The beans compute nothing.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: check items of a task (Q_Get_TaskDetailList), with the check man and finish time.
 */
public class TaskDetailListEntity {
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
        private String checkMan;
        /**
         * Kept as the string received; nothing here parses or checks its format.
         */
        private String finishTaskTime;
        /** 0 the site is not active yet (scan first), above 0 active */
        private int active;
        private List<ListEntity> list;

        public String getCheckMan() {
            return checkMan;
        }

        public void setCheckMan(String checkMan) {
            this.checkMan = checkMan;
        }

        public String getFinishTaskTime() {
            return finishTaskTime;
        }

        public void setFinishTaskTime(String finishTaskTime) {
            this.finishTaskTime = finishTaskTime;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            /**
             * A long, so large item ids keep their value.
             */
            private long itemId;
            private String itemDesc;
            /**
             * Per-item status code; its values are not mapped in this class.
             */
            private int status;
            /**
             * Each item carries its own site id and name, so one reply can mix items from
             * different sites.
             */
            private long siteId;
            private String siteName;

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public String getItemDesc() {
                return itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getSiteId() {
                return siteId;
            }

            public void setSiteId(long siteId) {
                this.siteId = siteId;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }
        }
    }
}
