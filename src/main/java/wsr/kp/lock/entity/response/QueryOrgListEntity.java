/*
 * Reply envelope of id, jsonrpc and a result wrapping orgList. The entries carry an organization
 * id, name and hasSon flag but, unlike the lock-count reply, no counts. The classes only store and
 * return values. orgList is null until set, and the list object is handed back by reference, so a
 * caller's edits to it show here too.
 */
package wsr.kp.lock.entity.response;

import java.util.List;

/**
 * Reply to LockDoor_Get_QueryOrgList.
 */
public class QueryOrgListEntity {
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
        private List<OrgListEntity> orgList;

        public List<OrgListEntity> getOrgList() {
            return orgList;
        }

        public void setOrgList(List<OrgListEntity> orgList) {
            this.orgList = orgList;
        }

        /**
         * Entries have no equals override, so two entries with the same organizationId are still
         * distinct objects.
         */
        public static class OrgListEntity {
            private int organizationId;
            private String organizationName;
            /**
             * 1 when the organization has child organizations, 0 when it is a leaf.
             */
            private int hasSon;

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

            /**
             * Returns the raw int; an entry never given a value reads 0, the same as a leaf.
             */
            public int getHasSon() {
                return hasSon;
            }

            public void setHasSon(int hasSon) {
                this.hasSon = hasSon;
            }
        }
    }
}
