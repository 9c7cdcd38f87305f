/*
 * Models the JSON-RPC response for a page of topic list items, the richest topic item shape here.
 * Besides title, dates, flags, sponsor and URL, each item carries a cool count and cooled value, a
 * brief content text, the creator's name and id, a comment count and a picture URL.
 * TopicJsonUtils.getVariousTopicListEntity builds it from a JSON string via fastjson. The item
 * class is the type handed to the OnItemComment, OnItemCool, OnItemLayout and OnItemLongLayout
 * listeners, together with the row position and its view holder.
 */
package wsr.kp.topic.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and both nested classes implement Serializable; if any one of them dropped it,
 * serializing a response with a non-null result or list would throw NotSerializableException.
 */
public class VariousTopicListEntity implements Serializable {

    private String jsonrpc;
    private ResultEntity result;
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ResultEntity implements Serializable {
        /**
         * Serialization also needs the runtime List implementation and every element in it to be
         * serializable; the getter returns the held list itself, not a copy.
         */
        private List<InfoListEntity> infoList;

        public List<InfoListEntity> getInfoList() {
            return infoList;
        }

        public void setInfoList(List<InfoListEntity> infoList) {
            this.infoList = infoList;
        }

        public static class InfoListEntity implements Serializable {

            private String topicTitle;
            private String pubDate;
            private int type;
            private int category;
            private String expirationDate;
            private int topPost;
            private int atMe;
            /**
             * coolCount and cooled are independent ints set from the response; nothing here keeps
             * them consistent with each other, so code that changes one has to update the other
             * itself.
             */
            private int coolCount;
            private int cooled;
            private String sponsor;
            private String url;
            private String briefContent;
            /**
             * Binding is by property name, so renaming createrName or createrId, or their
             * accessors, changes which JSON keys fill them.
             */
            private String createrName;
            private int createrId;
            private int topicId;
            private int numberComment;
            /**
             * urlShowPic and the other string fields stay null when their keys are missing, unlike
             * the ints, which read as 0.
             */
            private String urlShowPic;

            public String getCreaterName() {
                return createrName;
            }

            public void setCreaterName(String createrName) {
                this.createrName = createrName;
            }

            public int getCreaterId() {
                return createrId;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public String getBriefContent() {
                return briefContent;
            }

            public void setBriefContent(String briefContent) {
                this.briefContent = briefContent;
            }

            public int getTopicId() {
                return topicId;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public String getSponsor() {
                return sponsor;
            }

            public void setSponsor(String sponsor) {
                this.sponsor = sponsor;
            }

            public String getTopicTitle() {
                return topicTitle;
            }

            public void setTopicTitle(String topicTitle) {
                this.topicTitle = topicTitle;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTopPost() {
                return topPost;
            }

            public void setTopPost(int topPost) {
                this.topPost = topPost;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getAtMe() {
                return atMe;
            }

            public void setAtMe(int atMe) {
                this.atMe = atMe;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public int getCoolCount() {
                return coolCount;
            }

            public void setCoolCount(int coolCount) {
                this.coolCount = coolCount;
            }

            public int getCooled() {
                return cooled;
            }

            public void setCooled(int cooled) {
                this.cooled = cooled;
            }

            public String getUrlShowPic() {
                return urlShowPic;
            }

            public void setUrlShowPic(String urlShowPic) {
                this.urlShowPic = urlShowPic;
            }

            public int getNumberComment() {
                return numberComment;
            }

            public void setNumberComment(int numberComment) {
                this.numberComment = numberComment;
            }

        }
    }
}
