/*
 * Maps a JSON-RPC reply of version string and id around a result that lists comments. Each comment
 * holds an integer sender id, a sender name, the comment text and a publication time string.
 * Nothing here sorts the comments by time or checks any field.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_ReportCommentList.
 */
public class ReportCommentListEntity {
    private String jsonrpc;
    private int id;
    private ResultBean result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until setCommentList runs; comments keep the order of the list that was set.
         */
        private List<CommentListBean> commentList;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListBean {
            /**
             * A primitive int, so a sender id that is never set reads as 0. The matching name is
             * stored separately in senderName.
             */
            private int senderId;
            private String senderName;
            private String content;
            /**
             * Kept as text as received; nothing here parses it as a date or orders comments by it.
             */
            private String pubDate;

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
