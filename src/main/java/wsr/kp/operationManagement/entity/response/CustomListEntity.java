/*
 * Maps the customer list reply into two levels. The result holds a list of ListEntityX, one per
 * customer with id and name, and each ListEntityX holds its own list of ListEntity, one per
 * operation person with id, name and phone. Readers walk the result, then each customer, then each
 * person. Any level never set stays null, so each step needs a null check before iterating.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

/**
 * JSON-RPC response: customers with their operation people (Operation_Get_CustomList).
 */
public class CustomListEntity {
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
        private List<ListEntityX> list;

        public List<ListEntityX> getList() {
            return list;
        }

        public void setList(List<ListEntityX> list) {
            this.list = list;
        }

        /**
         * Named apart from the nested ListEntity below. ResultEntity and this class both have a
         * field named list, so getList on a customer returns people while getList on the result
         * returns customers.
         */
        public static class ListEntityX {
            private long customId;
            private String customName;
            private List<ListEntity> list;

            public long getCustomId() {
                return customId;
            }

            public void setCustomId(long customId) {
                this.customId = customId;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            /**
             * Has the same three fields as OperationPersonListEntity.ResultEntity.ListEntity, but
             * the types are unrelated, so copying between them must be done field by field.
             */
            public static class ListEntity {
                private int operationPersonId;
                private String operationPerson;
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
}
