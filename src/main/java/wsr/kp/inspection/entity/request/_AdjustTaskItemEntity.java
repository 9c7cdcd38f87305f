/*
 * Models a JSON-RPC style request that carries an adjustment for one task item. The outer object
 * holds the envelope fields jsonrpc, method and id. The nested ParamsEntity holds the item id, the
 * qualified value, the scoring standards text, the adjustment text and a user guid. Callers fill
 * both classes through the setters and read them back through the getters, and neither class
 * checks or changes any value.
 */
package wsr.kp.inspection.entity.request;

public class _AdjustTaskItemEntity {
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    /**
     * If id is never set it reads as 0, exactly like an explicit 0, while the String fields read
     * as null.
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
        private long itemId;
        private int qualified;
        private String scoringStandards;

        private String adjustInfo;

        public String getScoringStandards() {
            return scoringStandards;
        }

        public void setScoringStandards(String scoringStandards) {
            this.scoringStandards = scoringStandards;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        /**
         * This field is declared below its accessors, and its position in the class does not
         * change what getUserGuid and setUserGuid read and write.
         */
        private String userGuid;

        public String getAdjustInfo() {
            return adjustInfo;
        }

        public void setAdjustInfo(String adjustInfo) {
            this.adjustInfo = adjustInfo;
        }

        public int getQualified() {
            return qualified;
        }

        public void setQualified(int qualified) {
            this.qualified = qualified;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }
    }
}
