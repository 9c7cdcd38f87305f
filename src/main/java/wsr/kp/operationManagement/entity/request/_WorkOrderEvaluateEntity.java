/*
 * Holds a customer's rating of one work sheet. The envelope is on the outer class, and
 * ParamsEntity holds the user, the sheet id, three separate integer scores and a free-text
 * comment. Each field is a plain setter target with no range or null check, so whatever the caller
 * sets is kept as is.
 */
package wsr.kp.operationManagement.entity.request;

/**
 * JSON-RPC 2.0 request for Operation_Get_WorkOrderEvaluate.
 */
public class _WorkOrderEvaluateEntity {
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
        private long workSheetId;
        /**
         * The three scores are separate ints rather than a list, so adding a fourth means a new
         * field with its own getter and setter; any score left unset reads as 0.
         */
        private int rate1;
        private int rate2;
        private int rate3;
        /**
         * Null until set; an empty string and null are kept distinct.
         */
        private String evaluationContent;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public long getWorkSheetId() {
            return workSheetId;
        }

        public void setWorkSheetId(long workSheetId) {
            this.workSheetId = workSheetId;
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

        public String getEvaluationContent() {
            return evaluationContent;
        }

        public void setEvaluationContent(String evaluationContent) {
            this.evaluationContent = evaluationContent;
        }
    }
}
