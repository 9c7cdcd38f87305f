/*
 * Carries a response whose result is a list of line-fault entries, each pairing an int lineFaultId
 * and a name with an int status and a boolean isSelect flag. Values move only through setters and
 * getters, and the nested static classes can be built without an outer instance.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class AllLineFaultListEntity {

    private String jsonrpc;
    private int id;

    private ResultEntity result;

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
         * Null until setList is called; getList returns this same object, so callers that edit it
         * change the held data.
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
             * Starts false; the accessor pair isSelect/setSelect gives the JavaBeans property name
             * select, so bean-based tools see select rather than isSelect.
             */
            private boolean isSelect;
            private int lineFaultId;
            private String lineFaultName;
            private int status;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getLineFaultId() {
                return lineFaultId;
            }

            public void setLineFaultId(int lineFaultId) {
                this.lineFaultId = lineFaultId;
            }

            public String getLineFaultName() {
                return lineFaultName;
            }

            public void setLineFaultName(String lineFaultName) {
                this.lineFaultName = lineFaultName;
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
