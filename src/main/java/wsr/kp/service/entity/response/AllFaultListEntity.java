/*
 * Holds a response in three parts: the top-level jsonrpc and id values plus a result, which
 * carries a last_fetch_time string and a list of entries, each with a fault text, an int id and an
 * int status. Data moves only through paired setters and getters, and no method checks, converts
 * or combines values.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class AllFaultListEntity {

    /**
     * Stays null until setResult runs, so callers must check it before calling getList on it.
     */
    private ResultEntity result;

    private String jsonrpc;
    /**
     * Primitive int starts at 0, so an unset id reads the same as an id of 0.
     */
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

        private String last_fetch_time;
        /**
         * getList returns this same list object, not a copy.
         */
        private List<ListEntity> list;

        public void setLast_fetch_time(String last_fetch_time) {
            this.last_fetch_time = last_fetch_time;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getLast_fetch_time() {
            return last_fetch_time;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {

            private String fault;
            private int id;
            private int status;

            public void setFault(String fault) {
                this.fault = fault;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getFault() {
                return fault;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
