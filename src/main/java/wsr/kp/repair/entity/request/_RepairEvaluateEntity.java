/*
 * Mutable bean for one JSON-RPC call that carries three integer ratings and a free-text suggestion
 * for an order, identified by order number and user GUID. The envelope is on the outer object, and
 * the arguments are on a nested ParamsEntity attached with setParams.
 */
package wsr.kp.repair.entity.request;

/**
 * JSON-RPC 2.0 request; RepairRequestUtil fills it.
 */
public class _RepairEvaluateEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ParamsEntity {

        private String userGuid;
        /**
         * A String, so an order number keeps any leading zeros it has.
         */
        private String orderNumber;
        /**
         * The three ratings are independent ints with no range check, so a value such as 7 or -1
         * is stored as given; an unset rating reads 0.
         */
        private int rate1;
        private int rate2;
        private int rate3;
        /**
         * Free text that is null until set; neither its length nor its content is checked.
         */
        private String suggest;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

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
