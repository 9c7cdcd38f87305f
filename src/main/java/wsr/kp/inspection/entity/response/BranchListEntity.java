/*
 * Maps a JSON-RPC reply into an envelope of version string and id that wraps a result whose only
 * field is a list of branch records. Each record pairs an integer organization id with a short
 * name, a full name and a pinyin string. Callers reach the records through getResult().getList().
 * Every object field stays null until its setter runs.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of App_Get_PlatformBranchList: the branches the user may pick.
 */
public class BranchListEntity {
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
         * Null until setList runs, so a reply that omits the list and one that sends an empty list
         * reach callers as two different states.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Also posted on the EventBus as the chosen branch (id and name only).
         */
        public static class ListEntity {
            /**
             * A primitive int, so an id never set reads as 0 and this class cannot tell that apart
             * from a real id of 0.
             */
            private int organizationId;
            private String organizationName;
            private String organizationFullName;
            /**
             * Stored independently of both names; nothing here derives it from organizationName or
             * keeps the two in step.
             */
            private String pinyin;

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

            public String getOrganizationFullName() {
                return organizationFullName;
            }

            public void setOrganizationFullName(String organizationFullName) {
                this.organizationFullName = organizationFullName;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }
        }
    }
}
