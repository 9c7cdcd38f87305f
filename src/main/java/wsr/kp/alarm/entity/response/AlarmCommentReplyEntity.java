/*
 * JSON-RPC-shaped response whose result is a list of comment entries. Each entry keeps nine text
 * fields: reply id, sender id, sender name, recipient name, post time, alarm place, alarm id,
 * alarm code and content. Reading goes through getResult, then getCommentList, then the fields of
 * each entry. The outer id is the only numeric field.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmCommentReplyEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * commentList is null until set, and the getter returns the stored list itself rather than
         * a copy.
         */
        private List<CommentListEntity> commentList;

        public void setCommentList(List<CommentListEntity> commentList) {
            this.commentList = commentList;
        }

        public List<CommentListEntity> getCommentList() {
            return commentList;
        }

        public static class CommentListEntity {

            /**
             * Every field here, including the ids and the post time, is a String. This class does
             * no numeric or date parsing, so callers must convert a value before comparing or
             * sorting by it.
             */
            private String reply_id;
            private String sender_id;
            private String sender_name;
            private String to_name;
            /**
             * post_time is held as raw text, so any ordering by it works on the characters, not on
             * a parsed time.
             */
            private String post_time;
            private String alarm_place;
            private String alarm_id;
            private String alarm_code;
            private String content;

            /**
             * Field and accessor names keep their underscores, as in setReply_id and getReply_id,
             * unlike the camelCase of the sibling response classes. Renaming a field therefore
             * means renaming its accessors as well.
             */
            public void setReply_id(String reply_id) {
                this.reply_id = reply_id;
            }

            public void setSender_id(String sender_id) {
                this.sender_id = sender_id;
            }

            public void setSender_name(String sender_name) {
                this.sender_name = sender_name;
            }

            public void setTo_name(String to_name) {
                this.to_name = to_name;
            }

            public void setPost_time(String post_time) {
                this.post_time = post_time;
            }

            public void setAlarm_place(String alarm_place) {
                this.alarm_place = alarm_place;
            }

            public void setAlarm_id(String alarm_id) {
                this.alarm_id = alarm_id;
            }

            public void setAlarm_code(String alarm_code) {
                this.alarm_code = alarm_code;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReply_id() {
                return reply_id;
            }

            public String getSender_id() {
                return sender_id;
            }

            public String getSender_name() {
                return sender_name;
            }

            public String getTo_name() {
                return to_name;
            }

            public String getPost_time() {
                return post_time;
            }

            public String getAlarm_place() {
                return alarm_place;
            }

            public String getAlarm_id() {
                return alarm_id;
            }

            public String getAlarm_code() {
                return alarm_code;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
