/*
 * Maps a JSON-RPC reply of version string and id around a result that lists people. Each record
 * holds an integer user id, a user name, a position and an organization name. Object fields stay
 * null until set, and the classes hold no logic beyond their getters and setters.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Platform_Get_QueryPersonList.
 */
public class QueryPersonListEntity {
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
         * Null until setList runs, so callers must check for null before iterating.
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
             * A primitive int, so an id never set reads as 0.
             */
            private int userId;
            private String userName;
            /**
             * Plain text stored as received; nothing here checks it against any fixed set of
             * positions.
             */
            private String position;
            private String organizationName;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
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
