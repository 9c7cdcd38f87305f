/*
 * Holds a JSON-RPC response listing per-record response-time details for a unit. The envelope
 * carries the protocol version, request id and a ResultEntity that wraps a single list of
 * ListEntity rows. Each row is a flat set of six strings with plain getters and setters and no
 * checks.
 */
package wsr.kp.service.entity.response;

import java.util.List;

/**
 * 单位响应时间明细
 */
public class ResponseTimeDetailEntity {

    private String jsonrpc;
    private ResultEntity result;
    private int id;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {
        /**
         * Stored and returned by reference, so changes made by a caller to the list show in this
         * entity.
         */
        private List<ListEntity> list;

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {

            /**
             * Every field is a String. These are the same five fields as a row in
             * SingleProjectPartnerRateTypeListEntity, plus processTime.
             */
            private String bxCode;
            private String implementationEngineer;
            private String wxCode;
            private String bxMan;
            private String branchName;
            /**
             * Kept as text; nothing here parses it, so comparing or summing times needs the caller
             * to convert it first.
             */
            private String processTime;

            public void setBxCode(String bxCode) {
                this.bxCode = bxCode;
            }

            public void setImplementationEngineer(String implementationEngineer) {
                this.implementationEngineer = implementationEngineer;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public void setBxMan(String bxMan) {
                this.bxMan = bxMan;
            }

            public void setProcessTime(String processTime) {
                this.processTime = processTime;
            }

            public String getBxCode() {
                return bxCode;
            }

            public String getImplementationEngineer() {
                return implementationEngineer;
            }

            public String getWxCode() {
                return wxCode;
            }

            public String getBranchName() {
                return branchName;
            }

            public String getBxMan() {
                return bxMan;
            }

            public String getProcessTime() {
                return processTime;
            }
        }
    }
}
