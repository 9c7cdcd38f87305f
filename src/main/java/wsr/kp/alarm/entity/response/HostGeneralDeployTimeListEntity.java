/*
 * Holds a JSON-RPC style reply whose result pairs an int flag with a list of time windows, each
 * given as a deploy time string and a disarm time string. Accessors store and return values
 * unchecked. The list is shared by reference and is null until set.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class HostGeneralDeployTimeListEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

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

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * An int, so a missing key reads 0. Nothing here ties its value to whether the list is
         * empty.
         */
        private int deploy24Hours;
        private List<ListEntity> list;

        public int getDeploy24Hours() {
            return deploy24Hours;
        }

        public void setDeploy24Hours(int deploy24Hours) {
            this.deploy24Hours = deploy24Hours;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            /**
             * Both times stay strings exactly as received; nothing here parses them or checks that
             * one comes before the other.
             */
            private String generalDeployTime;
            private String generalDisarmedTime;

            public String getGeneralDeployTime() {
                return generalDeployTime;
            }

            public void setGeneralDeployTime(String generalDeployTime) {
                this.generalDeployTime = generalDeployTime;
            }

            public String getGeneralDisarmedTime() {
                return generalDisarmedTime;
            }

            public void setGeneralDisarmedTime(String generalDisarmedTime) {
                this.generalDisarmedTime = generalDisarmedTime;
            }
        }
    }
}
