/*
 * Holds one JSON-RPC 2.0 call whose params carry a user GUID, an order number, a reason text, a
 * userId and a position fix made of longt, lat, accuracy, gpsTime and address. The outer class is
 * the envelope and ParamsEntity is the argument object. Each property is plain get/set state with
 * no checks, so whatever a caller sets is exactly what a serializer reads. The JSON key names come
 * from the accessor names, so renaming a getter or setter changes the request's shape.
 */
package wsr.kp.repair.entity.request;

/**
 * JSON-RPC 2.0 request; RepairRequestUtil fills it.
 */
public class _TransferDocumentEntity {

    /**
     * Under JSON-RPC 2.0 this must be the exact string "2.0". Nothing here enforces that, and a
     * value never set stays null.
     */
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * This is a primitive int, so an unset id is 0 rather than absent. A JSON-RPC 2.0 server
     * echoes it back in the reply's id.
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
        private String orderNumber;
        private String reason;
        private int userId;
        /**
         * The coordinates are doubles and accuracy is a float. If a caller never sets them they
         * stay 0.0 rather than null, so a missing fix cannot be told apart from a real zero
         * reading.
         */
        private double longt;
        private double lat;
        private float accuracy;
        private long gpsTime;
        private String address;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public float getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(float accuracy) {
            this.accuracy = accuracy;
        }

        public long getGpsTime() {
            return gpsTime;
        }

        public void setGpsTime(long gpsTime) {
            this.gpsTime = gpsTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
