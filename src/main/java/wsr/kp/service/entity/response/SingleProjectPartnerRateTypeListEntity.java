/*
 * Holds a JSON-RPC response listing records for one project partner under a rating type. The
 * envelope wraps a ResultEntity that holds only the list of ListEntity rows. Each row is five
 * strings with plain getters and setters.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class SingleProjectPartnerRateTypeListEntity {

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
         * Stored and returned by reference; null means it was never set.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Has the same five string fields as a row in ResponseTimeDetailEntity, without
         * processTime, so it carries no timing value.
         */
        public static class ListEntity {

            /**
             * Both codes are strings here, unlike SingleProjectPartnerFixListEntity, whose wxcode
             * field is an int.
             */
            private String bxCode;
            private String wxCode;
            private String branchName;
            private String bxMan;
            private String implementationEngineer;

            public String getBxCode() {
                return bxCode;
            }

            public void setBxCode(String bxCode) {
                this.bxCode = bxCode;
            }

            public String getWxCode() {
                return wxCode;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }

            public String getBranchName() {
                return branchName;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public String getBxMan() {
                return bxMan;
            }

            public void setBxMan(String bxMan) {
                this.bxMan = bxMan;
            }

            public String getImplementationEngineer() {
                return implementationEngineer;
            }

            public void setImplementationEngineer(String implementationEngineer) {
                this.implementationEngineer = implementationEngineer;
            }
        }
    }
}
