/*
 * Holds a response whose result carries two strings, accessToken and accessURI, read through
 * getResult(). Both stay null until their setters run, and nothing here checks their content.
 */
package wsr.kp.alarm.entity.response;

public class WebVideo {

    private ResultEntity result;
    private String jsonrpc;
    private int id;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {
        private String accessToken;
        /**
         * Kept as a plain String rather than a java.net.URI, so it is never parsed or validated
         * here.
         */
        private String accessURI;

        public void setAccessURI(String accessURI) {
            this.accessURI = accessURI;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessURI() {
            return accessURI;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}
