/*
 * JSON-RPC-shaped response whose result is a list of alarm type entries, each pairing an alarm
 * code string with an alarm type string. Readers go through getResult, then getAlarmTypeList, then
 * each entry.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class AlarmListEntity {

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

    public static class ResultEntity {
        /**
         * The list is kept and handed back by reference. It is null until set, and nothing here
         * removes duplicate codes.
         */
        private List<AlarmTypeListEntity> alarmTypeList;

        public void setAlarmTypeList(List<AlarmTypeListEntity> alarmTypeList) {
            this.alarmTypeList = alarmTypeList;
        }

        public List<AlarmTypeListEntity> getAlarmTypeList() {
            return alarmTypeList;
        }

        public static class AlarmTypeListEntity {

            /**
             * Code and type are stored independently, with no check that either is non-null or
             * that they match each other.
             */
            private String alarmCode;
            private String alarmType;

            public void setAlarmCode(String alarmCode) {
                this.alarmCode = alarmCode;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public String getAlarmCode() {
                return alarmCode;
            }

            public String getAlarmType() {
                return alarmType;
            }
        }
    }
}
