/*
 * Holds a request as a jsonrpc, method and id envelope whose nested ParamsBean gathers five
 * strings and three doubles. The outer and inner classes do nothing but store and return these
 * values. _EngineerDepartEntity's ParamsBean repeats these fields and adds two more time strings.
 */
package wsr.kp.service.entity.request;

public class _FixerReceiverDetailEntity {

    private String jsonrpc;
    private String method;
    private int id;
    /**
     * getParams returns null until setParams is called, so chained calls such as
     * getParams().getLat() throw NullPointerException before that.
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
        private String bxcode;
        private String wxcode;
        private String addrdesc;
        /**
         * longt, lat and error are primitive doubles. They default to 0.0 and cannot be null, so a
         * value never set reads the same as an explicit 0.0.
         */
        private double longt;
        private double lat;
        /**
         * Kept as raw text without parsing, so its format is whatever the caller set, and null
         * passes through.
         */
        private String gps_time;
        private double error;

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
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

        public String getAddrdesc() {
            return addrdesc;
        }

        public void setAddrdesc(String addrdesc) {
            this.addrdesc = addrdesc;
        }

        public double getLongt() {
            return longt;
        }

        public void setLongt(double longt) {
            this.longt = longt;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getGps_time() {
            return gps_time;
        }

        public void setGps_time(String gps_time) {
            this.gps_time = gps_time;
        }

        public double getError() {
            return error;
        }

        public void setError(double error) {
            this.error = error;
        }
    }
}
