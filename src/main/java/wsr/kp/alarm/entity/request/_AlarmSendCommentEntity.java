/*
 * Request envelope in JSON-RPC shape that carries a comment: user guid, alarm id, text content and
 * two int reply ids. It only stores values; content length, emptiness and the ids are not checked.
 */
package wsr.kp.alarm.entity.request;

public class _AlarmSendCommentEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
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

        private String userGuid;
        /**
         * Int alarm id, 0 until set.
         */
        private int alarmId;
        /**
         * Stored as given, so null and empty text are both accepted.
         */
        private String content;
        /**
         * Both reply ids are ints. One that is never set reads 0, the same as an explicit 0, so
         * these fields cannot tell an unset id from a real id of 0.
         */
        private int replyId;
        private int replyId_add;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public int getAlarmId() {
            return alarmId;
        }

        public void setAlarmId(int alarmId) {
            this.alarmId = alarmId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getReplyId() {
            return replyId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public int getReplyId_add() {
            return replyId_add;
        }

        public void setReplyId_add(int replyId_add) {
            this.replyId_add = replyId_add;
        }
    }
}
