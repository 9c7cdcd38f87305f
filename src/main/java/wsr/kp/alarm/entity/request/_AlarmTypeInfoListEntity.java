/*
 * Request envelope in JSON-RPC shape whose params carry a user guid, an alarm code, a begin and
 * end time, a count, a page and a date type. All are stored fields with accessors, and no value is
 * checked, trimmed or derived, so a caller sets each one it needs.
 */
package wsr.kp.alarm.entity.request;

public class _AlarmTypeInfoListEntity {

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
         * A single code string, unlike the list of codes that _QueryAlarmListEntity takes.
         */
        private String alarmCode;
        /**
         * The times are raw strings; nothing here checks their format or that begin comes before
         * end.
         */
        private String beginTime;
        private String endTime;
        /**
         * count and page are ints, 0 when unset, with no range check.
         */
        private int count;
        private int page;
        /**
         * dateType and the time pair are separate fields; this class neither fills one from the
         * other nor rejects setting both.
         */
        private String dateType;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getDateType() {
            return dateType;
        }

        public void setDateType(String dateType) {
            this.dateType = dateType;
        }
    }
}
