/*
 * Holds a JSON-RPC style reply whose result is a single list of message entries, each with a
 * sender, the content and the post time. Accessors only store and return values, so the list is
 * null until set and is shared by reference. An empty list and a missing list are different states
 * that callers may need to handle separately.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmPreplanListEntity {

    private int id;
    private String jsonrpc;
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
         * Null when the key is absent, which is not the same as an empty list, so iterate only
         * after a null check.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            /**
             * senderPid is an int and defaults to 0 when missing. postTime is kept as unparsed
             * text.
             */
            private int senderPid;
            private String senderName;
            private String content;
            private String postTime;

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
