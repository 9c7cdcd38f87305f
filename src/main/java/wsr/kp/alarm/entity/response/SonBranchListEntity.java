/*
 * Holds a response whose result is a list of organization id and name pairs, reached through
 * getResult().getOrganizationList(). No class here is Serializable and none sets defaults, so the
 * result and the list are null until they are set.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class SonBranchListEntity {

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
         * The setter stores the given list itself and the getter returns that same list, so
         * neither side gets a separate copy.
         */
        private List<OrganizationListEntity> organizationList;

        public void setOrganizationList(List<OrganizationListEntity> organizationList) {
            this.organizationList = organizationList;
        }

        public List<OrganizationListEntity> getOrganizationList() {
            return organizationList;
        }

        public static class OrganizationListEntity {
            /**
             * Primitive int, so an id that was never set reads as 0.
             */
            private int organizationId;
            private String organizationName;

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }
        }
    }
}
