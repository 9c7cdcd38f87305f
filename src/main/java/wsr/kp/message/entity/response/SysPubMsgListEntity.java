/*
 * Reply holder whose result is a list of message entries, each a long id with a publish-time
 * string. It mirrors the brief list reply in shape but uses msgId in place of briefId.
 */
package wsr.kp.message.entity.response;

import java.util.List;

public class SysPubMsgListEntity {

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

    public static class ResultEntity {

        /**
         * Not copied; changes to the list after setMsgList show through getMsgList.
         */
        private List<MsgListEntity> msgList;

        public void setMsgList(List<MsgListEntity> msgList) {
            this.msgList = msgList;
        }

        public List<MsgListEntity> getMsgList() {
            return msgList;
        }

        public static class MsgListEntity {

            /**
             * A long, so large ids are not truncated.
             */
            private long msgId;
            /**
             * Kept as an unparsed string.
             */
            private String pubTime;

            public void setMsgId(long msgId) {
                this.msgId = msgId;
            }

            public void setPubTime(String pubTime) {
                this.pubTime = pubTime;
            }

            public long getMsgId() {
                return msgId;
            }

            public String getPubTime() {
                return pubTime;
            }
        }
    }
}
