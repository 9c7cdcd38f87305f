/*
 * Holds a parsed repair-order list. The envelope keeps the JSON-RPC id and version, ResultEntity
 * wraps the list, and each ListEntity carries an order's number, document id, two time strings,
 * organization names in three forms, the proposer and three step fields. Each JSON key binds to
 * the setter of the same property name, so the field names here must match the server's keys.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_Operate_RepairList, read with fastjson by RepairJsonUtils.
 */
public class OperateRepairListEntity {

    private int id;
    private String jsonrpc;
    /**
     * Null when the reply has no result member, such as a JSON-RPC error reply; check it before
     * calling getList.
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
         * Null when the key is missing and empty for an empty array.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * Static nested class, so each item can be created without an enclosing ResultEntity.
         */
        public static class ListEntity {

            private String orderNumber;
            /**
             * A long rather than an int, so ids above 2147483647 still fit.
             */
            private long inspectionDocumentId;
            /**
             * Both times stay as the strings the server sends. Nothing here parses or validates
             * their format, so callers that need date arithmetic must parse them.
             */
            private String orderTime;
            private String scheduleTime;
            /**
             * The three name fields are stored independently, and nothing here derives one from
             * another. Any of them may be null while the others are set.
             */
            private String organizationName;
            private String organizationShortName;
            private String organizationFullName;
            private String proposer;
            /**
             * action, stepDes and stepIcon are strings passed through unchanged; nothing here
             * interprets them.
             */
            private String action;
            private String stepDes;
            private String stepIcon;

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public long getInspectionDocumentId() {
                return inspectionDocumentId;
            }

            public void setInspectionDocumentId(long inspectionDocumentId) {
                this.inspectionDocumentId = inspectionDocumentId;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getScheduleTime() {
                return scheduleTime;
            }

            public void setScheduleTime(String scheduleTime) {
                this.scheduleTime = scheduleTime;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public String getOrganizationShortName() {
                return organizationShortName;
            }

            public void setOrganizationShortName(String organizationShortName) {
                this.organizationShortName = organizationShortName;
            }

            public String getOrganizationFullName() {
                return organizationFullName;
            }

            public void setOrganizationFullName(String organizationFullName) {
                this.organizationFullName = organizationFullName;
            }

            public String getProposer() {
                return proposer;
            }

            public void setProposer(String proposer) {
                this.proposer = proposer;
            }

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getStepDes() {
                return stepDes;
            }

            public void setStepDes(String stepDes) {
                this.stepDes = stepDes;
            }

            public String getStepIcon() {
                return stepIcon;
            }

            public void setStepIcon(String stepIcon) {
                this.stepIcon = stepIcon;
            }
        }
    }
}
