/*
 * Holds a JSON-RPC style reply whose result describes one alarm record. The outer class carries
 * the protocol string, the request id and the result object, and the nested ResultEntity carries
 * the alarm's flat fields. Both classes are plain beans with no-argument constructors and
 * getter/setter pairs, so a reflection-based JSON parser can fill them property by property.
 * Nothing here validates or converts values, and any field the reply omits keeps its Java default.
 */
package wsr.kp.share.entity.response;

public class AlarmInfoByAlarmId2Entity {

    private String jsonrpc;
    /**
     * Stays 0 when the reply has no id, which cannot be told apart from a real id of 0.
     */
    private int id;

    /**
     * Null when the reply has no result member, so callers must check it before reading any alarm
     * field.
     */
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

    /**
     * Flat alarm record with no nested objects; its int flags and ids default to 0 and its strings
     * to null when absent, so 0 is both a possible real value and the missing case.
     */
    public static class ResultEntity {
        /**
         * Kept as a raw int from the reply; no mapping to a boolean is done here, so callers
         * decide which values count as true.
         */
        private int hasVideo;
        private int alarmId;
        private int isTest;
        /**
         * Alarm time is kept as the reply's text, with no parsing or time zone handling in this
         * class.
         */
        private String alarmTime;
        private String alarmType;
        private String alarmCode;
        private String erFlag;
        private String alarmPos;
        /**
         * Longitude and latitude as doubles; an absent coordinate reads as 0.0, which is itself a
         * valid point, so these fields alone cannot show whether a position was sent.
         */
        private double alarmPosLongt;
        private double alarmPosLat;
        private int organizationId;
        private String zonePos;
        private String hostNumber;
        /**
         * Raw int status from the reply; this class assigns no meaning to its values.
         */
        private int readStatus;
        private String guardInChargeName;
        private String centerInChargeName;

        public int getHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(int hasVideo) {
            this.hasVideo = hasVideo;
        }

        public int getAlarmId() {
            return alarmId;
        }

        public void setAlarmId(int alarmId) {
            this.alarmId = alarmId;
        }

        public int getIsTest() {
            return isTest;
        }

        public void setIsTest(int isTest) {
            this.isTest = isTest;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getAlarmCode() {
            return alarmCode;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public String getErFlag() {
            return erFlag;
        }

        public void setErFlag(String erFlag) {
            this.erFlag = erFlag;
        }

        public String getAlarmPos() {
            return alarmPos;
        }

        public void setAlarmPos(String alarmPos) {
            this.alarmPos = alarmPos;
        }

        public double getAlarmPosLongt() {
            return alarmPosLongt;
        }

        public void setAlarmPosLongt(double alarmPosLongt) {
            this.alarmPosLongt = alarmPosLongt;
        }

        public double getAlarmPosLat() {
            return alarmPosLat;
        }

        public void setAlarmPosLat(double alarmPosLat) {
            this.alarmPosLat = alarmPosLat;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(int organizationId) {
            this.organizationId = organizationId;
        }

        public String getZonePos() {
            return zonePos;
        }

        public void setZonePos(String zonePos) {
            this.zonePos = zonePos;
        }

        public String getHostNumber() {
            return hostNumber;
        }

        public void setHostNumber(String hostNumber) {
            this.hostNumber = hostNumber;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        public String getGuardInChargeName() {
            return guardInChargeName;
        }

        public void setGuardInChargeName(String guardInChargeName) {
            this.guardInChargeName = guardInChargeName;
        }

        public String getCenterInChargeName() {
            return centerInChargeName;
        }

        public void setCenterInChargeName(String centerInChargeName) {
            this.centerInChargeName = centerInChargeName;
        }
    }
}
