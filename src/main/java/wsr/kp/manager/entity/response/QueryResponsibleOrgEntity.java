/*
 * Models the JSON-RPC reply to an organization name search. A ResultBean wraps orgList, whose
 * entries hold only an int id and a name. Those ids are the same int type that the other manager
 * requests take as organizationId.
 */
package wsr.kp.manager.entity.response;

import java.util.List;

/**
 * Reply to Security_Get_QueryResponsibleOrg.
 */
public class QueryResponsibleOrgEntity {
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
         * Null until set, and an empty list is a separate case, so check both before use.
         */
        private List<OrgListBean> orgList;

        public List<OrgListBean> getOrgList() {
            return orgList;
        }

        public void setOrgList(List<OrgListBean> orgList) {
            this.orgList = orgList;
        }

        /**
         * Holds no counts and no hasSon flag, unlike the child organization replies.
         */
        public static class OrgListBean {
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
