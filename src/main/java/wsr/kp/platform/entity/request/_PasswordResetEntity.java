/*
 * Holds a JSON-RPC request for resetting a password: params carry an account, an encryption key
 * string and the new password, under the version, method and id envelope. Unlike the modify
 * request, it carries no old password and no user guid.
 */
package wsr.kp.platform.entity.request;

/**
 * JSON-RPC 2.0 request of App_Action_PasswordReset.
 */
public class _PasswordResetEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * Request id; reads 0 when unset.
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

        private String account;
        /**
         * Stored as given; this type neither produces nor checks the key.
         */
        private String encryptionKey;
        /**
         * Kept as a plain string with no checks on length or content.
         */
        private String newPassword;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getEncryptionKey() {
            return encryptionKey;
        }

        public void setEncryptionKey(String encryptionKey) {
            this.encryptionKey = encryptionKey;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }
    }
}
