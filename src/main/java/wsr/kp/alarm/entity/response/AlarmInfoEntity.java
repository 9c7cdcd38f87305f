/*
 * JSON-RPC-shaped response describing one alarm in detail. Its result object holds identifying
 * values (alarm code, id, type and time), location and contact text (branch name and address, zone
 * position, host number, security company and its phone), int flags (hasVideo, isTest, readStatus)
 * and two lists of responsible people. Readers go through getResult and then to the field or list
 * they need. Any string or list that was not set is null, and any int is 0.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmInfoEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

    public void setId(int id) {
        this.id = id;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    /**
     * The fields are plain storage: each setter accepts any value, stores it and does nothing
     * else, and the accessors do not follow the order in which the fields are declared.
     */
    public static class ResultEntity {

        /**
         * alarmCode is text while alarmId is an int. The two are stored independently, and nothing
         * checks that they refer to the same alarm.
         */
        private String alarmCode;
        private int alarmId;
        /**
         * alarmTime is a String, so no parsing or time-zone handling takes place here.
         */
        private String alarmTime;
        private String securityCompany;
        private String branchAddress;
        private String branchName;
        /**
         * The phone number is kept as a String, which preserves leading zeros and symbols such as
         * a plus sign that an int would drop.
         */
        private String securityCompanyTel;
        /**
         * hasVideo, isTest and readStatus are ints rather than booleans, and this class defines no
         * allowed values for them. Any int, including a negative one, is stored as given.
         */
        private int hasVideo;
        private String hostNumber;
        private int isTest;
        private int organizationId;
        private int readStatus;
        private String zonePos;
        /**
         * Both person lists are stored and returned by reference without copying. Either may be
         * null or empty, so callers must check before iterating.
         */
        private List<GuardInChargeEntity> guardInCharge;
        private List<PersonInChargeEntity> personInCharge;
        private String alarmType;
        /**
         * erFlag is a String, not a number or a boolean, and it is stored exactly as received.
         */
        private String erFlag;

        public void setErFlag(String erFlag) {
            this.erFlag = erFlag;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public String getErFlag() {
            return erFlag;
        }

        public String getSecurityCompanyTel() {
            return securityCompanyTel;
        }

        public void setSecurityCompanyTel(String securityCompanyTel) {
            this.securityCompanyTel = securityCompanyTel;
        }

        public int getHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(int hasVideo) {
            this.hasVideo = hasVideo;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public void setAlarmId(int alarmId) {
            this.alarmId = alarmId;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public void setSecurityCompany(String securityCompany) {
            this.securityCompany = securityCompany;
        }

        public void setBranchAddress(String branchAddress) {
            this.branchAddress = branchAddress;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setHostNumber(String hostNumber) {
            this.hostNumber = hostNumber;
        }

        public void setIsTest(int isTest) {
            this.isTest = isTest;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public void setZonePos(String zonePos) {
            this.zonePos = zonePos;
        }

        public void setGuardInCharge(List<GuardInChargeEntity> guardInCharge) {
            this.guardInCharge = guardInCharge;
        }

        public void setPersonInCharge(List<PersonInChargeEntity> personInCharge) {
            this.personInCharge = personInCharge;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public int getAlarmId() {
            return alarmId;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public String getSecurityCompany() {
            return securityCompany;
        }

        public String getBranchAddress() {
            return branchAddress;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getHostNumber() {
            return hostNumber;
        }

        public int getIsTest() {
            return isTest;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public String getZonePos() {
            return zonePos;
        }

        public List<GuardInChargeEntity> getGuardInCharge() {
            return guardInCharge;
        }

        public List<PersonInChargeEntity> getPersonInCharge() {
            return personInCharge;
        }

        /**
         * GuardInChargeEntity and PersonInChargeEntity have identical fields and accessors but are
         * unrelated types. A list of one cannot be assigned to the other, and changing one's shape
         * leaves the other unchanged.
         */
        public static class GuardInChargeEntity {

            /**
             * id and userid are separate ints with no link between them here, and both read 0 when
             * not set.
             */
            private int id;
            private String name;
            private int organizationId;
            /**
             * tel is text and type is free text; this class defines no set of allowed values for
             * either.
             */
            private String tel;
            private String type;
            private int userid;

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public String getTel() {
                return tel;
            }

            public String getType() {
                return type;
            }

            public int getUserid() {
                return userid;
            }
        }

        /**
         * This type has the same six fields as GuardInChargeEntity, with its own copy of every
         * accessor, so edits to one must be repeated in the other to keep them alike.
         */
        public static class PersonInChargeEntity {

            private int id;
            private String name;
            private int organizationId;
            private String tel;
            private String type;
            private int userid;

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public String getTel() {
                return tel;
            }

            public String getType() {
                return type;
            }

            public int getUserid() {
                return userid;
            }
        }
    }
}
