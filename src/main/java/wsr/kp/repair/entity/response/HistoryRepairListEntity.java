/*
 * Models a response whose result holds three repair counts and a list of repair orders. Each order
 * carries text fields for numbers, times, organization and people, an int evaluation, two step
 * objects and a list of action pairs. The nested classes hold data only. Every getter returns the
 * stored object itself, so a caller that changes a returned list or step object changes this
 * response too.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

public class HistoryRepairListEntity {

    /**
     * Starts at 0, and result starts at null, so a response read before its setters run has no
     * result to walk.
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
         * Nothing here ties totalCount to confirmCount plus unConfirmCount or to the list size.
         * For example, counts of 3 and 2 with a total of 4 are stored without complaint.
         */
        private int confirmCount;
        private int unConfirmCount;
        private int totalCount;
        /**
         * The list may be null when never set, so code that loops over it needs a null check
         * first.
         */
        private List<ListEntity> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getConfirmCount() {
            return confirmCount;
        }

        public void setConfirmCount(int confirmCount) {
            this.confirmCount = confirmCount;
        }

        public int getUnConfirmCount() {
            return unConfirmCount;
        }

        public void setUnConfirmCount(int unConfirmCount) {
            this.unConfirmCount = unConfirmCount;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private String orderNumber;
            /**
             * An int here, so its range ends at 2,147,483,647.
             */
            private int inspectionDocumentId;
            /**
             * Order and schedule times are plain strings; no parsing, time zone handling or
             * ordering between them happens in this class.
             */
            private String orderTime;
            private String scheduleTime;
            /**
             * organizationName, organizationShortName and organizationFullName are three separate
             * fields, and setting one never fills the others.
             */
            private String organizationName;
            private String organizationAddress;
            private String proposer;
            private String repairEngineer;
            /**
             * A raw int with no range check; 0 is both the default and a storable value.
             */
            private int evaluate;
            /**
             * technician and custom use two classes with the same three fields. The types are
             * distinct, so one can't be assigned to the other without copying each field.
             */
            private TechnicianEntity technician;
            private CustomEntity custom;
            /**
             * Holds action and actionName pairs in whatever order the set list has, and duplicates
             * are kept.
             */
            private List<ActionListEntity> actionList;
            private String organizationShortName;
            private String organizationFullName;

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

            /**
             * orderNumber is a String, so any characters, leading zeros included, are kept exactly
             * as set.
             */
            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public int getInspectionDocumentId() {
                return inspectionDocumentId;
            }

            public void setInspectionDocumentId(int inspectionDocumentId) {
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

            public String getOrganizationAddress() {
                return organizationAddress;
            }

            public void setOrganizationAddress(String organizationAddress) {
                this.organizationAddress = organizationAddress;
            }

            /**
             * proposer and repairEngineer are plain strings, and either may stay null if never
             * set.
             */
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

            public int getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(int evaluate) {
                this.evaluate = evaluate;
            }

            /**
             * May return null when no technician was set, so callers read getStep only after a
             * null check.
             */
            public TechnicianEntity getTechnician() {
                return technician;
            }

            public void setTechnician(TechnicianEntity technician) {
                this.technician = technician;
            }

            public CustomEntity getCustom() {
                return custom;
            }

            public void setCustom(CustomEntity custom) {
                this.custom = custom;
            }

            /**
             * Returns the stored list itself, not a copy, so adding to it changes this order.
             */
            public List<ActionListEntity> getActionList() {
                return actionList;
            }

            public void setActionList(List<ActionListEntity> actionList) {
                this.actionList = actionList;
            }

            public static class TechnicianEntity {
                /**
                 * step is an int that defaults to 0, while stepIcon and stepDes are free text, and
                 * no method keeps the three consistent.
                 */
                private int step;
                private String stepIcon;
                private String stepDes;

                public int getStep() {
                    return step;
                }

                public void setStep(int step) {
                    this.step = step;
                }

                public String getStepIcon() {
                    return stepIcon;
                }

                public void setStepIcon(String stepIcon) {
                    this.stepIcon = stepIcon;
                }

                public String getStepDes() {
                    return stepDes;
                }

                public void setStepDes(String stepDes) {
                    this.stepDes = stepDes;
                }
            }

            public static class CustomEntity {
                /**
                 * Same layout as TechnicianEntity, with its own independent copies of step,
                 * stepIcon and stepDes.
                 */
                private int step;
                private String stepIcon;
                private String stepDes;

                public int getStep() {
                    return step;
                }

                public void setStep(int step) {
                    this.step = step;
                }

                public String getStepIcon() {
                    return stepIcon;
                }

                public void setStepIcon(String stepIcon) {
                    this.stepIcon = stepIcon;
                }

                public String getStepDes() {
                    return stepDes;
                }

                public void setStepDes(String stepDes) {
                    this.stepDes = stepDes;
                }
            }

            public static class ActionListEntity {
                /**
                 * action and actionName are stored separately, so a change to one leaves the other
                 * as it was.
                 */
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
}
