/*
 * Holds a JSON-RPC 2.0 reply listing security information grouped in batches. The result wraps a
 * list of batches; each batch carries its id, a post time kept as an unparsed string, and a list
 * of items, each with an id, a title, a url and a picture url. Every level is a plain getter and
 * setter holder, so reading an item means walking result, then batchItem, then itemList in turn,
 * and any reference field never set stays null.
 */
package wsr.kp.security.entity.response;

import java.util.List;

public class SecurityInfoEntity {
    private ResultEntity result;
    private String jsonrpc;
    /**
     * Under JSON-RPC 2.0 the reply id matches the id the request sent.
     */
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
         * Null until setBatchItem runs.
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
             * Kept as text exactly as received; nothing here parses it into a date.
             */
            private String posTime;
            private int batchId;
            /**
             * The items belonging to this batch; null if never set.
             */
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

            public static class ItemListEntity {
                private int id;
                private String title;
                /**
                 * url and urlPic are two independent strings, returned exactly as they were set.
                 */
                private String url;
                private String urlPic;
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
