/*
 * JSON-RPC request that assigns items of one task to people. Its params carry the user guid, the
 * task id and a list of ListEntity pairs, each linking an item id to a realCheckManId. The outer
 * object, the params and the list are separate objects that the caller builds and links with
 * setters.
 */
package wsr.kp.inspection.entity.request;

import java.util.List;

public class _DistributeTaskItemEntity {
    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    private int id;

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ParamsEntity getParams() {
        return params;
    }

    public void setParams(ParamsEntity params) {
        this.params = params;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ParamsEntity {
        private String userGuid;
        private long taskId;
        /**
         * The list is stored by reference, so changes the caller makes after setDistributeList
         * show up in this request. Left unset, it is null, not empty.
         */
        private List<ListEntity> distributeList;

        public String getUserGuid() {
            return userGuid;
        }

        public void setUserGuid(String userGuid) {
            this.userGuid = userGuid;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public List<ListEntity> getDistributeList() {
            return distributeList;
        }

        public void setDistributeList(List<ListEntity> distributeList) {
            this.distributeList = distributeList;
        }

        public static class ListEntity {
            private long itemId;
            /**
             * Each pair stands alone; repeated item ids are neither merged nor rejected here.
             */
            private int realCheckManId;

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public int getRealCheckManId() {
                return realCheckManId;
            }

            public void setRealCheckManId(int realCheckManId) {
                this.realCheckManId = realCheckManId;
            }
        }
    }
}
