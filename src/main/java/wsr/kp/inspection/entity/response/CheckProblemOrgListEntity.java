/*
 * Maps a JSON-RPC reply of version string and id around a result whose list pairs an organization
 * name with an integer count. No organization id is carried, so records can be matched only by
 * name.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_CheckProblemOrgList: problem count per organization for one category.
 */
public class CheckProblemOrgListEntity {
    private String jsonrpc;
    private int id;
    private ResultEntity result;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        /**
         * Stays null until setList runs, so a result without a list gives callers null rather than
         * an empty list.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private String organizationName;
            /**
             * A primitive int, so a count missing from the data reads as 0, the same as a real
             * zero.
             */
            private int count;

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
