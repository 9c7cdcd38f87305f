/*
 * Maps the reply listing operation people: the envelope with jsonrpc and id, a result object, and
 * a flat list of ListEntity, each with an int person id and a name and phone number as strings.
 * The same three fields appear inside CustomListEntity, but there they are grouped under each
 * customer rather than flat.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

/**
 * JSON-RPC response: operation people (Operation_Get_OperationPersonList).
 */
public class OperationPersonListEntity {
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
        /**
         * Null until set; getList hands back this same list rather than a copy.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private int operationPersonId;
            private String operationPerson;
            /**
             * Kept as a String, so leading zeros, spaces or a plus sign survive; no format check
             * is made.
             */
            private String operationPersonTel;

            public int getOperationPersonId() {
                return operationPersonId;
            }

            public void setOperationPersonId(int operationPersonId) {
                this.operationPersonId = operationPersonId;
            }

            public String getOperationPerson() {
                return operationPerson;
            }

            public void setOperationPerson(String operationPerson) {
                this.operationPerson = operationPerson;
            }

            public String getOperationPersonTel() {
                return operationPersonTel;
            }

            public void setOperationPersonTel(String operationPersonTel) {
                this.operationPersonTel = operationPersonTel;
            }
        }
    }
}
