/*
 * Holds a reply shaped like JSON-RPC: the jsonrpc version string, an id, and a result carrying
 * three counts for comments, cools and reads.
 */
package wsr.kp.knowledge.entity.response;

public class KnowledgeCommentCountEntity {

    /**
     * result stays null until setResult is called, so read it through getResult only after
     * checking it.
     */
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

    /**
     * The counts are plain ints, so a count that is never set reads as 0, not null.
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
