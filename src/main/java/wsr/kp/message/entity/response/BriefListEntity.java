/*
 * Reply holder with the same envelope fields as the requests (result, jsonrpc, id) and a list of
 * brief entries, each holding an id and a publish time. A JSON mapper or the caller fills it
 * through the setters.
 */
package wsr.kp.message.entity.response;

import java.util.List;

public class BriefListEntity {

    /**
     * Null if the reply had no result or it was never set.
     */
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

        /**
         * Stored as given; it is neither copied nor sorted, so the order is the order in the
         * reply.
         */
        private List<BriefInfoListEntity> briefList;

        public void setBriefList(List<BriefInfoListEntity> briefList) {
            this.briefList = briefList;
        }

        public List<BriefInfoListEntity> getBriefList() {
            return briefList;
        }

        public static class BriefInfoListEntity {

            /**
             * A long, so ids beyond the int range fit.
             */
            private long briefId;
            /**
             * A plain string with no parsing or format check here.
             */
            private String pubTime;

            public void setBriefId(long briefId) {
                this.briefId = briefId;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }

            public long getBriefId() {
                return briefId;
            }

            public String getPubTime() {
                return pubTime;
            }
        }
    }
}
