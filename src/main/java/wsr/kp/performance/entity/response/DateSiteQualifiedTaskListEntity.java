/*
 * Receives a JSON-RPC 2.0 response with two levels of lists. The result holds task rows, each with
 * a name, a checker, a finish time and its own list of items, and each item has an id, a
 * description and a status code. Readers call getResult().getList() and then getItemList() on each
 * task to reach the items. Every list and string stays null until its setter runs.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: tasks of a site with their items (Q_Get_DateSiteQualifiedTaskList).
 */
public class DateSiteQualifiedTaskListEntity {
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
            private String taskName;
            private String checkMan;
            private String finishTaskTime;
            /**
             * Each task owns its item list and nothing merges lists across tasks; rows carry no
             * task id, so taskName, checkMan and finishTaskTime are what set one task row apart
             * from another.
             */
            private List<ItemListEntity> itemList;

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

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

            public List<ItemListEntity> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListEntity> itemList) {
                this.itemList = itemList;
            }

            public static class ItemListEntity {
                /**
                 * itemId is a primitive long that reads 0 when unset, and the same id may appear
                 * under several tasks since no uniqueness is kept.
                 */
                private long itemId;
                private String itemDesc;
                /**
                 * status is a raw int code with no named values declared here and no range check.
                 */
                private int status;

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
            }
        }
    }
}
