/*
 * Request body whose jsonrpc, method, params and id fields mirror a JSON-RPC request. Its params
 * carry userguid, bxcode, wxcode, two time strings, longt/lat/error, addrdesc and imgs. Both the
 * outer bean and the nested ParamsEntity are plain mutable holders, and params stays null until
 * setParams is called.
 */
package wsr.kp.service.entity.request;

public class _ApplyArriveByCodeEntity
{
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * The int id defaults to 0 when unset; in JSON-RPC the id lets a response be matched to its
     * request.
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

    /**
     * Static nested, so it holds no hidden reference to an outer instance and can be created on
     * its own. Its fields match ArriveEntity plus imgs.
     */
    public static class ParamsEntity {
        private String userguid;
        private String bxcode;
        private String wxcode;
        private String gps_time;
        private String arrive_time;
        /**
         * These doubles default to 0.0 when not set, so a missing position looks like a zero one.
         */
        private double longt;
        private double lat;
        private double error;
        private String addrdesc;
        /**
         * imgs is one String, not a list, and its format is set by whoever fills it.
         */
        private String  imgs;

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

        public String getGps_time() {
            return gps_time;
        }

        public void setGps_time(String gps_time) {
            this.gps_time = gps_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(String arrive_time) {
            this.arrive_time = arrive_time;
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

        public double getError() {
            return error;
        }

        public void setError(double error) {
            this.error = error;
        }

        public String getAddrdesc() {
            return addrdesc;
        }

        public void setAddrdesc(String addrdesc) {
            this.addrdesc = addrdesc;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }
}
