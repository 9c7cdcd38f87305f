/*
 * Holds a JSON-RPC style reply that carries a comment thread: the envelope id, the protocol string
 * and a result that holds a last reply id and a list of comment entries. The data nests from the
 * envelope to ResultEntity to CommentListEntity. Each member only stores or returns its value and
 * checks nothing, so ints read 0 and references read null until they are set. Lists are kept by
 * reference, so a change made through a getter's list also shows in this object.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmCommentEntity {

    /**
     * Under JSON-RPC the reply id matches the id of the request it answers. A missing key leaves
     * it at 0.
     */
    private int id;
    private String jsonrpc;
    /**
     * Null when the reply has no result, so callers check it before they go down to the comment
     * list.
     */
    private ResultEntity result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public static class ResultEntity {

        /**
         * A plain int, so a missing key reads as 0, which can't be told apart from a real 0.
         */
        private int lastReplyId;
        private List<CommentListEntity> commentList;

        public int getLastReplyId() {
            return lastReplyId;
        }

        public void setLastReplyId(int lastReplyId) {
            this.lastReplyId = lastReplyId;
        }

        public List<CommentListEntity> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListEntity> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListEntity {

            /**
             * The ids are stored as ints and the post time as text exactly as received; nothing
             * here parses postTime or checks its format.
             */
            private int replyId;
            private int senderId;
            private String senderName;
            private String toName;
            private String content;
            private String postTime;

            public int getReplyId() {
                return replyId;
            }

            public void setReplyId(int replyId) {
                this.replyId = replyId;
            }

            public int getSenderId() {
                return senderId;
            }

            public void setSenderId(int senderId) {
                this.senderId = senderId;
            }

            public String getSenderName() {
                return senderName;
            }

            public void setSenderName(String senderName) {
                this.senderName = senderName;
            }

            public String getToName() {
                return toName;
            }

            public void setToName(String toName) {
                this.toName = toName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPostTime() {
                return postTime;
            }

            public void setPostTime(String postTime) {
                this.postTime = postTime;
            }
        }
    }
}
