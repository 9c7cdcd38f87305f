/*
 * Receives a JSON-RPC 2.0 response nested three levels deep. The result holds a list of sites,
 * each site holds its own list of items, and each item records an id, a description, a checker, a
 * finish time and a status code. Readers call getResult().getList() and then getItemList() on each
 * site to reach the item rows. No level fills in defaults, so any list or string is null until its
 * setter runs.
 */
package wsr.kp.performance.entity.response;

import java.util.List;

/**
 * JSON-RPC response: sites of a branch with their items of a status (Q_Get_DateBranchStatusItemList).
 */
public class DateBranchStatusItemListEntity {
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
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private String siteName;
            /**
             * Each site carries its own item list and nothing here merges lists across sites, so
             * an item listed under two sites is held twice.
             */
            private List<ItemListEntity> itemList;

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public List<ItemListEntity> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListEntity> itemList) {
                this.itemList = itemList;
            }

            public static class ItemListEntity {
                private long itemId;
                private String itemDesc;
                /**
                 * checkMan and finishTime are stored as strings with no parsing, so their format
                 * is whatever was set; sorting by finishTime compares text, not times.
                 */
                private String checkMan;
                private String finishTime;
                /**
                 * status is a raw int code; this class declares no named values for it and does
                 * not check its range.
                 */
                private int status;

                public long getItemId() {
                    return itemId;
                }

                public void setItemId(long itemId) {
                    this.itemId = itemId;
                }

                public String getItemDesc() {
                    return itemDesc;
                }

                public void setItemDesc(String itemDesc) {
                    this.itemDesc = itemDesc;
                }

                public String getCheckMan() {
                    return checkMan;
                }

                public void setCheckMan(String checkMan) {
                    this.checkMan = checkMan;
                }

                public String getFinishTime() {
                    return finishTime;
                }

                public void setFinishTime(String finishTime) {
                    this.finishTime = finishTime;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
