/*
 * Holds a response made of a jsonrpc string, an int id and a nested result whose only content is a
 * list of alarm records. The outer class, ResultEntity and AlarmListEntity sit one inside the
 * next, so a caller reaches one alarm through getResult().getAlarmList().get(i). Any step in that
 * chain can be null, because no constructor or field initializer sets a default. Every class here
 * implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape, and adding or removing a field makes earlier serialized copies unreadable.
 */
package wsr.kp.alarm.entity.response;

import java.io.Serializable;
import java.util.List;

public class AlarmNewBestEntity implements Serializable {

    /**
     * Null until setResult is called, and it is the only path from the outer object to the alarm
     * list.
     */
    private ResultEntity result;
    private String jsonrpc;
    /**
     * Primitive, so a value that was never set reads as 0 rather than null.
     */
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
         * The setter keeps the caller's list reference and the getter hands back that same
         * reference, so edits made through either side show up in both. Serializing works only if
         * the concrete list class and each element are serializable, since the List interface
         * itself is not.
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
             * The int fields (organizationId, alarmId, readStatus, isTest) default to 0 when never
             * set, so an explicit 0 cannot be told apart from an absent value; the String fields
             * default to null instead.
             */
            private int organizationId;
            private String alarmType;
            private int alarmId;
            private int readStatus;
            private int isTest;
            private String alarmCode;
            private String hostNumber;
            /**
             * Kept as raw text and never parsed here, so any sorting or time arithmetic on it must
             * parse the string first.
             */
            private String alarmTime;
            private String zonePos;
            /**
             * The element type is left open as List<?>, so callers get Object elements and must
             * cast them, and only null can be added through this reference; AlarmTypeListEntity
             * gives these two lists concrete element types.
             */
            private List<?> guardInCharge;
            private List<?> personInCharge;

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

            public void setGuardInCharge(List<?> guardInCharge) {
                this.guardInCharge = guardInCharge;
            }

            public void setPersonInCharge(List<?> personInCharge) {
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

            public List<?> getGuardInCharge() {
                return guardInCharge;
            }

            public List<?> getPersonInCharge() {
                return personInCharge;
            }
        }
    }
}
