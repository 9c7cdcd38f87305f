/*
 * Maps the JSON-RPC reply for one repair record into a tree of plain beans. The result holds
 * engineer details, an evaluate number, one order and two lists. fastjson walks the JSON object
 * and fills each nested static class through its setters, so property names must match the JSON
 * keys. The types share no state and need no call order. Readers start at getResult and go down,
 * checking each level for null.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

/**
 * Answer of R_Get_Single_RepairRecord, read with fastjson by RepairJsonUtils.
 */
public class SingleRepairRecordEntity {

    /**
     * Echo of the request id; stays 0 when the key is absent.
     */
    private int id;
    private String jsonrpc;
    /**
     * Null when the reply has no result key, as in a JSON-RPC error reply, so callers of getResult
     * must test it.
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
         * Engineer name and phone as text; either is null when not sent.
         */
        private String repairEngineer;
        private String repairEngineerTel;
        /**
         * evaluate is an int, so a missing key reads as 0 and cannot be told apart from a sent 0.
         */
        private int evaluate;
        /**
         * The single order of this record; null if absent, so check it before reading its fields.
         */
        private OrderEntity order;
        /**
         * Operation entries in the order the JSON array lists them; null when the key is absent.
         */
        private List<OperateListEntity> operateList;
        /**
         * A separate list of action and actionName pairs built from ModelListEntity; null when
         * absent.
         */
        private List<ModelListEntity> modelList;

        public String getRepairEngineer() {
            return repairEngineer;
        }

        public void setRepairEngineer(String repairEngineer) {
            this.repairEngineer = repairEngineer;
        }

        public String getRepairEngineerTel() {
            return repairEngineerTel;
        }

        public void setRepairEngineerTel(String repairEngineerTel) {
            this.repairEngineerTel = repairEngineerTel;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public OrderEntity getOrder() {
            return order;
        }

        public void setOrder(OrderEntity order) {
            this.order = order;
        }

        public List<OperateListEntity> getOperateList() {
            return operateList;
        }

        public void setOperateList(List<OperateListEntity> operateList) {
            this.operateList = operateList;
        }

        public List<ModelListEntity> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListEntity> modelList) {
            this.modelList = modelList;
        }

        /**
         * Order details: identifiers, organization names and address, people with phones, two
         * times, and fault descriptions in two shapes.
         */
        public static class OrderEntity {

            private String orderNumber;
            /**
             * organizationId is an int and stays 0 when not sent.
             */
            private int organizationId;
            private String organizationName;
            private String organizationShortName;
            private String organizationFullName;
            private String organizationAddress;
            private String areaDesc;
            /**
             * A long, matching the long inspectionDocumentId that _InspectionDetailEntity and
             * _InspectionDocumentCloseEntity send, so the value can be passed on unchanged. It is
             * 0 when absent.
             */
            private long inspectionDocumentId;
            private String inspectionNo;
            /**
             * Both times are kept as the strings the server sends. No date parsing happens here,
             * so format checks belong to the caller.
             */
            private String orderTime;
            private String scheduleTime;
            /**
             * Proposer and branch leader each come as a name string and a phone string.
             */
            private String proposer;
            private String proposerTel;
            private String branchLeader;
            private String branchLeaderTel;
            /**
             * Free text describing the fault, separate from the per-entry faultList and
             * mergeFaultList below.
             */
            private String faultDesc;
            /**
             * One entry per fault, each holding a single fault string.
             */
            private List<FaultListEntity> faultList;
            /**
             * Entries that pair a faults string with their own faultDesc. Either this list or
             * faultList may be null on its own, so test each one.
             */
            private List<MergeFaultListEntity> mergeFaultList;

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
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

            public String getOrganizationAddress() {
                return organizationAddress;
            }

            public void setOrganizationAddress(String organizationAddress) {
                this.organizationAddress = organizationAddress;
            }

            public String getAreaDesc() {
                return areaDesc;
            }

            public void setAreaDesc(String areaDesc) {
                this.areaDesc = areaDesc;
            }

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

            public String getProposer() {
                return proposer;
            }

            public void setProposer(String proposer) {
                this.proposer = proposer;
            }

            public String getProposerTel() {
                return proposerTel;
            }

            public void setProposerTel(String proposerTel) {
                this.proposerTel = proposerTel;
            }

            public String getBranchLeader() {
                return branchLeader;
            }

            public void setBranchLeader(String branchLeader) {
                this.branchLeader = branchLeader;
            }

            public String getBranchLeaderTel() {
                return branchLeaderTel;
            }

            public void setBranchLeaderTel(String branchLeaderTel) {
                this.branchLeaderTel = branchLeaderTel;
            }

            public String getFaultDesc() {
                return faultDesc;
            }

            public void setFaultDesc(String faultDesc) {
                this.faultDesc = faultDesc;
            }

            public List<FaultListEntity> getFaultList() {
                return faultList;
            }

            public void setFaultList(List<FaultListEntity> faultList) {
                this.faultList = faultList;
            }

            public List<MergeFaultListEntity> getMergeFaultList() {
                return mergeFaultList;
            }

            public void setMergeFaultList(List<MergeFaultListEntity> mergeFaultList) {
                this.mergeFaultList = mergeFaultList;
            }

            /**
             * Wraps one fault string so that a JSON array of objects maps to a list of beans.
             */
            public static class FaultListEntity {

                private String fault;

                public String getFault() {
                    return fault;
                }

                public void setFault(String fault) {
                    this.fault = fault;
                }
            }

            /**
             * Holds a faults string and a faultDesc text for each entry; both are null when not
             * sent.
             */
            public static class MergeFaultListEntity {

                private String faults;
                private String faultDesc;

                public String getFaults() {
                    return faults;
                }

                public void setFaults(String faults) {
                    this.faults = faults;
                }

                public String getFaultDesc() {
                    return faultDesc;
                }

                public void setFaultDesc(String faultDesc) {
                    this.faultDesc = faultDesc;
                }
            }
        }

        /**
         * One step in the record's history: action code and name, when and where it happened, the
         * reason, who did it, and attached files.
         */
        public static class OperateListEntity {

            private String action;
            private String actionName;
            private String operateTime;
            private String address;
            private String reason;
            private String operatorPerson;
            private String repairEngineer;
            /**
             * maintenanceId and isOperate are ints that default to 0 when absent. isOperate is not
             * a boolean here, so compare it as a number.
             */
            private int maintenanceId;
            private int isOperate;
            /**
             * Files for this step; null when the step sends none.
             */
            private List<FileListEntity> fileList;

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getActionName() {
                return actionName;
            }

            public void setActionName(String actionName) {
                this.actionName = actionName;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getOperatorPerson() {
                return operatorPerson;
            }

            public void setOperatorPerson(String operatorPerson) {
                this.operatorPerson = operatorPerson;
            }

            public String getRepairEngineer() {
                return repairEngineer;
            }

            public void setRepairEngineer(String repairEngineer) {
                this.repairEngineer = repairEngineer;
            }

            public int getMaintenanceId() {
                return maintenanceId;
            }

            public void setMaintenanceId(int maintenanceId) {
                this.maintenanceId = maintenanceId;
            }

            public int getIsOperate() {
                return isOperate;
            }

            public void setIsOperate(int isOperate) {
                this.isOperate = isOperate;
            }

            public List<FileListEntity> getFileList() {
                return fileList;
            }

            public void setFileList(List<FileListEntity> fileList) {
                this.fileList = fileList;
            }

            /**
             * One attached file, given only by its url string.
             */
            public static class FileListEntity {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Pairs an action code with its display name. These are the same two fields
         * OperateListEntity starts with, but without time, person or files.
         */
        public static class ModelListEntity {

            private String action;
            private String actionName;

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public String getActionName() {
                return actionName;
            }

            public void setActionName(String actionName) {
                this.actionName = actionName;
            }
        }
    }
}
