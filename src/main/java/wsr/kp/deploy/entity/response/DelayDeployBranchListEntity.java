/*
 * Response of a JSON-RPC call listing organizations: id and jsonrpc echo the request, and
 * result.list holds id and name pairs.
 */
package wsr.kp.deploy.entity.response;

import java.util.List;

public class DelayDeployBranchListEntity {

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

    /**
     * Wrapper that holds the list one level under result.
     */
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
             * Each entry pairs an int organization id, the same type as the organizationId sent in
             * request params, with its display name.
             */
            private int organizationId;
            private String organizationName;

            public int getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }
        }
    }
}
