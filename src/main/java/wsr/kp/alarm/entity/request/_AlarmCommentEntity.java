/*
 * Request in the same JSON-RPC layout as the other request classes: outer jsonrpc, method and id,
 * with a nested params object naming an alarm id, a user GUID and a reply id. Both ids are ints,
 * so any id that is not set reads as 0.
 */
package wsr.kp.alarm.entity.request;

public class _AlarmCommentEntity {

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public int getId() {
        return id;
    }

    public static class ParamsEntity {

        private int alarmId;
        private String userGuid;
        /**
         * replyId is stored as given. Nothing here relates it to alarmId or limits its range.
         */
        private int replyId;

        public void setAlarmId(int alarmId) {
            this.alarmId = alarmId;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public int getAlarmId() {
            return alarmId;
        }

        public String getUserGuid() {
            return userGuid;
        }

        public int getReplyId() {
            return replyId;
        }
    }
}
