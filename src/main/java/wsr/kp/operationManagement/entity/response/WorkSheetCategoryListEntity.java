/*
 * Maps the reply listing handling categories for one work sheet type: the result holds a list of
 * ListEntity, each pairing an int category id with its label. A chosen categoryId can be copied
 * into the CategoryIdListEntity wrapper of _FinishWorkSheetEntity, whose categoryId is also an
 * int, with one wrapper needed per category.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

/**
 * JSON-RPC response: handling categories of a work sheet type (Operation_Get_WorkSheetCategoryList).
 */
public class WorkSheetCategoryListEntity {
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
            /**
             * Stays 0 if never set, so 0 cannot be told apart from a missing id.
             */
            private int categoryId;
            private String category;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }
        }
    }
}
