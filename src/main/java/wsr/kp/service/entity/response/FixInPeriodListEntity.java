/*
 * Carries a response whose result is a list of rows, each with a bxcode String, an int wxcode, a
 * customname, an implementation engineer, a bxman and an int timeConsuming. Values pass only
 * through paired setters and getters, with no checks or conversion.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class FixInPeriodListEntity {

    private String jsonrpc;
    private int id;

    private ResultEntity result;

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
         * Null until setList runs, so iterating getList() on a fresh ResultEntity throws
         * NullPointerException.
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
             * An int here while bxcode is a String, so a wxcode with leading zeros or letters
             * cannot be stored; an unset one reads 0.
             */
            private int wxcode;
            private String customname;
            private String implementationEngineer;
            private String bxman;
            /**
             * Stored as given, with no unit conversion or range check; an unset value reads 0, so
             * a zero cannot be told apart from a missing one.
             */
            private int timeConsuming;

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
