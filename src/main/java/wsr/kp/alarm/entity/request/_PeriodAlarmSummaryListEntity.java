/*
 * Request envelope in JSON-RPC shape whose params name a user guid, an int region id, and a period
 * given by type and date. Every member is a plain field with a getter and setter, with no defaults
 * beyond null and 0.
 */
package wsr.kp.alarm.entity.request;

public class _PeriodAlarmSummaryListEntity {

    private String jsonrpc;
    private String method;
    /**
     * Null until set; getParams returns this same object, so fields set on it later still reach
     * this request.
     */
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
        private int regionId;
        /**
         * Both period fields are strings stored as given; their allowed values are not checked
         * here.
         */
        private String periodType;
        private String periodDate;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getPeriodType() {
            return periodType;
        }

        public void setPeriodType(String periodType) {
            this.periodType = periodType;
        }

        public String getPeriodDate() {
            return periodDate;
        }

        public void setPeriodDate(String periodDate) {
            this.periodDate = periodDate;
        }
    }
}
