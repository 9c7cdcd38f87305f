/*
 * Holds the body of one outgoing call, shaped like a JSON-RPC request: a protocol tag, a method
 * name, a numeric id and a nested ParamsBean that carries the call's arguments. A caller fills the
 * outer fields through the setters, builds a ParamsBean, attaches it with setParams, and the whole
 * object is then read back through the getters. Nothing is checked or derived: a string never set
 * stays null and an int never set stays 0.
 */
package wsr.kp.service.entity.request;

public class _TransferOrderEntity {

    private String jsonrpc;
    private String method;
    /**
     * Primitive int, so it reads as 0 when never set; a caller that needs distinct ids per call
     * must set it explicitly.
     */
    private int id;
    /**
     * Null until setParams is called. The object keeps the same ParamsBean reference it was given,
     * so later changes to that bean also show through getParams.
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

    /**
     * Argument block for the call, made of seven strings that read as null until set and two ints
     * that read as 0. istechnician is an int rather than a boolean, so whatever it encodes depends
     * entirely on the value the caller stores.
     */
    public static class ParamsBean {

        private String wxcode;
        private String bxcode;
        private int istechnician;
        private int id;
        private String techniciancode;
        private String userguid;
        private String desc;
        private String reason;
        /**
         * A single String; no structure is imposed on it here.
         */
        private String audios;

        public String getWxcode() {
            return wxcode;
        }

        public void setWxcode(String wxcode) {
            this.wxcode = wxcode;
        }

        public String getBxcode() {
            return bxcode;
        }

        public void setBxcode(String bxcode) {
            this.bxcode = bxcode;
        }

        public int getIstechnician() {
            return istechnician;
        }

        public void setIstechnician(int istechnician) {
            this.istechnician = istechnician;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTechniciancode() {
            return techniciancode;
        }

        public void setTechniciancode(String techniciancode) {
            this.techniciancode = techniciancode;
        }

        public String getUserguid() {
            return userguid;
        }

        public void setUserguid(String userguid) {
            this.userguid = userguid;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getAudios() {
            return audios;
        }

        public void setAudios(String audios) {
            this.audios = audios;
        }
    }
}
