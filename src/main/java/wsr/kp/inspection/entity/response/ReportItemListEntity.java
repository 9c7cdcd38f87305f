/*
 * Holds the parsed reply as a JSON-RPC envelope (version string, request id, result). The result
 * wraps a list of checked items, each with an item id, the basis text it was checked against and a
 * qualified flag.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_ReportItemList: the checked items of a report.
 */
public class ReportItemListEntity {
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
         * Null until set. The getter hands back this same list, so edits made through it change
         * the bean.
         */
        private List<TaskListBean> taskList;

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }

        /**
         * qualified 1 good, -1 not good, 0 not checked.
         */
        public static class TaskListBean {
            private int itemId;
            private String checkBasis;
            /**
             * An int that starts at 0, so an item whose value is never set reads as not checked.
             * Test for 1 and -1 explicitly rather than for non-zero.
             */
            private int qualified;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getCheckBasis() {
                return checkBasis;
            }

            public void setCheckBasis(String checkBasis) {
                this.checkBasis = checkBasis;
            }

            public int getQualified() {
                return qualified;
            }

            public void setQualified(int qualified) {
                this.qualified = qualified;
            }
        }
    }
}
