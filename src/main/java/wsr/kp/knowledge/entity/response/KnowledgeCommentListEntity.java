/*
 * Mutable holder for a reply envelope of result, jsonrpc and id, where result wraps a list of
 * comment entries. Each entry carries a sender id, name and pid, a receiver name, content text and
 * a pubDate kept as a plain string. The classes only store what their setters receive and return
 * it from the getters. No sorting, parsing or defaulting happens, so readers must handle a null
 * result, a null commentList or an empty list themselves.
 */
package wsr.kp.knowledge.entity.response;

import java.util.List;

public class KnowledgeCommentListEntity {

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
         * getCommentList returns this same list object, so changes a caller makes to it are also
         * seen through this holder.
         */
        private List<CommentListEntity> commentList;

        public void setCommentList(List<CommentListEntity> commentList) {
            this.commentList = commentList;
        }

        public List<CommentListEntity> getCommentList() {
            return commentList;
        }

        public static class CommentListEntity {

            private int senderId;
            private String senderName;
            private int senderPid;
            private String receiverName;
            private String content;
            /**
             * pubDate is a String, not a date type, and no format is enforced here; any parsing,
             * and its failure on odd text, is left to the reader.
             */
            private String pubDate;

            public void setSenderId(int senderId) {
                this.senderId = senderId;
            }

            public void setSenderName(String senderName) {
                this.senderName = senderName;
            }

            public void setSenderPid(int senderPid) {
                this.senderPid = senderPid;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }

            public int getSenderId() {
                return senderId;
            }

            public String getSenderName() {
                return senderName;
            }

            public int getSenderPid() {
                return senderPid;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public String getContent() {
                return content;
            }

            public String getPubDate() {
                return pubDate;
            }
        }
    }
}
