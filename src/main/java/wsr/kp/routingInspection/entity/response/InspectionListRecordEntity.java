/*
 * Maps the JSON-RPC reply to an inspection-list query. result.list holds one ListEntity per
 * inspection document, with its long id, its number, organization name, model name, creation time
 * and an int status. None of these classes implements Serializable, so unlike the item classes
 * these rows cannot be put into a Serializable extra as they are.
 */
package wsr.kp.routingInspection.entity.response;

import java.util.List;

public class InspectionListRecordEntity {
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
         * list stays null unless set, so callers must tell null apart from an empty page.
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
             * inspectionDocumentId is a long here, while the submit, transform and need-dispose
             * classes use an int. A cast is exact only up to 2147483647; 2147483648L becomes
             * -2147483648.
             */
            private long inspectionDocumentId;
            private String inspectionNo;
            private String organizationName;
            private String modelName;
            private String createInspectionTime;
            /**
             * status is a bare int code; this class names none of its values and accepts any int.
             */
            private int status;

            public long getInspectionDocumentId() {
                return inspectionDocumentId;
            }

            public void setInspectionDocumentId(long inspectionDocumentId) {
                this.inspectionDocumentId = inspectionDocumentId;
            }

            public String getInspectionNo() {
                return inspectionNo;
            }

            public void setInspectionNo(String inspectionNo) {
                this.inspectionNo = inspectionNo;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getCreateInspectionTime() {
                return createInspectionTime;
            }

            public void setCreateInspectionTime(String createInspectionTime) {
                this.createInspectionTime = createInspectionTime;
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
