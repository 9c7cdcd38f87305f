/*
 * JSON-RPC-shaped request whose params name an alarm code, a period date, a period type, a region
 * id and a user GUID. The outer object holds jsonrpc, method and id. Here the getters sit before
 * the setters, but the behaviour matches the sibling request classes: each accessor reads or
 * writes one field directly.
 */
package wsr.kp.alarm.entity.request;

public class _PeriodSomeAlarmCountLineEntity {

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

        private String alarmCode;
        /**
         * periodDate and periodType are free strings. Nothing here checks their format or that
         * they agree with each other, so any text, including null, is passed through.
         */
        private String periodDate;
        private String periodType;
        /**
         * regionId defaults to 0 when not set, which cannot be told apart from an explicit 0.
         */
        private int regionId;
        private String userGuid;

        public String getPeriodType() {
            return periodType;
        }

        public void setPeriodType(String periodType) {
            this.periodType = periodType;
        }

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

        public String getPeriodDate() {
            return periodDate;
        }

        public void setPeriodDate(String periodDate) {
            this.periodDate = periodDate;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }
    }
}
