/*
 * Maps a JSON-RPC reply of version string and id around a result whose list entries each hold a
 * single check-basis string. The nested type is called TaskListEntity, the same name used in other
 * replies, but it is a separate class with different fields.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_ReportAdjustList: the adjusted items of a report.
 */
public class ReportAdjustListEntity {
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
         * Null until setTaskList runs, so callers must check for null before iterating.
         */
        private List<TaskListEntity> taskList;

        public List<TaskListEntity> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListEntity> taskList) {
            this.taskList = taskList;
        }

        public static class TaskListEntity {
            /**
             * The entry's only field, stored as received and null if never set.
             */
            private String checkBasis;

            public String getCheckBasis() {
                return checkBasis;
            }

            public void setCheckBasis(String checkBasis) {
                this.checkBasis = checkBasis;
            }
        }
    }
}
