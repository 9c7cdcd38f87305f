/*
 * Holds a two-level reply. The envelope's result lists tasks (ListEntityX), each with a name, a
 * taskCount and its own list of checker entries (ListEntity), each with a checkMan and a time
 * string.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_StatisticalDetailList: tasks, each with its checkers.
 */
public class StatisticalDetailListEntity {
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
         * Outer list of tasks. It is null until set, and the getter returns this same list.
         */
        private List<ListEntityX> list;

        public List<ListEntityX> getList() {
            return list;
        }

        public void setList(List<ListEntityX> list) {
            this.list = list;
        }

        public static class ListEntityX {
            private String taskName;
            /**
             * An int reported beside the nested list. Nothing here ties it to list.size(), so the
             * two can differ.
             */
            private int taskCount;
            /**
             * Same field name as the outer result's list but a different element type, so code
             * walking both levels must keep the two getList calls apart.
             */
            private List<ListEntity> list;

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public int getTaskCount() {
                return taskCount;
            }

            public void setTaskCount(int taskCount) {
                this.taskCount = taskCount;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            /**
             * Same fields as the checker entry in the checker-list reply, but a separate nested
             * class, so an instance of one cannot be passed where the other is expected.
             */
            public static class ListEntity {
                private String checkMan;
                private String time;

                public String getCheckMan() {
                    return checkMan;
                }

                public void setCheckMan(String checkMan) {
                    this.checkMan = checkMan;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }
        }
    }
}
