/*
 * Holds a request envelope of protocol version, method name, id and params. The params name a
 * userGuid, an id, a category, and a page and count for paging. Nothing is checked or defaulted
 * beyond null or 0, so page and count reach their reader exactly as set.
 */
package wsr.kp.common.entity.request;

public class _VariousCategoryCommentListEntity {
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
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
        /**
         * This id belongs to the params and is separate from the envelope's own id field.
         */
        private int id;
        private int category;
        /**
         * page and count stay 0 when left unset.
         */
        private int page;
        private int count;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCategory() {
            return category;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
