/*
 * Holds a reply whose result carries four int counts, fiveStar, fourStar, belowThreeStar and
 * noComment, plus a rate0 string. Accessors store and return values without checks.
 */
package wsr.kp.service.entity.response;

public class SingleProjectPartnerRateTypeCountEntity {

    private int id;
    private String jsonrpc;
    /**
     * Null until setResult is called; read the counts only after checking it.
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

    public static class ResultEntity {

        /**
         * The four counts are independent ints with 0 as the unset value; nothing here keeps them
         * consistent with any total.
         */
        private int fiveStar;
        private int fourStar;
        private int belowThreeStar;
        private int noComment;
        /**
         * Text, unlike the counts, and never derived from them here; it is null when unset.
         */
        private String rate0;

        public int getFiveStar() {
            return fiveStar;
        }

        public void setFiveStar(int fiveStar) {
            this.fiveStar = fiveStar;
        }

        public int getFourStar() {
            return fourStar;
        }

        public void setFourStar(int fourStar) {
            this.fourStar = fourStar;
        }

        public int getBelowThreeStar() {
            return belowThreeStar;
        }

        public void setBelowThreeStar(int belowThreeStar) {
            this.belowThreeStar = belowThreeStar;
        }

        public int getNoComment() {
            return noComment;
        }

        public void setNoComment(int noComment) {
            this.noComment = noComment;
        }

        public String getRate0() {
            return rate0;
        }

        public void setRate0(String rate0) {
            this.rate0 = rate0;
        }
    }
}
