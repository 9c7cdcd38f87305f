/*
 * Reply holder whose result is a total count plus a list of entries, each an alarm-type string
 * with a count. The total and the list are set separately, so the total is not derived from the
 * list and need not match the sum of the entry counts.
 */
package wsr.kp.message.entity.response;

import java.util.List;

public class SingleBriefAlarmInfoEntity {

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

    public static class ResultEntity {

        /**
         * Set directly from the reply, not summed from alarmList. For example, entries with counts
         * 2 and 3 can arrive with a totalCount other than 5.
         */
        private int totalCount;
        /**
         * Null unless set; the order is kept as received.
         */
        private List<AlarmListEntity> alarmList;

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setAlarmList(List<AlarmListEntity> alarmList) {
            this.alarmList = alarmList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<AlarmListEntity> getAlarmList() {
            return alarmList;
        }

        public static class AlarmListEntity {

            /**
             * A string label as received, with no mapping to constants.
             */
            private String alarmType;
            /**
             * Count for this alarm type alone.
             */
            private int count;

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getAlarmType() {
                return alarmType;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
