/*
 * Holds the parsed problem-list reply: a JSON-RPC envelope around a result whose list has one
 * entry per problem. Each entry gives its item id and name, a problemType stage and a publish date
 * kept as text.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_ReportProblemList: the problems of a report.
 */
public class ReportProblemListEntity {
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
        private List<TaskListBean> taskList;

        public List<TaskListBean> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListBean> taskList) {
            this.taskList = taskList;
        }

        /**
         * problemType 2 waiting for reform, 3 waiting for review, 4 reformed.
         */
        public static class TaskListBean {
            /**
             * A long here, while the checked-item reply holds itemId as an int. Copying this value
             * into an int needs a cast and drops the high bits of values past 2147483647.
             */
            private long itemId;
            private String itemName;
            /**
             * Starts at 0, which none of the three listed stages uses, so a value that is never
             * set matches no stage.
             */
            private int problemType;
            /**
             * Kept as the raw string. No date parsing or format check happens in this class.
             */
            private String pubDate;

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

            public int getProblemType() {
                return problemType;
            }

            public void setProblemType(int problemType) {
                this.problemType = problemType;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }
        }
    }
}
