/*
 * Holds a reply listing device models: the envelope id and protocol tag, then a ResultEntity whose
 * list holds ListEntity rows with a single model string each. Callers walk getResult, getList and
 * then the rows.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class DeviceModelListEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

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

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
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
             * The only field of a row, with no id beside it, so rows are told apart only by this
             * string, which is null when absent.
             */
            private String model;

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }
    }
}
