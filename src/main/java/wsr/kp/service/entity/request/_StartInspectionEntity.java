/*
 * Holds one request as an outer bean with jsonrpc, method and id, named like the members of a
 * JSON-RPC request object. A nested params bean carries position data (longt, lat and error as
 * doubles, addrdesc and gps_time as text) plus inspectionDocumentId and userguid. Values are
 * stored as given, with no range check on coordinates and no parsing of gps_time.
 */
package wsr.kp.service.entity.request;

public class _StartInspectionEntity {

    private String jsonrpc;
    private String method;
    private int id;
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

        /**
         * The three doubles default to 0.0 when never set, which is indistinguishable from a real
         * reading of 0.0.
         */
        private double longt;
        private double lat;
        private double error;
        private String addrdesc;
        /**
         * Kept as text; its underscore carries into the accessor names, giving getGps_time and
         * setGps_time.
         */
        private String gps_time;
        /**
         * Reads as 0 if never set.
         */
        private int inspectionDocumentId;
        private String userguid;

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

        public String getGps_time() {
            return gps_time;
        }

        public void setGps_time(String gps_time) {
            this.gps_time = gps_time;
        }

        public int getInspectionDocumentId() {
            return inspectionDocumentId;
        }

        public void setInspectionDocumentId(int inspectionDocumentId) {
            this.inspectionDocumentId = inspectionDocumentId;
        }

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }
    }
}
