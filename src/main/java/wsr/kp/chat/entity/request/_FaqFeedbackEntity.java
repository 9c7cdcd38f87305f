/*
 * Request body wrapping params that name a user, one FAQ entry by its int faqId and free-text
 * content, inside the id, jsonrpc and method envelope. Nothing here validates or trims the values.
 */
package wsr.kp.chat.entity.request;

public class _FaqFeedbackEntity {

    private int id;
    private String jsonrpc;
    private String method;
    private ParamsEntity params;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    /**
     * faqId is a primitive int, so an entry that was never set reads as 0 rather than null.
     * content and userGuid stay null until they are set.
     */
    public static class ParamsEntity {

        private String userGuid;
        private int faqId;
        private String content;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setFaqId(int faqId) {
            this.faqId = faqId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public int getFaqId() {
            return faqId;
        }

        public String getContent() {
            return content;
        }
    }
}
