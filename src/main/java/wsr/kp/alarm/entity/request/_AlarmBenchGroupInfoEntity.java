/*
 * JSON-RPC-shaped request whose params carry an alarm code string, an organization id and a user
 * GUID. The outer object holds jsonrpc, method and id, and the params object is built separately
 * and attached with setParams. Every field starts as null or 0, and every setter stores its
 * argument unchanged.
 */
package wsr.kp.alarm.entity.request;

public class _AlarmBenchGroupInfoEntity {

    private String jsonrpc;
    private String method;
    /**
     * params is null until setParams is called, and getParams then returns that null.
     */
    private ParamsEntity params;
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public int getId() {
        return id;
    }

    public static class ParamsEntity {

        private String alarmCode;
        /**
         * organizationId is a primitive int, so an unset value reads as 0 rather than null and
         * cannot be told apart from an explicit 0.
         */
        private int organizationId;
        private String userGuid;

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public String getUserGuid() {
            return userGuid;
        }
    }
}
