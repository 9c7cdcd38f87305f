/*
 * Reply holder whose result is one brief: a long id, a publish-time string and a nested list. Each
 * item of that list holds its own list of entries with a description. Reading a description
 * therefore takes result → infoList → modelList → description, and any level can be null.
 */
package wsr.kp.message.entity.response;

import java.util.List;

public class TodayBriefEntity {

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

    /**
     * Holds a single brief rather than a list of briefs.
     */
    public static class ResultEntity {

        private long briefId;
        private String pubTime;
        /**
         * Outer grouping list. Each item only wraps a modelList and carries no title or key of its
         * own.
         */
        private List<InfoListEntity> infoList;

        public void setBriefId(long briefId) {
            this.briefId = briefId;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public void setInfoList(List<InfoListEntity> infoList) {
            this.infoList = infoList;
        }

        public long getBriefId() {
            return briefId;
        }

        public String getPubTime() {
            return pubTime;
        }

        public List<InfoListEntity> getInfoList() {
            return infoList;
        }

        /**
         * A group with no fields but its inner list.
         */
        public static class InfoListEntity {

            private List<ModelListEntity> modelList;

            public void setModelList(List<ModelListEntity> modelList) {
                this.modelList = modelList;
            }

            public List<ModelListEntity> getModelList() {
                return modelList;
            }

            public static class ModelListEntity {

                /**
                 * Text as received; this is the only leaf value in the nesting.
                 */
                private String description;

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
