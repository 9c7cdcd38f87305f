/*
 * Carries a response whose result wraps one list of inspection rows, each with a long document id
 * and three strings. Values move in and out only through getters and setters, and none is checked
 * or changed on the way.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

public class BranchInspectionStatisticsListEntity {

    /**
     * id and result default to 0 and null until set, and nothing requires either to be filled.
     */
    private int id;
    private String jsonrpc;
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
         * Null until setList runs. The setter keeps the caller's list object itself, so later
         * edits to that list show up through getList.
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
             * A long, so ids beyond the int range (above 2,147,483,647) still fit.
             */
            private long inspectionDocumentId;
            /**
             * The strings are stored as given, null or empty included.
             */
            private String inspectionNo;
            private String organizationName;
            private String engineerName;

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

            public String getEngineerName() {
                return engineerName;
            }

            public void setEngineerName(String engineerName) {
                this.engineerName = engineerName;
            }
        }
    }
}
