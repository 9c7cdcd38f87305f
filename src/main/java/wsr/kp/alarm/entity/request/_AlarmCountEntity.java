/*
 * Holds a JSON-RPC-shaped request envelope whose params carry a user guid, a begin and end time,
 * and a list of alarm strings. Every field is a plain stored value with a getter and setter;
 * nothing is validated or derived.
 */
package wsr.kp.alarm.entity.request;

import java.util.List;

public class _AlarmCountEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * An int, so an id that is never set reads as 0 rather than null.
     */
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
         * Both times are kept as raw strings; their format and order are not checked here.
         */
        private String beginTime;
        private String endTime;
        /**
         * Stored by reference as passed in, so later changes to the caller's list show through
         * getAlarmList.
         */
        private List<String> alarmList;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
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

        public List<String> getAlarmList() {
            return alarmList;
        }

        public void setAlarmList(List<String> alarmList) {
            this.alarmList = alarmList;
        }
    }
}
