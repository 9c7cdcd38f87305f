/*
 * Receives a JSON-RPC 2.0 response holding task rows, each with a task id and name, one string of
 * site names, a time string and a status code. The nesting is envelope, ResultEntity, ListEntity,
 * and reading goes through getResult().getList().
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: tasks of one check man (Q_Get_DateCheckManTaskListInfo).
 */
public class DateCheckManTaskListInfoEntity {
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
             * siteNames is a single string rather than a list, so splitting it into separate sites
             * is up to the reader, and no separator is defined here.
             */
            private String siteNames;
            /**
             * checkTaskTime is kept as text with no parsing; ordering rows by it compares strings,
             * not times.
             */
            private String checkTaskTime;
            /**
             * status is an unconstrained int for which this class declares no named values.
             */
            private int status;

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
        }
    }
}
