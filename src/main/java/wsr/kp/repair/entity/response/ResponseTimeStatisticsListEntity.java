/*
 * Holds a parsed per-order response-time list. The envelope keeps the JSON-RPC id and version,
 * ResultEntity wraps the list, and each ListEntity gives one order's number, organization,
 * proposer, repair engineer and an integer time value. Its shape matches FixInPeriodListEntity and
 * FaultTypeStatisticsBxListEntity, yet the classes are separate, so a change to the JSON must be
 * applied to each.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_ResponseTimeStatisticsList, read with fastjson by RepairJsonUtils.
 */
public class ResponseTimeStatisticsListEntity {

    private int id;
    private String jsonrpc;
    /**
     * Null unless the reply has a result member.
     */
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

        /**
         * Null when absent and empty for an empty array; callers iterating it need both checks.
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
             * Kept as text, so order numbers are compared and shown as strings.
             */
            private String orderNumber;
            private String organizationName;
            private String proposer;
            private String repairEngineer;
            /**
             * Whole number; stays 0 when the key is missing.
             */
            private int timeConsuming;

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public String getProposer() {
                return proposer;
            }

            public void setProposer(String proposer) {
                this.proposer = proposer;
            }

            public String getRepairEngineer() {
                return repairEngineer;
            }

            public void setRepairEngineer(String repairEngineer) {
                this.repairEngineer = repairEngineer;
            }

            public int getTimeConsuming() {
                return timeConsuming;
            }

            public void setTimeConsuming(int timeConsuming) {
                this.timeConsuming = timeConsuming;
            }
        }
    }
}
