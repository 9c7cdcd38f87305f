/*
 * Holds the item tree of a standard as a flat list. Each entry names its own id and its parent's
 * id, so callers rebuild the tree by matching parentItemId to itemId. hasSon, level and order
 * travel alongside each entry.
 */
package wsr.kp.inspection.entity.response;

import java.util.List;

/**
 * Reply of Inspect_Get_StandardsTrunkItems: the item tree of a standard.
 */
public class StandardsTrunkItemsEntity {
    private String jsonrpc;
    private int id;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<StandardsItemListBean> standardsItemList;

        public List<StandardsItemListBean> getStandardsItemList() {
            return standardsItemList;
        }

        public void setStandardsItemList(List<StandardsItemListBean> standardsItemList) {
            this.standardsItemList = standardsItemList;
        }

        public static class StandardsItemListBean {
            private int itemId;
            /**
             * Links an entry to its parent by that parent's itemId. The list itself carries no
             * nesting.
             */
            private int parentItemId;
            private String itemName;
            /**
             * An int flag rather than a boolean. Only the raw number is kept, with no meaning
             * fixed in this class.
             */
            private int hasSon;
            /**
             * Held as a String while order is an int, so comparing levels compares text, not
             * numbers: "10" sorts before "9".
             */
            private String level;
            /**
             * Int position of the entry. It starts at 0 when unset, so an unset value cannot be
             * told apart from a reported 0.
             */
            private int order;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getParentItemId() {
                return parentItemId;
            }

            public void setParentItemId(int parentItemId) {
                this.parentItemId = parentItemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getHasSon() {
                return hasSon;
            }

            public void setHasSon(int hasSon) {
                this.hasSon = hasSon;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }
        }
    }
}
