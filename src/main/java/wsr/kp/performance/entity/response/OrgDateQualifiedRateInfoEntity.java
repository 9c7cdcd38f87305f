/*
 * Holds the JSON-RPC reply for how many check items passed in one organization and its branches.
 * ResultEntity carries the qualified and unqualified totals, plus one ListEntity per branch with
 * the same two counts. A rate taken from them is qualified over the sum of both: 45 qualified and
 * 5 unqualified give 45 / 50 = 90 %. A reader must handle both counts being 0.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: qualified rate of an organization and its branches (Q_Get_OrgDateQualifiedRateInfo).
 */
public class OrgDateQualifiedRateInfoEntity {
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
         * Both totals are int primitives, so a total never set stays 0.
         */
        private int qualifiedItemCount;
        /**
         * Spelled unqualifiedItemCount, with a lower-case q, in both the totals and the rows.
         */
        private int unqualifiedItemCount;
        /**
         * Per-branch rows; null until setList is called.
         */
        private List<ListEntity> list;

        public int getQualifiedItemCount() {
            return qualifiedItemCount;
        }

        public void setQualifiedItemCount(int qualifiedItemCount) {
            this.qualifiedItemCount = qualifiedItemCount;
        }

        public int getUnqualifiedItemCount() {
            return unqualifiedItemCount;
        }

        public void setUnqualifiedItemCount(int unqualifiedItemCount) {
            this.unqualifiedItemCount = unqualifiedItemCount;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Each row pairs a long organization id and a display name with that branch's own two
         * counts.
         */
        public static class ListEntity {
            private long organizationId;
            private String organizationName;
            private int qualifiedItemCount;
            private int unqualifiedItemCount;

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

            public int getQualifiedItemCount() {
                return qualifiedItemCount;
            }

            public void setQualifiedItemCount(int qualifiedItemCount) {
                this.qualifiedItemCount = qualifiedItemCount;
            }

            public int getUnqualifiedItemCount() {
                return unqualifiedItemCount;
            }

            public void setUnqualifiedItemCount(int unqualifiedItemCount) {
                this.unqualifiedItemCount = unqualifiedItemCount;
            }
        }
    }
}
