/*
 * Holds a reply whose result wraps a list of inspection records with inspectionDocumentId,
 * inspectionNo, status, customname and createInspectionTime. The outer class carries the id and
 * jsonrpc fields. ResultBean and ListBean are static nested classes, so they can be built without
 * an outer instance. Every method only stores or returns a value.
 */
package wsr.kp.service.entity.response;

import java.util.List;

public class GetInspectionListRecordEntity {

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
         * Null until setList runs, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int inspectionDocumentId;
            private String inspectionNo;
            /**
             * Stored as a raw int with no defined set of values here; 0 is also what an unset
             * record returns.
             */
            private int status;
            private String customname;
            /**
             * Kept as text, so no date parsing or format check happens in this class.
             */
            private String createInspectionTime;

            public int getInspectionDocumentId() {
                return inspectionDocumentId;
            }

            public void setInspectionDocumentId(int inspectionDocumentId) {
                this.inspectionDocumentId = inspectionDocumentId;
            }

            public String getInspectionNo() {
                return inspectionNo;
            }

            public void setInspectionNo(String inspectionNo) {
                this.inspectionNo = inspectionNo;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCustomname() {
                return customname;
            }

            public void setCustomname(String customname) {
                this.customname = customname;
            }

            public String getCreateInspectionTime() {
                return createInspectionTime;
            }

            public void setCreateInspectionTime(String createInspectionTime) {
                this.createInspectionTime = createInspectionTime;
            }
        }
    }
}
