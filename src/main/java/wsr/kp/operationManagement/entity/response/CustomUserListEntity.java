/*
 * Maps the reply listing a customer's people: the envelope with jsonrpc and id, a result object,
 * and inside it a list of ListEntity entries, each with an int id, a name and a phone number.
 * Getters return the stored references, so a list never set is null, and a caller that edits the
 * returned list edits this object's list.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

/**
 * JSON-RPC response: people of a customer (Operation_Get_CustomUserList).
 */
public class CustomUserListEntity {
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
            /**
             * An int here, whereas the customId used to ask for these people is a long, so a long
             * customId cannot be stored in this field without a narrowing cast.
             */
            private int customUserId;
            private String customUserName;
            private String customUserTel;

            public int getCustomUserId() {
                return customUserId;
            }

            public void setCustomUserId(int customUserId) {
                this.customUserId = customUserId;
            }

            public String getCustomUserName() {
                return customUserName;
            }

            public void setCustomUserName(String customUserName) {
                this.customUserName = customUserName;
            }

            public String getCustomUserTel() {
                return customUserTel;
            }

            public void setCustomUserTel(String customUserTel) {
                this.customUserTel = customUserTel;
            }
        }
    }
}
