/*
 * Holds a reply envelope whose result holds a list of comments. Each comment has a sender id and
 * pid, sender and receiver names, content text, and a publication date kept as a string. Access is
 * through plain getters and setters with no parsing, so the date stays in whatever form it was
 * set. result and commentList stay null until set, so callers need a null check before iterating.
 */
package wsr.kp.common.entity.response;

import java.util.List;

public class VariousCategoryCommentListEntity {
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

    public static class ResultEntity {
        /**
         * Null until set, not an empty list.
         */
        private List<CommentListEntity> commentList;

        public List<CommentListEntity> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListEntity> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListEntity {
            private int senderId;
            /**
             * Kept as a separate int beside senderId; nothing here relates the two.
             */
            private int senderPid;
            private String senderName;
            private String receiverName;
            private String content;
            /**
             * A String, not a date type, so sorting or comparing by date needs parsing first.
             */
            private String pubDate;

            public int getSenderId() {
                return senderId;
            }

            public void setSenderId(int senderId) {
                this.senderId = senderId;
            }

            public int getSenderPid() {
                return senderPid;
            }

            public void setSenderPid(int senderPid) {
                this.senderPid = senderPid;
            }

            public String getSenderName() {
                return senderName;
            }

            public void setSenderName(String senderName) {
                this.senderName = senderName;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }
        }
    }
}
