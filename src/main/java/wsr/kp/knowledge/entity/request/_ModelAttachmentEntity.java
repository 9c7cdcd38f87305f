/*
 * Request envelope whose params type is named ParamsBean rather than ParamsEntity; it holds a user
 * guid, an id and a category. Setters store values and getters return them unchanged. Unset ints
 * read 0 and unset references read null.
 */
package wsr.kp.knowledge.entity.request;

public class _ModelAttachmentEntity {

    private int id;
    private String jsonrpc;
    private String method;
    private ParamsBean params;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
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

    public ParamsBean getParams() {
        return params;
    }

    /**
     * Static nested type. Its id is separate from the envelope's own id field, and the two are set
     * through different setters.
     */
    public static class ParamsBean {

        private String userGuid;
        private int id;
        private int category;

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public int getId() {
            return id;
        }

        public int getCategory() {
            return category;
        }
    }
}
