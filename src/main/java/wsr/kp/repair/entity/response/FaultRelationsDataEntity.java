/*
 * Models a response whose result carries a change status, a last fetch time kept as text, and a
 * list of fault entries. Each fault entry pairs four text labels with four int codes, for type,
 * device, description and reason. Nothing computes or checks a value, so every field reads exactly
 * what its setter last stored, or the Java default.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

public class FaultRelationsDataEntity {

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
         * Kept as a raw int; no value is interpreted or limited here.
         */
        private int changeStatus;
        /**
         * Held as a String, not a date type, so no parsing or format check happens when it is set.
         */
        private String lastFetchTime;
        /**
         * Null until setList runs; an empty list and a missing list are different states for
         * callers that iterate it.
         */
        private List<ListEntity> list;

        public int getChangeStatus() {
            return changeStatus;
        }

        public void setChangeStatus(int changeStatus) {
            this.changeStatus = changeStatus;
        }

        public String getLastFetchTime() {
            return lastFetchTime;
        }

        public void setLastFetchTime(String lastFetchTime) {
            this.lastFetchTime = lastFetchTime;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            /**
             * Each label has a matching code field below, but nothing links them: setting
             * faultType leaves faultTypeCode untouched, so both must be set to stay in step.
             */
            private String faultType;
            private String faultDev;
            private String faultDesc;
            private String faultReason;
            /**
             * Codes default to 0 when never set, which reads the same as an explicit code of 0.
             */
            private int faultTypeCode;
            private int faultDevCode;
            private int faultDescCode;
            private int faultReasonCode;

            public int getFaultTypeCode() {
                return faultTypeCode;
            }

            public void setFaultTypeCode(int faultTypeCode) {
                this.faultTypeCode = faultTypeCode;
            }

            public int getFaultDevCode() {
                return faultDevCode;
            }

            public void setFaultDevCode(int faultDevCode) {
                this.faultDevCode = faultDevCode;
            }

            public int getFaultDescCode() {
                return faultDescCode;
            }

            public void setFaultDescCode(int faultDescCode) {
                this.faultDescCode = faultDescCode;
            }

            public int getFaultReasonCode() {
                return faultReasonCode;
            }

            public void setFaultReasonCode(int faultReasonCode) {
                this.faultReasonCode = faultReasonCode;
            }

            public String getFaultDev() {
                return faultDev;
            }

            public void setFaultDev(String faultDev) {
                this.faultDev = faultDev;
            }

            public String getFaultType() {
                return faultType;
            }

            public void setFaultType(String faultType) {
                this.faultType = faultType;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public String getFaultReason() {
                return faultReason;
            }

            public void setFaultReason(String faultReason) {
                this.faultReason = faultReason;
            }
        }
    }
}
