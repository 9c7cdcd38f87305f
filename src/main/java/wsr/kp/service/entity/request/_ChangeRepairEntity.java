/*
 * Holds one change-repair request as a mutable bean. The envelope has jsonrpc, method and id, the
 * same keys that AppCase.call fills in by hand. A nested ParamsBean carries the call's arguments.
 * Nothing is validated or defaulted beyond Java's own defaults, so a caller sets each field before
 * the request is used.
 */
package wsr.kp.service.entity.request;

public class _ChangeRepairEntity {

    private String jsonrpc;
    private String method;
    /**
     * An int, so a request whose id is never set reads back as 0 rather than as an absent value.
     */
    private int id;
    /**
     * Null until setParams is called, so getParams on a fresh instance returns null.
     */
    private ParamsBean params;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean {

        private String userguid;
        /**
         * Kept as free text; no time format is checked or converted here.
         */
        private String scheduleTime;
        private String bxcode;
        private String wxcode;

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }

        public void setScheduleTime(String scheduleTime) {
            this.scheduleTime = scheduleTime;
        }

        public String getBxcode() {
            return bxcode;
        }

        public void setBxcode(String bxcode) {
            this.bxcode = bxcode;
        }

        public String getWxcode() {
            return wxcode;
        }

        public void setWxcode(String wxcode) {
            this.wxcode = wxcode;
        }
    }
}
