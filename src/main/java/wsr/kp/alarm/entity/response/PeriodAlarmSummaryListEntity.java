/*
 * Holds a JSON-RPC style reply that sums alarms by kind: a total count plus a list of entries,
 * each with a code, a type and a count. Each accessor only stores or returns its value, and the
 * list is kept by reference.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class PeriodAlarmSummaryListEntity {

    private int id;
    private String jsonrpc;
    private ResultEntity result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public static class ResultEntity {

        /**
         * Stored apart from the list, and nothing here keeps it equal to alarmList's size or to
         * the sum of the counts.
         */
        private int totalCount;
        private List<AlarmListEntity> alarmList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AlarmListEntity> getAlarmList() {
            return alarmList;
        }

        public void setAlarmList(List<AlarmListEntity> alarmList) {
            this.alarmList = alarmList;
        }

        public static class AlarmListEntity {

            private String alarmCode;
            private String alarmType;
            /**
             * A plain int per entry, 0 when missing. A sum over many entries is not guarded
             * against int overflow.
             */
            private int count;

            public String getAlarmCode() {
                return alarmCode;
            }

            public void setAlarmCode(String alarmCode) {
                this.alarmCode = alarmCode;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
