/*
 * Holds the JSON-RPC reply that lists the user's check tasks. ResultEntity gives two totals,
 * unchecked and checked, and a list of ListEntity rows. Each row has a long task id, the task
 * name, its site names as one string, the check time as text, a status code and an overtime flag.
 * Nothing is parsed or derived here, so counts, text and flags reach callers as stored.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: check tasks of the user (Q_Get_TaskList) with the unfinished and finished counts.
 */
public class TaskListEntity {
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
         * Spelled uncheckItemCount, with a lower-case c, unlike unCheckItemCount in
         * OrgDateCheckRateInfoEntity.
         */
        private int uncheckItemCount;
        private int checkItemCount;
        private List<ListEntity> list;

        public int getUncheckItemCount() {
            return uncheckItemCount;
        }

        public void setUncheckItemCount(int uncheckItemCount) {
            this.uncheckItemCount = uncheckItemCount;
        }

        public int getCheckItemCount() {
            return checkItemCount;
        }

        public void setCheckItemCount(int checkItemCount) {
            this.checkItemCount = checkItemCount;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            /**
             * A long, so large task ids keep their value.
             */
            private long taskId;
            private String taskName;
            /**
             * All site names in a single string as received; nothing here splits it.
             */
            private String siteNames;
            /**
             * Text as received; no date parsing happens in this class.
             */
            private String checkTaskTime;
            /**
             * Task status code as an int primitive; a status never set reads 0.
             */
            private int status;
            /** 1: over time */
            private int overTime;

            public long getTaskId() {
                return taskId;
            }

            public void setTaskId(long taskId) {
                this.taskId = taskId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getSiteNames() {
                return siteNames;
            }

            public void setSiteNames(String siteNames) {
                this.siteNames = siteNames;
            }

            public String getCheckTaskTime() {
                return checkTaskTime;
            }

            public void setCheckTaskTime(String checkTaskTime) {
                this.checkTaskTime = checkTaskTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getOverTime() {
                return overTime;
            }

            public void setOverTime(int overTime) {
                this.overTime = overTime;
            }
        }
    }
}
