/*
 * Models a JSON-RPC response whose result is a list of topic records: title, publish and
 * expiration dates as strings, several integer flags and counts, sponsor, URL, topic id and
 * comment count. Its item fields match those of VariousTopicListEntity.ResultEntity.InfoListEntity
 * minus the cool, content, creator and picture fields. None of its classes implement Serializable,
 * so these objects cannot be passed where java.io.Serializable is required, as
 * VariousTopicListEntity items can. Data enters only through the setters and leaves through the
 * getters, with no checks or conversion on the way.
 */
package wsr.kp.topic.entity.response;

import java.util.List;

public class QueryTopicEntity {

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
     * infoList is whatever list the parser supplies and is null when the response has no infoList
     * key; the getter hands out that same list, so changes made to it show through this object.
     */
    public static class ResultEntity {
        private List<InfoListEntity> infoList;

        public void setInfoList(List<InfoListEntity> infoList) {
            this.infoList = infoList;
        }

        public List<InfoListEntity> getInfoList() {
            return infoList;
        }

        public static class InfoListEntity {

            private String topicTitle;
            /**
             * Dates are kept as the raw strings from the response with no parsing or format check,
             * so callers that compare or sort them must parse them first.
             */
            private String pubDate;
            /**
             * The integer fields are stored exactly as received and default to 0 when absent.
             */
            private int type;
            private int category;
            private String expirationDate;
            private int topPost;
            private int atMe;
            private String sponsor;
            private String url;
            private int topicId;
            private int numberComment;

            public void setTopicTitle(String topicTitle) {
                this.topicTitle = topicTitle;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public void setTopPost(int topPost) {
                this.topPost = topPost;
            }

            public void setAtMe(int atMe) {
                this.atMe = atMe;
            }

            public void setSponsor(String sponsor) {
                this.sponsor = sponsor;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public void setNumberComment(int numberComment) {
                this.numberComment = numberComment;
            }

            public String getTopicTitle() {
                return topicTitle;
            }

            public String getPubDate() {
                return pubDate;
            }

            public int getType() {
                return type;
            }

            public int getCategory() {
                return category;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public int getTopPost() {
                return topPost;
            }

            public int getAtMe() {
                return atMe;
            }

            public String getSponsor() {
                return sponsor;
            }

            public String getUrl() {
                return url;
            }

            public int getTopicId() {
                return topicId;
            }

            public int getNumberComment() {
                return numberComment;
            }
        }
    }
}
