/*
 * Request envelope in JSON-RPC shape for a filtered, paged alarm query: user guid, page, count, a
 * list of alarm codes, a start and end time, and an int organization id. The class only stores
 * what it is given; filters are not combined, checked or defaulted here, so an unset string or
 * list stays null and an unset int stays 0.
 */
package wsr.kp.alarm.entity.request;

import java.util.List;

public class _QueryAlarmListEntity {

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
         * page and count have no bounds check; when unset they read 0.
         */
        private int page;
        private int count;
        /**
         * Held by reference as passed, not copied, so later edits to the caller's list change this
         * request too.
         */
        private List<String> alarmCodeSearch;
        /**
         * The start and end times are raw strings with no format or order check.
         */
        private String startTime;
        private String endTime;
        /**
         * An int, so it reads 0 when unset.
         */
        private int organizationId;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<String> getAlarmCodeSearch() {
            return alarmCodeSearch;
        }

        public void setAlarmCodeSearch(List<String> alarmCodeSearch) {
            this.alarmCodeSearch = alarmCodeSearch;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }
    }
}
