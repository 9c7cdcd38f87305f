/*
 * Request holder in the jsonrpc/method/params/id layout. Its ParamsEntity holds userGuid, an int
 * reviewType and page/count values, and, unlike the comment-list request, no share id.
 */
package wsr.kp.share.entity.request;

public class _ShareListEntity {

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
         * The allowed values of reviewType are not defined in this class; an unset value reads as
         * 0.
         */
        private int reviewType;
        private int page;
        /**
         * page and count are kept unchecked, as in the comment-list request.
         */
        private int count;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getReviewType() {
            return reviewType;
        }

        public void setReviewType(int reviewType) {
            this.reviewType = reviewType;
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
