/*
 * Receives every approval type with its items as one flat list of ListBean pairs, not as types
 * that each nest their items. A type with three items appears in three entries, each repeating its
 * typeId and typeName. A caller that wants items grouped under their type must group them itself
 * by typeId.
 */
package wsr.kp.approval.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to Approval_Get_ApprovalTypeAndItem: a flat list of (type, item) pairs.
 */
public class ApprovalTypeAndItemEntity {
    private int id;
    private String jsonrpc;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * One entry per type and item pair.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item of one type. Serializable: SelectTypeActivity returns the picked one in an Intent.
         */
        public static class ListBean implements Serializable {
            /**
             * typeId and itemId together name an item. This pair is what _NextApproverListEntity
             * and _SubmitReceiptEntity send for a new approval.
             */
            private int typeId;
            /**
             * Repeated in every entry of the same type, so it is not unique in the list.
             */
            private String typeName;
            private int itemId;
            private String itemName;

            public int getTypeId() {
                return typeId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }
    }
}
