/*
 * Holds a request envelope of jsonrpc, method and id around a ParamsEntity of query values. The
 * params are the same four as in the statistics request (userguid, timeCoverage, type,
 * projectPartnerId) plus periodId, count and pagenum. Each field has only a setter and a getter
 * with no checks, and every int reads 0 when unset.
 */
package wsr.kp.service.entity.request;

/**
 * This class and its ParamsEntity do not implement Serializable, so they cannot be passed through
 * Java object serialization.
 */
public class _ResponseTimeDetailEntity {

    private String jsonrpc;
    private String method;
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
        private String userguid;
        private int periodId;
        /**
         * timeCoverage is a String kept as given; its format is not parsed or checked here.
         */
        private String timeCoverage;
        private int type;
        private int projectPartnerId;
        /**
         * count and pagenum are plain ints with no range check; left unset, both are 0.
         */
        private int count;
        private int pagenum;

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public void setPeriodId(int periodId) {
            this.periodId = periodId;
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

        public void setCount(int count) {
            this.count = count;
        }

        public void setPagenum(int pagenum) {
            this.pagenum = pagenum;
        }

        public String getUserguid() {
            return userguid;
        }

        public int getPeriodId() {
            return periodId;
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

        public int getCount() {
            return count;
        }

        public int getPagenum() {
            return pagenum;
        }
    }
}
