/*
 * Holds the JSON-RPC reply for how far checking has progressed in one organization and its
 * branches. ResultEntity gives the totals: finished and unfinished organizations, and checked and
 * unchecked items. Its list repeats the two item counts for each branch as ListEntity rows. Only
 * counts are stored, so any completion rate is worked out by the reader, who must allow both
 * counts of a pair to be 0 before dividing.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: completion of an organization and its branches (Q_Get_OrgDateCheckRateInfo).
 */
public class OrgDateCheckRateInfoEntity {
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
         * Counts organizations, while the two fields after it count check items; the pairs use
         * different units and need not match each other.
         */
        private int finishOrgCount;
        private int unfinishOrgCount;
        private int checkItemCount;
        /**
         * Spelled unCheckItemCount, with a capital C, while TaskListEntity uses uncheckItemCount;
         * the names are not interchangeable.
         */
        private int unCheckItemCount;
        /**
         * Per-branch rows; null until setList is called.
         */
        private List<ListEntity> list;

        public int getFinishOrgCount() {
            return finishOrgCount;
        }

        public void setFinishOrgCount(int finishOrgCount) {
            this.finishOrgCount = finishOrgCount;
        }

        public int getUnfinishOrgCount() {
            return unfinishOrgCount;
        }

        public void setUnfinishOrgCount(int unfinishOrgCount) {
            this.unfinishOrgCount = unfinishOrgCount;
        }

        public int getCheckItemCount() {
            return checkItemCount;
        }

        public void setCheckItemCount(int checkItemCount) {
            this.checkItemCount = checkItemCount;
        }

        public int getUnCheckItemCount() {
            return unCheckItemCount;
        }

        public void setUnCheckItemCount(int unCheckItemCount) {
            this.unCheckItemCount = unCheckItemCount;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One branch row; its organizationId is a long, so large ids keep their value.
         */
        public static class ListEntity {
            private long organizationId;
            private String organizationName;
            private int checkItemCount;
            private int unCheckItemCount;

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

            public int getCheckItemCount() {
                return checkItemCount;
            }

            public void setCheckItemCount(int checkItemCount) {
                this.checkItemCount = checkItemCount;
            }

            public int getUnCheckItemCount() {
                return unCheckItemCount;
            }

            public void setUnCheckItemCount(int unCheckItemCount) {
                this.unCheckItemCount = unCheckItemCount;
            }
        }
    }
}
