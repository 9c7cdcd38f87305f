/*
 * Maps the reply listing work sheet types: the result holds a list of ListEntity, each pairing an
 * int type id with its label. That id has the same int type as the workSheetTypeId taken by
 * _WorkSheetCategoryListEntity, so it can be set there unchanged to ask for that type's
 * categories.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

/**
 * JSON-RPC response: work sheet types (Operation_Get_WorkSheetTypeList).
 */
public class WorkSheetTypeListEntity {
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
        /**
         * Null until set; getList returns the stored list itself.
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
             * Stays 0 if never set; nothing here marks 0 as invalid.
             */
            private int workSheetTypeId;
            private String workSheetType;

            public int getWorkSheetTypeId() {
                return workSheetTypeId;
            }

            public void setWorkSheetTypeId(int workSheetTypeId) {
                this.workSheetTypeId = workSheetTypeId;
            }

            public String getWorkSheetType() {
                return workSheetType;
            }

            public void setWorkSheetType(String workSheetType) {
                this.workSheetType = workSheetType;
            }
        }
    }
}
