/*
 * Holds the parsed reply for a list of work sheets, with richer rows than
 * CustomWorkSheetListEntity. Each row carries type, source and event as id/label pairs, plus a
 * status, the customer contact and a processing time.
 * OperationManagementJsonUtils.getJsonWorkSheetListEntity passes the JSON to fastjson. Fastjson
 * fills the envelope, then result, then one ListEntity per array element through the setters. The
 * envelope and the result/list nesting match the other response classes, so code walking
 * getResult().getList() works the same way here.
 */
package wsr.kp.operationManagement.entity.response;

import java.util.List;

public class WorkSheetListEntity {

    private String jsonrpc;

    private ResultEntity result;
    /**
     * Reply id; 0 when the key is missing.
     */
    private int id;

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc = jsonrpc;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public ResultEntity getResult() {
        return result;
    }

    public int getId() {
        return id;
    }

    public static class ResultEntity {

        /**
         * Null when result has no list key, so callers must check it before looping.
         */
        private List<ListEntity> list;

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            /**
             * Declared long so work sheet ids beyond the int range still fit, while the other id
             * fields below are int.
             */
            private long workSheetId;
            private String workSheetNum;
            public String getWorkSheetNum() {
                return workSheetNum;
            }

            public void setWorkSheetNum(String workSheetNum) {
                this.workSheetNum = workSheetNum;
            }
            public long getWorkSheetId() {
                return workSheetId;
            }

            public void setWorkSheetId(long workSheetId) {
                this.workSheetId = workSheetId;
            }

            public int getWorkSheetTypeId() {
                return workSheetTypeId;
            }

            public void setWorkSheetTypeId(int workSheetTypeId) {
                this.workSheetTypeId = workSheetTypeId;
            }

            public String getWorkSheetType() {
                return workSheetType;
            }

            public void setWorkSheetType(String workSheetType) {
                this.workSheetType = workSheetType;
            }

            public String getWorkSheetFrom() {
                return workSheetFrom;
            }

            public void setWorkSheetFrom(String workSheetFrom) {
                this.workSheetFrom = workSheetFrom;
            }

            public String getCustomUserName() {
                return customUserName;
            }

            public void setCustomUserName(String customUserName) {
                this.customUserName = customUserName;
            }

            public String getCustomUserTel() {
                return customUserTel;
            }

            public void setCustomUserTel(String customUserTel) {
                this.customUserTel = customUserTel;
            }

            public int getEventId() {
                return eventId;
            }

            public void setEventId(int eventId) {
                this.eventId = eventId;
            }

            public String getEvent() {
                return event;
            }

            public void setEvent(String event) {
                this.event = event;
            }

            public int getWorkSheetStatus() {
                return workSheetStatus;
            }

            public void setWorkSheetStatus(int workSheetStatus) {
                this.workSheetStatus = workSheetStatus;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public int getWorkSheetFromId() {
                return workSheetFromId;
            }

            public void setWorkSheetFromId(int workSheetFromId) {
                this.workSheetFromId = workSheetFromId;
            }

            public String getSpecifiedProcessingTime() {
                return specifiedProcessingTime;
            }

            public void setSpecifiedProcessingTime(String specifiedProcessingTime) {
                this.specifiedProcessingTime = specifiedProcessingTime;
            }

            /**
             * These fields are declared after the accessors; fastjson matches keys by property
             * name, so their order changes nothing but a rename changes the key read.
             */
            private int workSheetTypeId;
            private String workSheetType;
            private String customName;

            private String workSheetFrom;
            /**
             * Contact name and phone are plain strings with no format check here.
             */
            private String customUserName;
            private String customUserTel;
            private int eventId;
            private String event;
            private int workSheetStatus;
            private int workSheetFromId;
            /**
             * Stored as sent; no parsing into a date happens in this class.
             */
            private String specifiedProcessingTime;
        }
    }
}
