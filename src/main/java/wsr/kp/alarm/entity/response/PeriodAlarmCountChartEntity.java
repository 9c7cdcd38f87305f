/*
 * Holds a JSON-RPC style reply for chart data: a validity flag, a total count, a growth rate kept
 * as text and a list of per-point values. Each accessor stores or returns its value unchecked, and
 * the list is shared by reference.
 */
package wsr.kp.alarm.entity.response;

import java.util.List;

public class PeriodAlarmCountChartEntity {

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
         * An int flag that nothing here interprets; it reads 0 when missing.
         */
        private int valid;
        private int alarmCount;
        /**
         * Kept as text, so any sign or percent mark arrives as sent and must be parsed before
         * doing arithmetic.
         */
        private String growthRate;
        /**
         * Boxed Integers, so an element can be null, and unboxing a null element to int throws
         * NullPointerException.
         */
        private List<Integer> dataList;

        public int getValid() {
            return valid;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public int getAlarmCount() {
            return alarmCount;
        }

        public void setAlarmCount(int alarmCount) {
            this.alarmCount = alarmCount;
        }

        public String getGrowthRate() {
            return growthRate;
        }

        public void setGrowthRate(String growthRate) {
            this.growthRate = growthRate;
        }

        public List<Integer> getDataList() {
            return dataList;
        }

        public void setDataList(List<Integer> dataList) {
            this.dataList = dataList;
        }
    }
}
