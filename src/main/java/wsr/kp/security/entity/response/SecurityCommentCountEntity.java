/*
 * Holds a JSON-RPC 2.0 reply carrying one item's comment, cool and read counters, shaped like the
 * sample in the class comment.
 */
package wsr.kp.security.entity.response;

/**
{
"jsonrpc":"2.0",
"result":{
"commentCount":0,
"coolCount":0,
"readCount":2
},
"id":295173381
}
 */
public class SecurityCommentCountEntity {
    /**
     * Nested counters; null until setResult is called.
     */
    private ResultEntity result;
    private String jsonrpc;
    /**
     * Under JSON-RPC 2.0 the reply id echoes the id the request sent.
     */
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
     * Counters left unset read as zero, the default for int fields.
     */
    public static class ResultEntity {
        private int commentCount;
        private int coolCount;
        private int readCount;
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }
        public void setCoolCount(int coolCount) {
            this.coolCount = coolCount;
        }
        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }
        public int getCommentCount() {
            return commentCount;
        }
        public int getCoolCount() {
            return coolCount;
        }
        public int getReadCount() {
            return readCount;
        }
    }
}
