/*
 * Carries the JSON-RPC reply that lists the organizations one level below a given organization.
 * The envelope's ResultEntity holds a single list of ListEntity rows. Each row gives the
 * organization's numeric id, its short and full names, and a hasSon flag that tells whether a
 * further level exists beneath it. The beans only store values and compute nothing.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: sub-organizations of an organization (Q_Get_NextOrgList).
 */
public class NextOrgListEntity {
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
         * Null until setList is called, so check before iterating.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            /**
             * A long, so ids past the int range keep their value.
             */
            private long organizationId;
            private String organizationName;
            private String organizationFullName;
            /** 1 has sub-organizations */
            private int hasSon;

            public long getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(long organizationId) {
                this.organizationId = organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public String getOrganizationFullName() {
                return organizationFullName;
            }

            public void setOrganizationFullName(String organizationFullName) {
                this.organizationFullName = organizationFullName;
            }

            public int getHasSon() {
                return hasSon;
            }

            public void setHasSon(int hasSon) {
                this.hasSon = hasSon;
            }
        }
    }
}
