/*
 * Models the JSON-RPC reply with the task items of one report. A ResultBean wraps taskItemList,
 * whose entries give a long itemId, an itemName, a pubTime string and a finishStatus flag. An
 * entry's itemId has the type _TaskItemInfoEntity takes to ask for that item's detail. Counting
 * entries by finishStatus gives progress: for example, 4 of 6 entries flagged 1 means 4 done and 2
 * not done.
 */
package wsr.kp.manager.entity.response;

import java.util.List;

/**
 * Reply to Security_Get_TaskItemListByReportId: every task item of the report.
 */
public class TaskItemListByReportIdEntity {
    private int id;
    private String jsonrpc;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until set. Entries keep the order in which they were set.
         */
        private List<TaskItemListBean> taskItemList;

        public List<TaskItemListBean> getTaskItemList() {
            return taskItemList;
        }

        public void setTaskItemList(List<TaskItemListBean> taskItemList) {
            this.taskItemList = taskItemList;
        }

        public static class TaskItemListBean {
            /**
             * Long, matching the itemId request parameter.
             */
            private long itemId;
            private String itemName;
            /**
             * Kept as text with no parsing here.
             */
            private String pubTime;
            /**
             * 1 done, 0 not done.
             */
            private int finishStatus;

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getPubTime() {
                return pubTime;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }

            public int getFinishStatus() {
                return finishStatus;
            }

            public void setFinishStatus(int finishStatus) {
                this.finishStatus = finishStatus;
            }
        }
    }
}
