/*
 * Holds a reply whose result groups four string values, rate0 to rate3, next to the id and jsonrpc
 * fields.
 */
package wsr.kp.service.entity.response;

/**
 * Average scores of one project partner; null when nothing was rated.
 */
public class SingleProjectPartnerRateInfoEntity {

    private int id;
    private String jsonrpc;
    /**
     * Stays null until setResult is called, so check getResult() before reading any rate field.
     */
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

    /**
     * Flat holder with no list; the four fields are independent and none is derived from another.
     */
    public static class ResultEntity {

        /**
         * Each rate field is a String, so callers that need numbers parse it themselves and handle
         * null for any field never set.
         */
        private String rate0;
        private String rate1;
        private String rate2;
        private String rate3;

        public String getRate0() {
            return rate0;
        }

        public void setRate0(String rate0) {
            this.rate0 = rate0;
        }

        public String getRate1() {
            return rate1;
        }

        public void setRate1(String rate1) {
            this.rate1 = rate1;
        }

        public String getRate2() {
            return rate2;
        }

        public void setRate2(String rate2) {
            this.rate2 = rate2;
        }

        public String getRate3() {
            return rate3;
        }

        public void setRate3(String rate3) {
            this.rate3 = rate3;
        }
    }
}
