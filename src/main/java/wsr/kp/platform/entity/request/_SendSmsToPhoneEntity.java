/*
 * Plain bean mirroring a JSON-RPC request envelope: the outer object carries the protocol string,
 * the method name, a numeric id and a nested ParamsEntity with phone, signName and templateCode.
 * It holds no logic, so a caller fills it through the setters before it is serialized. Every
 * String stays null and the id stays 0 until a setter runs.
 */
package wsr.kp.platform.entity.request;

/**
 * JSON-RPC 2.0 request of App_Action_SendSmsToPhone.
 */
public class _SendSmsToPhoneEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * id is a primitive int, so a request built without setId reads 0 rather than null.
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
     * The three params are stored exactly as given; nothing here trims them, checks the phone
     * format or requires any of them to be set.
     */
    public static class ParamsEntity {

        private String phone;
        private String signName;
        private String templateCode;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSignName() {
            return signName;
        }

        public void setSignName(String signName) {
            this.signName = signName;
        }

        public String getTemplateCode() {
            return templateCode;
        }

        public void setTemplateCode(String templateCode) {
            this.templateCode = templateCode;
        }
    }
}
