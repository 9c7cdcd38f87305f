/*
 * Mutable holder for a list of child organizations, each reduced to an int id and a name, wrapped
 * with an int id and a jsonrpc string. Accessors only assign and return values, and the list is
 * kept and handed back by reference.
 */
package wsr.kp.deploy.entity.response;

import java.util.List;

public class ChildrenBranchListEntity {

    private int id;

    private String jsonrpc;

    private ResultEntity result;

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
        return this.jsonrpc;
    }

    public int getId() {
        return this.id;
    }

    public static class ResultEntity {
        private List<OrganizationListEntity> organizationList;

        public void setOrganizationList(List<OrganizationListEntity> organizationList) {
            this.organizationList = organizationList;
        }

        public List<OrganizationListEntity> getOrganizationList() {
            return this.organizationList;
        }

        /**
         * Static nested, so entries can be created without any outer instance. organizationId
         * reads 0 when unset, which cannot be told apart from a real id of 0.
         */
        public static class OrganizationListEntity {
            private int organizationId;

            private String organizationName;

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public int getOrganizationId() {
                return this.organizationId;
            }

            public String getOrganizationName() {
                return this.organizationName;
            }
        }
    }
}
