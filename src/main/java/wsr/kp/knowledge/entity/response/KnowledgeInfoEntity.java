/*
 * Models a reply shaped like JSON-RPC whose result groups knowledge items into batches. The result
 * holds a list of batches. Each batch carries a posting time, a batch id and its own list of
 * items. Each item carries a picture URL, a title, a link URL and an id. To reach an item, go
 * through getResult, then getBatchItem, then one batch, then getItemList, then one item. Each
 * level is null until its setter runs.
 */
package wsr.kp.knowledge.entity.response;

import java.util.List;

public class KnowledgeInfoEntity {

    private ResultEntity result;
    private String jsonrpc;
    private int id;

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
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {

        /**
         * batchItem stays null until setBatchItem is called, so a missing list and an empty list
         * are different states.
         */
        private List<BatchItemEntity> batchItem;

        public void setBatchItem(List<BatchItemEntity> batchItem) {
            this.batchItem = batchItem;
        }

        public List<BatchItemEntity> getBatchItem() {
            return batchItem;
        }

        public static class BatchItemEntity {
            /**
             * posTime is kept as the raw string; nothing here parses or checks its format.
             */
            private String posTime;
            private int batchId;

            private List<ItemListEntity> itemList;

            public void setPosTime(String posTime) {
                this.posTime = posTime;
            }

            public void setBatchId(int batchId) {
                this.batchId = batchId;
            }

            public void setItemList(List<ItemListEntity> itemList) {
                this.itemList = itemList;
            }

            public String getPosTime() {
                return posTime;
            }

            public int getBatchId() {
                return batchId;
            }

            public List<ItemListEntity> getItemList() {
                return itemList;
            }

            /**
             * An item's id is separate from the outer envelope id; both are named id but sit at
             * different levels of the reply.
             */
            public static class ItemListEntity {
                private String urlPic;
                private String title;
                private String url;
                private int id;

                public void setUrlPic(String urlPic) {
                    this.urlPic = urlPic;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getUrlPic() {
                    return urlPic;
                }

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
