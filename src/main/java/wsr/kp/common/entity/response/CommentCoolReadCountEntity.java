/*
 * Receives a reply that carries a result with three counters for comments, cools and reads,
 * wrapped in the same id and jsonrpc envelope as the other responses; every counter is a primitive
 * int and reads 0 if never set.
 */
package wsr.kp.common.entity.response;

public class CommentCoolReadCountEntity {

    private String jsonrpc;
    private ResultEntity result;
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {

        /**
         * ReadCount begins with a capital letter, unlike commentCount and coolCount; getReadCount
         * and setReadCount still reach it, but any mapping by field name sees the key as
         * "ReadCount".
         */
        private int ReadCount;
        private int commentCount;
        private int coolCount;

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCoolCount(int coolCount) {
            this.coolCount = coolCount;
        }

        public void setReadCount(int ReadCount) {
            this.ReadCount = ReadCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getCoolCount() {
            return coolCount;
        }

        public int getReadCount() {
            return ReadCount;
        }
    }
}
