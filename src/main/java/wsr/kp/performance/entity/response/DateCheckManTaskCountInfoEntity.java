/*
 * Receives a JSON-RPC 2.0 response listing check men. Each row gives an id, a name, a task count
 * and an organization name. Envelope, ResultEntity and ListEntity nest in that order and are
 * filled through setters, so reading starts at getResult().getList().
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: finished task count per check man (Q_Get_DateCheckManTaskCountInfo).
 */
public class DateCheckManTaskCountInfoEntity {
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
            /**
             * checkManId is the numeric key of a row, while checkManName and organizationName are
             * display strings that nothing here keeps unique.
             */
            private long checkManId;
            private String checkManName;
            /**
             * checkTaskCount is an int defaulting to 0. A total summed across rows stays exact
             * only while it fits in Integer.MAX_VALUE.
             */
            private int checkTaskCount;
            private String organizationName;

            public long getCheckManId() {
                return checkManId;
            }

            public void setCheckManId(long checkManId) {
                this.checkManId = checkManId;
            }

            public String getCheckManName() {
                return checkManName;
            }

            public void setCheckManName(String checkManName) {
                this.checkManName = checkManName;
            }

            public int getCheckTaskCount() {
                return checkTaskCount;
            }

            public void setCheckTaskCount(int checkTaskCount) {
                this.checkTaskCount = checkTaskCount;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }
        }
    }
}
