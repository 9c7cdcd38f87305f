/*
 * Wraps a JSON-RPC request whose params carry a user guid, a scanned barcode string and a function
 * string. The outer fields hold the protocol version, method name and id. Nothing here fills them,
 * so a new instance has null strings and a 0 id until they are set.
 */
package wsr.kp.platform.entity.request;

/**
 * JSON-RPC 2.0 request of App_Action_ConfirmBarcode (barcode login).
 */
public class _ConfirmBarcodeEntity {

    private String jsonrpc;
    private String method;
    private ParamsBean params;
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

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Named ParamsBean, not ParamsEntity as in the sibling requests, so any code referring to the
     * nested type must use this name.
     */
    public static class ParamsBean {

        private String userGuid;
        private String barcode;
        private String function;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getFunction() {
            return function;
        }

        public void setFunction(String function) {
            this.function = function;
        }
    }
}
