/*
 * Maps the JSON-RPC reply whose result is a list of models, each with an int modelId and a
 * modelName. The envelope carries jsonrpc and the echoed id, and result nests the list one level
 * down, so callers reach it through getResult().getList().
 */
package wsr.kp.routingInspection.entity.response;

import java.util.List;

public class BranchModelEntity {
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
         * list stays null unless set, so callers must check for null before iterating, as well as
         * handling an empty list.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private int modelId;
            private String modelName;

            public int getModelId() {
                return modelId;
            }

            public void setModelId(int modelId) {
                this.modelId = modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }
        }
    }
}
