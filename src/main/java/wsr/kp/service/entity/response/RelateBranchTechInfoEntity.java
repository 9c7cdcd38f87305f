/*
 * Holds a reply whose result wraps a list of entries, each an int id with name and contact
 * strings, beside the outer id and jsonrpc. All members are plain accessors with no checks.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class RelateBranchTechInfoEntity {

    private int id;
    private String jsonrpc;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null until setList runs; an empty list is a separate, non-null state.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Entry id, separate from the reply id of the outer class; 0 when unset.
             */
            private int id;
            private String name;
            /**
             * Free text, stored as given with no format check.
             */
            private String contact;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }
        }
    }
}
