/*
 * Mutable holder for one branch's deploy details: an int id, a jsonrpc string and a nested
 * ResultEntity. The ResultEntity holds scalar status, time and description fields plus three
 * lists, one each of guard entries, device entries and person entries. Every setter only assigns
 * and every getter only returns, so the object does no conversion or checking. A reader walks
 * getResult and then the list getters, and each step can yield null when the matching setter never
 * ran.
 */
package wsr.kp.deploy.entity.response;

import java.util.List;

public class BranchDeployInfoEntity {

    private int id;

    private String jsonrpc;

    /**
     * Null until setResult runs, so a chain such as getResult().getDeviceList() throws
     * NullPointerException on an object that was never filled.
     */
    private ResultEntity result;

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
        return this.jsonrpc;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Static nested, so it can be built on its own and attached later with setResult. Int fields
     * start at 0 and reference fields start at null.
     */
    public static class ResultEntity {
        /**
         * dayStatus, delayDeployType and status are bare ints with no range check. Any value is
         * accepted, and an absent value reads as 0.
         */
        private int dayStatus;

        private int delayDeployType;

        private int status;

        private String branchAddress;

        private String organizationCategory;

        private String todayDescription;

        private String delayDeployReason;

        /**
         * All time values in this class are Strings, not date types, so whatever format the sender
         * used passes through unchanged. Comparing or ordering them as times requires parsing them
         * first.
         */
        private String generalDisarmedTime;

        private String realDeployDisarmedTime;

        private String parentOrganizationName;

        private String generalDeployTime;

        private String securityCompany;

        private String organizationName;

        private String delayDeployTime;

        /**
         * Like every other String field here, it may be null or empty, and no accessor replaces it
         * with a default.
         */
        private String undeployRemark;

        /**
         * The three lists are stored by reference. Each setter keeps the caller's list and each
         * getter returns that same list, so adding to or removing from it on either side shows
         * through both. Each list is null until its setter runs.
         */
        private List<GuardInChargeEntity> guardInCharge;

        private List<DeviceListEntity> deviceList;

        private List<PersonInChargeEntity> personInCharge;

        public String getTodayDescription() {
            return todayDescription;
        }

        /**
         * todayDescription is declared among the other fields but its accessors come first in the
         * class. The order of methods has no effect on behaviour.
         */
        public void setTodayDescription(String todayDescription) {
            this.todayDescription = todayDescription;
        }

        public void setOrganizationCategory(String organizationCategory) {
            this.organizationCategory = organizationCategory;
        }

        public void setGeneralDisarmedTime(String generalDisarmedTime) {
            this.generalDisarmedTime = generalDisarmedTime;
        }

        public void setRealDeployDisarmedTime(String realDeployDisarmedTime) {
            this.realDeployDisarmedTime = realDeployDisarmedTime;
        }

        public void setParentOrganizationName(String parentOrganizationName) {
            this.parentOrganizationName = parentOrganizationName;
        }

        /**
         * No validation: setDayStatus(-1) stores -1 and getDayStatus then returns -1.
         */
        public void setDayStatus(int dayStatus) {
            this.dayStatus = dayStatus;
        }

        public void setGeneralDeployTime(String generalDeployTime) {
            this.generalDeployTime = generalDeployTime;
        }

        public void setBranchAddress(String branchAddress) {
            this.branchAddress = branchAddress;
        }

        public void setSecurityCompany(String securityCompany) {
            this.securityCompany = securityCompany;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setDelayDeployTime(String delayDeployTime) {
            this.delayDeployTime = delayDeployTime;
        }

        public void setDelayDeployType(int delayDeployType) {
            this.delayDeployType = delayDeployType;
        }

        public void setDelayDeployReason(String delayDeployReason) {
            this.delayDeployReason = delayDeployReason;
        }

        public void setUndeployRemark(String undeployRemark) {
            this.undeployRemark = undeployRemark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Keeps the list as given. Passing null clears the reference, and passing an empty list
         * leaves getGuardInCharge returning that empty list, not null.
         */
        public void setGuardInCharge(List<GuardInChargeEntity> guardInCharge) {
            this.guardInCharge = guardInCharge;
        }

        public void setDeviceList(List<DeviceListEntity> deviceList) {
            this.deviceList = deviceList;
        }

        public void setPersonInCharge(List<PersonInChargeEntity> personInCharge) {
            this.personInCharge = personInCharge;
        }

        public String getOrganizationCategory() {
            return this.organizationCategory;
        }

        public String getGeneralDisarmedTime() {
            return this.generalDisarmedTime;
        }

        public String getRealDeployDisarmedTime() {
            return this.realDeployDisarmedTime;
        }

        public String getParentOrganizationName() {
            return this.parentOrganizationName;
        }

        public int getDayStatus() {
            return this.dayStatus;
        }

        public String getGeneralDeployTime() {
            return this.generalDeployTime;
        }

        public String getBranchAddress() {
            return this.branchAddress;
        }

        public String getSecurityCompany() {
            return this.securityCompany;
        }

        public String getOrganizationName() {
            return this.organizationName;
        }

        public String getDelayDeployTime() {
            return this.delayDeployTime;
        }

        public int getDelayDeployType() {
            return this.delayDeployType;
        }

        public String getDelayDeployReason() {
            return this.delayDeployReason;
        }

        public String getUndeployRemark() {
            return this.undeployRemark;
        }

        public int getStatus() {
            return this.status;
        }

        /**
         * Returns the stored list itself, so callers that iterate must be prepared for null.
         */
        public List<GuardInChargeEntity> getGuardInCharge() {
            return this.guardInCharge;
        }

        public List<DeviceListEntity> getDeviceList() {
            return this.deviceList;
        }

        public List<PersonInChargeEntity> getPersonInCharge() {
            return this.personInCharge;
        }

        /**
         * Has the same six fields as PersonInChargeEntity but is a separate type. A guard entry
         * cannot be put into a PersonInChargeEntity list without copying it field by field.
         */
        public static class GuardInChargeEntity {
            private String name;

            /**
             * organizationId, id and userid are three independent ints. None is derived from
             * another, and each reads 0 when unset.
             */
            private int organizationId;

            private int id;

            private int userid;

            private String type;

            /**
             * Kept as text, so leading zeros or non-digit characters survive unchanged. An int
             * would drop them, turning "0123" into 123.
             */
            private String tel;

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTel() {
                return this.tel;
            }

            public int getOrganizationId() {
                return this.organizationId;
            }

            public int getUserid() {
                return this.userid;
            }

            public String getName() {
                return this.name;
            }

            public int getId() {
                return this.id;
            }

            public String getType() {
                return this.type;
            }
        }

        /**
         * One entry of deviceList. Its host fields are mostly Strings, while mainDevice and status
         * are ints.
         */
        public static class DeviceListEntity {
            private String hostName;

            private String zonePos;

            /**
             * A String rather than a number, so a value such as "007" keeps its leading zeros.
             */
            private String hostNumber;

            /**
             * An int rather than a boolean, so any value is held. Nothing here limits it to 0 and
             * 1.
             */
            private int mainDevice;

            private String hostPos;

            private int status;

            /**
             * A per-device time String kept apart from the branch-level generalDeployTime and
             * generalDisarmedTime. Nothing here relates it to them.
             */
            private String deployDisarmedTime;

            public void setHostNumber(String hostNumber) {
                this.hostNumber = hostNumber;
            }

            public void setMainDevice(int mainDevice) {
                this.mainDevice = mainDevice;
            }

            public void setDeployDisarmedTime(String deployDisarmedTime) {
                this.deployDisarmedTime = deployDisarmedTime;
            }

            public void setZonePos(String zonePos) {
                this.zonePos = zonePos;
            }

            public void setHostPos(String hostPos) {
                this.hostPos = hostPos;
            }

            public void setHostName(String hostName) {
                this.hostName = hostName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getHostNumber() {
                return this.hostNumber;
            }

            public int getMainDevice() {
                return this.mainDevice;
            }

            public String getDeployDisarmedTime() {
                return this.deployDisarmedTime;
            }

            public String getZonePos() {
                return this.zonePos;
            }

            public String getHostPos() {
                return this.hostPos;
            }

            public String getHostName() {
                return this.hostName;
            }

            public int getStatus() {
                return this.status;
            }
        }

        /**
         * Shares its field layout with GuardInChargeEntity, but the two are unrelated types. Code
         * that handles both needs separate methods or copying.
         */
        public static class PersonInChargeEntity {
            private String name;

            private int organizationId;

            private int id;

            private int userid;

            private String type;

            /**
             * Stored as a String, as in GuardInChargeEntity, so formatting characters are kept.
             */
            private String tel;

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTel() {
                return this.tel;
            }

            public int getOrganizationId() {
                return this.organizationId;
            }

            public int getUserid() {
                return this.userid;
            }

            public String getName() {
                return this.name;
            }

            public int getId() {
                return this.id;
            }

            public String getType() {
                return this.type;
            }
        }
    }
}
