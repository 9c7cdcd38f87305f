/*
 * Holds one response whose result wraps a list of rows, each pairing a customid and customname
 * with a contact given by contactid, name and tel. The outer class is the id/jsonrpc/result
 * envelope, ResultEntity holds the list and ListEntity is one row. Nothing here checks or copies
 * values: getters return exactly what was set, so a field never set reads as 0 for an int and null
 * for an object.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class TechnicianBranchListEntity {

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
         * Null when never set, so callers iterating it need a null check first; an empty list
         * simply means no rows.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One row; the two ids are ints, so a missing value reads as 0 rather than null.
         */
        public static class ListEntity {

            private int customid;
            private String customname;
            private int contactid;
            private String name;
            /**
             * Kept as a String, so leading zeros or a plus sign survive as received.
             */
            private String tel;

            public int getCustomid() {
                return customid;
            }

            public void setCustomid(int customid) {
                this.customid = customid;
            }

            public String getCustomname() {
                return customname;
            }

            public void setCustomname(String customname) {
                this.customname = customname;
            }

            public int getContactid() {
                return contactid;
            }

            public void setContactid(int contactid) {
                this.contactid = contactid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
