/*
 * Holds an evaluation reply: the envelope id and protocol tag, then a ResultEntity with three int
 * ratings and a text suggestion. Callers read getResult and then its fields; a null result means
 * the reply held none.
 */
package wsr.kp.service.entity.response;

/**
 * The user's evaluation of one maintenance: speed, skill, attitude stars and a suggestion.
 */
public class CheckUserEvaluateEntity {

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
         * The three ratings are plain ints with no range check here, so any value in the reply is
         * kept as it is and a missing rating reads as 0.
         */
        private int rate1;
        private int rate2;
        private int rate3;
        /**
         * Null when absent, not an empty string.
         */
        private String suggest;

        public int getRate1() {
            return rate1;
        }

        public void setRate1(int rate1) {
            this.rate1 = rate1;
        }

        public int getRate2() {
            return rate2;
        }

        public void setRate2(int rate2) {
            this.rate2 = rate2;
        }

        public int getRate3() {
            return rate3;
        }

        public void setRate3(int rate3) {
            this.rate3 = rate3;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }
    }
}
