/*
 * Maps one page of chat messages for a work sheet: the result holds a list of ListEntity, each
 * with the sender's id and name, the message text, a send time and a picture path. Values are kept
 * as stored strings and ints, with no ordering, parsing or de-duplication here.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

/**
 * JSON-RPC response: chat messages of a work sheet (Operation_Get_WorkSheetChatList).
 */
public class WorkSheetChatListEntity {
    private String jsonrpc;
    private ResultEntity result;
    private int id;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ResultEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private int senderId;
            private String senderName;
            private String info;
            /** yyyy-MM-dd HH:mm:ss */
            private String sendTime;
            /** picture path, "" for none */
            private String url;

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

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            /**
             * Returned as text rather than a date type, so comparing two times needs parsing with
             * the pattern noted on the field. A plain string compare orders them correctly only
             * while every value keeps that fixed-width layout.
             */
            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            /**
             * Since the no-picture case is an empty string, a null check alone misses it; a value
             * never set is null, so both cases need handling.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
