/*
 * Receives a JSON-RPC 2.0 response listing tasks. Each row has an id, a name, a finish time, a
 * status code, an overTime int, and counts of checked and unchecked items. Rows sit under
 * getResult().getList(). Nothing here derives totals or flags from the fields, so readers combine
 * them as needed.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: tasks of a period with their item counts (Q_Get_DateCheckTaskListInfo).
 */
public class DateCheckTaskListInfoEntity {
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
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private long taskId;
            private String taskName;
            /**
             * finishTaskTime is text with no parsing; when the setter is never called it reads
             * null.
             */
            private String finishTaskTime;
            /**
             * status and overTime are plain ints with no named values declared here and no range
             * check.
             */
            private int status;
            private int overTime;
            /**
             * The two counts are stored separately. A total such as 7 checked + 3 unchecked = 10
             * items, or a share of 7 / 10 = 70%, is left to the reader, who must guard the case
             * where both are 0.
             */
            private int checkItemCount;
            private int unCheckItemCount;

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

            public String getFinishTaskTime() {
                return finishTaskTime;
            }

            public void setFinishTaskTime(String finishTaskTime) {
                this.finishTaskTime = finishTaskTime;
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

            public int getCheckItemCount() {
                return checkItemCount;
            }

            public void setCheckItemCount(int checkItemCount) {
                this.checkItemCount = checkItemCount;
            }

            public int getUnCheckItemCount() {
                return unCheckItemCount;
            }

            public void setUnCheckItemCount(int unCheckItemCount) {
                this.unCheckItemCount = unCheckItemCount;
            }
        }
    }
}
