/*
 * Holds a response made of a jsonrpc string, an int id and a result holding a list of alarm
 * records, and each record can carry two typed contact lists. Data is reached only by nesting: the
 * outer object leads to ResultEntity, then AlarmListEntity, then PersonInChargeEntity or
 * GuardInChargeEntity, and each level is null until its setter runs. Compared with
 * AlarmNewBestEntity, each alarm here also carries handleStatus and securityCompanyTel, and its
 * guard and person lists name their element classes instead of using List<?>. All five classes
 * implement Serializable without a declared serialVersionUID, so any field change alters the
 * computed one.
 */
package wsr.kp.alarm.entity.response;

import java.io.Serializable;
import java.util.List;

public class AlarmTypeListEntity implements Serializable{

    /**
     * Null until setResult is called; callers must check it before calling getAlarmList on it.
     */
    private ResultEntity result;
    private String jsonrpc;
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

    public static class ResultEntity implements Serializable{
        /**
         * The setter stores the caller's list and the getter returns that same reference, so later
         * changes made by either party are visible to the other.
         */
        private List<AlarmListEntity> alarmList;

        public void setAlarmList(List<AlarmListEntity> alarmList) {
            this.alarmList = alarmList;
        }

        public List<AlarmListEntity> getAlarmList() {
            return alarmList;
        }

        public static class AlarmListEntity implements Serializable{
            private String branchAddress;
            private String branchName;
            private String erFlag;
            private String securityCompany;
            /**
             * The int fields here (organizationId, alarmId, readStatus, isTest) read as 0 when
             * never set, which cannot be told apart from a real 0; the String fields read as null.
             */
            private int organizationId;
            private String alarmType;
            private int alarmId;
            private int readStatus;
            private int isTest;
            private String alarmCode;
            private String hostNumber;
            private String alarmTime;
            private String zonePos;
            /**
             * Held as a String rather than an int, so comparisons on it are text comparisons and
             * no set of allowed values is enforced here.
             */
            private String handleStatus;
            /**
             * A separate field from the tel stored on each contact entry; nothing here keeps the
             * two in step.
             */
            private String securityCompanyTel;
            /**
             * Typed element lists mean a caller gets GuardInChargeEntity or PersonInChargeEntity
             * objects without casting. Serializing still needs the concrete list class to be
             * serializable.
             */
            private List<GuardInChargeEntity> guardInCharge;
            private List<PersonInChargeEntity> personInCharge;

            public String getSecurityCompanyTel() {
                return securityCompanyTel;
            }

            public void setSecurityCompanyTel(String securityCompanyTel) {
                this.securityCompanyTel = securityCompanyTel;
            }

            public String getHandleStatus() {
                return handleStatus;
            }

            public void setHandleStatus(String handleStatus) {
                this.handleStatus = handleStatus;
            }
            public void setBranchAddress(String branchAddress) {
                this.branchAddress = branchAddress;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public void setErFlag(String erFlag) {
                this.erFlag = erFlag;
            }

            public void setSecurityCompany(String securityCompany) {
                this.securityCompany = securityCompany;
            }

            public void setOrganizationId(int organizationId) {
                this.organizationId = organizationId;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public void setAlarmId(int alarmId) {
                this.alarmId = alarmId;
            }

            public void setReadStatus(int readStatus) {
                this.readStatus = readStatus;
            }

            public void setIsTest(int isTest) {
                this.isTest = isTest;
            }

            public void setAlarmCode(String alarmCode) {
                this.alarmCode = alarmCode;
            }

            public void setHostNumber(String hostNumber) {
                this.hostNumber = hostNumber;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }

            public void setZonePos(String zonePos) {
                this.zonePos = zonePos;
            }

            /**
             * Stores the given list reference without copying it, the same as the person list
             * setter below.
             */
            public void setGuardInCharge(List<GuardInChargeEntity> guardInCharge) {
                this.guardInCharge = guardInCharge;
            }

            public void setPersonInCharge(List<PersonInChargeEntity> personInCharge) {
                this.personInCharge = personInCharge;
            }

            public String getBranchAddress() {
                return branchAddress;
            }

            public String getBranchName() {
                return branchName;
            }

            public String getErFlag() {
                return erFlag;
            }

            public String getSecurityCompany() {
                return securityCompany;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public int getAlarmId() {
                return alarmId;
            }

            public int getReadStatus() {
                return readStatus;
            }

            public int getIsTest() {
                return isTest;
            }

            public String getAlarmCode() {
                return alarmCode;
            }

            public String getHostNumber() {
                return hostNumber;
            }

            public String getAlarmTime() {
                return alarmTime;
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
             * PersonInChargeEntity and GuardInChargeEntity declare the same six fields but are
             * unrelated types. A List<GuardInChargeEntity> cannot hold a PersonInChargeEntity, so
             * code that handles both must be written for each type or must convert one into the
             * other.
             */
            public static class PersonInChargeEntity implements Serializable{
                private String tel;
                /**
                 * The contact's own organizationId, separate from the alarm's organizationId
                 * field; nothing here checks that the two match.
                 */
                private int organizationId;
                /**
                 * userid and id are both ints that default to 0; this class keeps them as separate
                 * values and does not relate them.
                 */
                private int userid;
                private String name;
                private int id;
                private String type;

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
                    return tel;
                }

                public int getOrganizationId() {
                    return organizationId;
                }

                public int getUserid() {
                    return userid;
                }

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }
            }

            /**
             * Same shape as PersonInChargeEntity, and a field added to one class is not added to
             * the other.
             */
            public static class GuardInChargeEntity implements Serializable{
                private String tel;
                private int organizationId;
                private int userid;
                private String name;
                private int id;
                private String type;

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
                    return tel;
                }

                public int getOrganizationId() {
                    return organizationId;
                }

                public int getUserid() {
                    return userid;
                }

                public String getName() {
                    return name;
                }

                public int getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
