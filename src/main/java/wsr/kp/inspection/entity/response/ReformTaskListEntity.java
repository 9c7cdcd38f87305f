/*
 * Maps a JSON-RPC reply of version string and id around a result that lists pending entries. Each
 * entry holds a long reform id, an item name, a location, a person name and two time strings. The
 * nested types use a Bean suffix. Nothing in these classes orders, filters or validates the
 * entries.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_ReformTaskList: problems waiting for reform or review.
 */
public class ReformTaskListEntity {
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
         * Null until setTaskList runs, so callers must check for null before iterating.
         */
        private List<TaskListBean> taskList;

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }

        public static class TaskListBean {
            /**
             * A long id, so values beyond the int range are kept whole; an id that is never set
             * reads as 0.
             */
            private long reformId;
            private String itemName;
            private String location;
            /**
             * A single name string, not an id, so records can only be matched to a person by text.
             */
            private String reformInspectMan;
            /**
             * Both times are text exactly as received; nothing here parses them or compares them.
             */
            private String checkDate;
            private String reformTime;

            public long getReformId() {
                return reformId;
            }

            public void setReformId(long reformId) {
                this.reformId = reformId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getReformInspectMan() {
                return reformInspectMan;
            }

            public void setReformInspectMan(String reformInspectMan) {
                this.reformInspectMan = reformInspectMan;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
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
