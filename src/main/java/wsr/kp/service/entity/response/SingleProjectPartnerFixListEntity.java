/*
 * Holds a JSON-RPC response listing repair records for one project partner, each with codes, a
 * customer, the engineer, the person who reported it and a time-consumed figure. The envelope
 * wraps a ResultEntity that holds only the list of ListEntity rows. Each row is a flat set of
 * fields with plain getters and setters.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class SingleProjectPartnerFixListEntity {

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
        /**
         * Stored and returned by reference, so a caller's changes to the list are seen through
         * this entity.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private String bxcode;
            /**
             * Typed as int here, while the same-named field in the other response classes is a
             * String, so values copied between them need conversion and only numeric codes fit.
             */
            private int wxcode;
            private String customname;
            private String implementationEngineer;
            /**
             * An int with no unit defined in this class and no range check; it defaults to 0 when
             * never set.
             */
            private int timeConsuming;
            private String bxman;

            public String getBxcode() {
                return bxcode;
            }

            public void setBxcode(String bxcode) {
                this.bxcode = bxcode;
            }

            public int getWxcode() {
                return wxcode;
            }

            public void setWxcode(int wxcode) {
                this.wxcode = wxcode;
            }

            public String getCustomname() {
                return customname;
            }

            public void setCustomname(String customname) {
                this.customname = customname;
            }

            public String getImplementationEngineer() {
                return implementationEngineer;
            }

            public void setImplementationEngineer(String implementationEngineer) {
                this.implementationEngineer = implementationEngineer;
            }

            public String getBxman() {
                return bxman;
            }

            public void setBxman(String bxman) {
                this.bxman = bxman;
            }

            public int getTimeConsuming() {
                return timeConsuming;
            }

            public void setTimeConsuming(int timeConsuming) {
                this.timeConsuming = timeConsuming;
            }
        }
    }
}
