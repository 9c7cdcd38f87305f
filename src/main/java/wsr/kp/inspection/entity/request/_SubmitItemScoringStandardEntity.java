/*
 * Holds one submission request as a bean with the envelope fields jsonrpc, method, params and id,
 * and a nested ParamsEntity that holds a user GUID, an item id, a label, an ssId, a description
 * and a score. The caller sets every field on the nested object and attaches it with setParams.
 * Numeric ids are long primitives that default to 0, while the text fields default to null.
 */
package wsr.kp.inspection.entity.request;

public class _SubmitItemScoringStandardEntity {
    private String jsonrpc;
    private String method;
    /**
     * Null until setParams is called.
     */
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
         * itemId and ssId are long primitives, so an id that was never set reads as 0.
         */
        private long itemId;
        /**
         * label and desc are free text, stored as given.
         */
        private String label;
        private long ssId;
        private String desc;
        /**
         * Kept as a String, not a number: nothing here parses it, so non-numeric text such as
         * "abc" is stored as readily as "85".
         */
        private String score;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public long getSsId() {
            return ssId;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
