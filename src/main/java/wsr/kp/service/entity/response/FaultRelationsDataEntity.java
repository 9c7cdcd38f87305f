/*
 * Carries a response whose result holds an int count, a last_fetch_time string, an int
 * change_status and a list of fault entries. Each entry pairs four text values, faulttype,
 * faultdev, faultdesc and faultreason, with four int fields of the same names plus _code. Setters
 * and getters only store and return values, and no method looks up a text from a code or the
 * reverse.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class FaultRelationsDataEntity {

    private ResultEntity result;
    private String jsonrpc;
    private int id;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {

        /**
         * Stored separately from list, so nothing keeps count equal to list.size(); a result with
         * count 5 and a three-item list is held as is.
         */
        private int count;
        private String last_fetch_time;
        /**
         * An int whose values are not interpreted here; an unset change_status reads 0, the same
         * as an explicit 0.
         */
        private int change_status;
        private List<ListEntity> list;

        public void setCount(int count) {
            this.count = count;
        }

        public void setLast_fetch_time(String last_fetch_time) {
            this.last_fetch_time = last_fetch_time;
        }

        public void setChange_status(int change_status) {
            this.change_status = change_status;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public int getCount() {
            return count;
        }

        public String getLast_fetch_time() {
            return last_fetch_time;
        }

        public int getChange_status() {
            return change_status;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {

            /**
             * Text fields start null and code fields start 0, so a row built with only
             * setFaulttype("x") has null for the other three texts and 0 for all four codes.
             */
            private String faulttype;
            private String faultdev;
            private String faultdesc;
            private String faultreason;
            /**
             * Each _code field is set independently of its text partner, so setFaulttype does not
             * update faulttype_code; callers must set both to keep a row consistent.
             */
            private int faulttype_code;
            private int faultdev_code;
            private int faultdesc_code;
            private int faultreason_code;

            public void setFaulttype(String faulttype) {
                this.faulttype = faulttype;
            }

            public void setFaultdev(String faultdev) {
                this.faultdev = faultdev;
            }

            public void setFaultdesc(String faultdesc) {
                this.faultdesc = faultdesc;
            }

            public void setFaultreason(String faultreason) {
                this.faultreason = faultreason;
            }

            public void setFaulttype_code(int faulttype_code) {
                this.faulttype_code = faulttype_code;
            }

            public void setFaultdev_code(int faultdev_code) {
                this.faultdev_code = faultdev_code;
            }

            public void setFaultdesc_code(int faultdesc_code) {
                this.faultdesc_code = faultdesc_code;
            }

            public void setFaultreason_code(int faultreason_code) {
                this.faultreason_code = faultreason_code;
            }

            public String getFaulttype() {
                return faulttype;
            }

            public String getFaultdev() {
                return faultdev;
            }

            public String getFaultdesc() {
                return faultdesc;
            }

            public String getFaultreason() {
                return faultreason;
            }

            public int getFaulttype_code() {
                return faulttype_code;
            }

            public int getFaultdev_code() {
                return faultdev_code;
            }

            public int getFaultdesc_code() {
                return faultdesc_code;
            }

            public int getFaultreason_code() {
                return faultreason_code;
            }
        }
    }
}
