/*
 * Models one JSON-RPC 2.0 call. The outer class holds the envelope fields jsonrpc, method and id.
 * Its params field points to a ParamsEntity holding the arguments. Both parts are filled only
 * through setters, so any field left untouched keeps its Java default of null or 0.
 */
package wsr.kp.performance.entity.request;

/**
 * JSON-RPC 2.0 request for Q_Get_DateCheckItemCount.
 */
public class _DateCheckItemCountEntity {
    private String jsonrpc;
    /**
     * Null until set; no method name is filled in automatically.
     */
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
         * Primitive int with no range check; an unset value is 0.
         */
        private int type;
        private String endDate;
        private String startDate;
        /**
         * Primitive long, so a missing organization id is indistinguishable from 0.
         */
        private long organizationId;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public long getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(long organizationId) {
            this.organizationId = organizationId;
        }
    }
}
