/*
 * Mutable data holder for a response made of an int id, a jsonrpc string and a nested result. The
 * result holds only a list of organization attribute entries, and each entry has an id, a name and
 * a count. Nothing is computed here: every setter stores its argument and every getter returns it
 * unchanged. The object is created empty through the implicit no-argument constructor and then
 * filled one field at a time.
 */
package wsr.kp.deploy.entity.response;

import java.util.List;

public class AttributeListEntity {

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

    /**
     * Static nested, so it can be created without an enclosing AttributeListEntity. Its orgList
     * stays null until setOrgList runs, and getOrgList returns the caller's list itself rather
     * than a copy.
     */
    public static class ResultEntity {
        private List<OrgListEntity> orgList;

        public void setOrgList(List<OrgListEntity> orgList) {
            this.orgList = orgList;
        }

        public List<OrgListEntity> getOrgList() {
            return this.orgList;
        }

        public static class OrgListEntity {
            private String organizationAttributeId;

            private String organizationAttributeName;

            /**
             * Reads 0 until setCount runs, so an unset count looks the same as a real count of
             * zero.
             */
            private int count;

            public void setOrganizationAttributeName(String organizationAttributeName) {
                this.organizationAttributeName = organizationAttributeName;
            }

            public void setOrganizationAttributeId(String organizationAttributeId) {
                this.organizationAttributeId = organizationAttributeId;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getOrganizationAttributeName() {
                return this.organizationAttributeName;
            }

            public String getOrganizationAttributeId() {
                return this.organizationAttributeId;
            }

            public int getCount() {
                return this.count;
            }
        }
    }
}
