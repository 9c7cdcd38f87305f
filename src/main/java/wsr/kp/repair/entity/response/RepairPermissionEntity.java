/*
 * Plain holder for a response that describes what a user may do on a repair. It uses the same
 * envelope shape as the list response. Its ResultEntity carries the user type and id, technician
 * and custom details, and two lists: one of numbered steps and one of actions with photo settings.
 * Every member is a bare field with a getter and setter, so nothing is validated, an unset int
 * reads 0 and an unset reference or list reads null.
 */
package wsr.kp.repair.entity.response;

import java.util.List;

public class RepairPermissionEntity {
    private String jsonrpc;
    /**
     * Null until set, and every nested value is reached through it.
     */
    private ResultEntity result;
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

    /**
     * userType and userId sit beside technician and custom. Nothing here requires either of those
     * two entries to be present for a given userType.
     */
    public static class ResultEntity {
        /**
         * technician : {"number":"F0958507","repairPrice":70,"technicianType":1}
         * custom : {"customType":1}
         * stepList : [{"step":0,"stepDes":"报修"},{"step":1,"stepDes":"接单"},{"step":2,"stepDes":"出发"},{"step":3,"stepDes":"服务中"},{"step":4,"stepDes":"服务总结"}]
         * actionList : [{"action":"baoxiu","actionName":"报修","photoGet":0,"photoCount":0},{"action":"jiedan","actionName":"接单","photoGet":0,"photoCount":0},{"action":"chufa","actionName":"出发","photoGet":3,"photoCount":2},{"action":"fuwuzhong","actionName":"服务中","photoGet":0,"photoCount":0},{"action":"fuwuzongjie","actionName":"服务总结","photoGet":0,"photoCount":0}]
         */
         /**
         * userType : 3
         * userId : 16
         */

        private int userType;
        private int userId;
        private TechnicianEntity technician;
        private CustomEntity custom;
        /**
         * Steps and actions are separate lists, and nothing here links an entry in one to an entry
         * in the other by index or key.
         */
        private List<StepListEntity> stepList;
        /**
         * Each setter stores the given list object itself, so changes made to that list later show
         * up through the getter.
         */
        private List<ActionListEntity> actionList;

       public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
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

        public List<StepListEntity> getStepList() {
            return stepList;
        }

        public void setStepList(List<StepListEntity> stepList) {
            this.stepList = stepList;
        }

        public List<ActionListEntity> getActionList() {
            return actionList;
        }

        public void setActionList(List<ActionListEntity> actionList) {
            this.actionList = actionList;
        }

        /**
         * Not the same class as RepairListEntity's TechnicianEntity despite the same simple name.
         * This one holds number, repairPrice and technicianType, so imports must name the right
         * outer class.
         */
        public static class TechnicianEntity {
            /**
             * number : F0958507
             * repairPrice : 70
             * technicianType : 1
             */

            private String number;
            /**
             * The price is a whole int, so no fractional part can be kept here.
             */
            private int repairPrice;
            private int technicianType;

            public int getRepairPrice() {
                return repairPrice;
            }

            public void setRepairPrice(int repairPrice) {
                this.repairPrice = repairPrice;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getTechnicianType() {
                return technicianType;
            }

            public void setTechnicianType(int technicianType) {
                this.technicianType = technicianType;
            }
        }

        /**
         * Also distinct from the CustomEntity nested in RepairListEntity, since it carries only
         * customType.
         */
        public static class CustomEntity {
            /**
             * customType : 1
             */

            private int customType;

            public int getCustomType() {
                return customType;
            }

            public void setCustomType(int customType) {
                this.customType = customType;
            }
        }

        /**
         * Unlike the step entries in RepairListEntity, this one has no stepIcon field.
         */
        public static class StepListEntity {
            /**
             * step : 0
             * stepDes : 报修
             */

            private int step;
            private String stepDes;

            public int getStep() {
                return step;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public String getStepDes() {
                return stepDes;
            }

            public void setStepDes(String stepDes) {
                this.stepDes = stepDes;
            }
        }

        /**
         * action and actionName are two separate strings. photoGet and photoCount are kept as
         * unrelated ints, with no check that one bounds the other.
         */
        public static class ActionListEntity {
            /**
             * action : baoxiu
             * actionName : 报修
             * photoGet : 0
             * photoCount : 0
             */

            private String action;
            private String actionName;
            private int photoGet;
            /**
             * Stored as given, so a zero or negative count is not rejected here.
             */
            private int photoCount;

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

            public int getPhotoGet() {
                return photoGet;
            }

            public void setPhotoGet(int photoGet) {
                this.photoGet = photoGet;
            }

            public int getPhotoCount() {
                return photoCount;
            }

            public void setPhotoCount(int photoCount) {
                this.photoCount = photoCount;
            }
        }
    }
}
