/*
 * Plain holder for a list response. The outer object keeps a JSON-RPC style envelope: a protocol
 * string, the result and a request id. ResultEntity wraps the list, and each ListEntity row
 * describes one repair order along with two progress entries. No member checks or converts
 * anything, so every getter returns exactly what was last stored, an unset int reads 0 and an
 * unset reference reads null. Callers must null-check result, list and the nested entries before
 * walking them.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

public class RepairListEntity {

    private String jsonrpc;
    /**
     * Null until set, and getList() on it is the first step of any walk down to the rows.
     */
    private ResultEntity result;
    /**
     * Request id of the envelope, held as a plain int that reads 0 when never set.
     */
    private int id;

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
         * May be null or empty, since nothing here swaps a missing list for an empty one. The
         * setter stores the given list object itself, so changing it later also changes what
         * getList returns.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        /**
         * One row per repair order. Its fields are independent, and nothing here ties action,
         * evaluate or the two step entries to one another.
         */
        public static class ListEntity {
            /**
             * The order number is an int, so a value beyond the int range cannot be held here.
             */
            private int orderNumber;
            private String organizationName;
            private String organizationAddress;
            private String proposer;
            private String repairEngineer;
            private String action;
            /**
             * Stored as a raw int with no range check. An unset value also reads 0, so a real 0
             * cannot be told apart from an absent one.
             */
            private int evaluate;
            /**
             * technician and custom are separate types with the same three fields. They share no
             * supertype, so code that handles both must treat each type on its own.
             */
            private TechnicianEntity technician;
            private CustomEntity custom;

            public int getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(int orderNumber) {
                this.orderNumber = orderNumber;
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

            public String getAction() {
                return action;
            }

            public void setAction(String action) {
                this.action = action;
            }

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
             * One progress step for the custom side: an int step plus an icon string and a
             * description string, each string null until set.
             */
            public static class CustomEntity {
                /**
                 * step : 0
                 * stepIcon :
                 * stepDes : 提交报修信息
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

            /**
             * Kept as its own class rather than reusing CustomEntity, so values can only move
             * between the two by copying field by field.
             */
            public static class TechnicianEntity {
                /**
                 * step : 0
                 * stepIcon :
                 * stepDes : 安排维修工程师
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
        }
    }
}
