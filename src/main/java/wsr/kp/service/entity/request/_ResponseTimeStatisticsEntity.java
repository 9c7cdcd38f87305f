/*
 * Holds a request envelope of jsonrpc, method and id around a ParamsEntity with userguid,
 * timeCoverage, type and projectPartnerId. Fields are only stored and returned; nothing validates
 * them, and int fields read 0 when never set.
 */
package wsr.kp.service.entity.request;

public class _ResponseTimeStatisticsEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * id is a primitive int, so it is 0 until setId is called.
     */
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

    /**
     * Same fields as the detail request's params minus periodId, count and pagenum; the two
     * classes share no type, so a change to one is not seen by the other.
     */
    public static class ParamsEntity {
        private String userguid;
        private String timeCoverage;
        private int type;
        private int projectPartnerId;

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public void setTimeCoverage(String timeCoverage) {
            this.timeCoverage = timeCoverage;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setProjectPartnerId(int projectPartnerId) {
            this.projectPartnerId = projectPartnerId;
        }

        public String getUserguid() {
            return userguid;
        }

        public String getTimeCoverage() {
            return timeCoverage;
        }

        public int getType() {
            return type;
        }

        public int getProjectPartnerId() {
            return projectPartnerId;
        }
    }
}
