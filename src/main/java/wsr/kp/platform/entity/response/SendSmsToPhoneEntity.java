/*
 * Bean for a JSON-RPC response whose result holds two strings, verificationCode and encryptionKey.
 * It is filled by a parser and contains no logic.
 */
package wsr.kp.platform.entity.response;

/**
 * Answer of App_Action_SendSmsToPhone: MD5 of the code sent and the key that the reset call carries.
 */
public class SendSmsToPhoneEntity {

    private String jsonrpc;
    private int id;
    /**
     * result is null until set, so reading either string without a check on getResult() can throw
     * a NullPointerException.
     */
    private ResultEntity result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Both values are stored exactly as received; nothing here hashes, decodes or compares them,
     * so any check against what the user typed happens in the caller.
     */
    public static class ResultEntity {

        private String verificationCode;
        private String encryptionKey;

        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

        public String getEncryptionKey() {
            return encryptionKey;
        }

        public void setEncryptionKey(String encryptionKey) {
            this.encryptionKey = encryptionKey;
        }
    }
}
