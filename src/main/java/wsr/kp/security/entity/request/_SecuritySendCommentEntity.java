/*
 * Builds a JSON-RPC style request that posts a comment. Its params hold the author's userGuid, the
 * comment text, the id and category of the item it belongs to, and a toUserId number.
 */
package wsr.kp.security.entity.request;

public class _SecuritySendCommentEntity {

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

    public static class ParamsEntity {

        private String userGuid;
        /**
         * The content is stored as given; no length or emptiness check is made here.
         */
        private String content;
        private int id;
        private int category;
        /**
         * Plain int, so if it is never set it holds 0 rather than being left out.
         */
        private int toUserId;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setToUserId(int toUserId) {
            this.toUserId = toUserId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getCategory() {
            return category;
        }

        public int getToUserId() {
            return toUserId;
        }
    }
}
