/*
 * Holds a response made of a jsonrpc string, an int id and a result carrying summary figures: an
 * alarm count, average dispose and response times, a false-alarm rate and a growth rate. Unlike
 * the alarm list classes, neither class here implements Serializable.
 */
package wsr.kp.alarm.entity.response;

/**
 * 某段时间报警汇总
 */
public class PeriodSomeAlarmSummaryEntity {

    private String jsonrpc;
    private ResultEntity result;
    private int id;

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

    public static class ResultEntity {
        /**
         * The averages are ints, so any fractional part is already gone by the time a value
         * reaches this object; this code does not state their units.
         */
        private int avgDisposeTime;
        private int avgResponseTime;
        private int count;
        /**
         * falseAlarmRate is a double while growthRate is a String, so any arithmetic on the growth
         * rate must parse it first, and that parse can fail on non-numeric text.
         */
        private double falseAlarmRate;

        private String growthRate;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getGrowthRate() {
            return growthRate;
        }

        public void setGrowthRate(String growthRate) {
            this.growthRate = growthRate;
        }

        public double getFalseAlarmRate() {
            return falseAlarmRate;
        }

        public void setFalseAlarmRate(double falseAlarmRate) {
            this.falseAlarmRate = falseAlarmRate;
        }

        public int getAvgResponseTime() {
            return avgResponseTime;
        }

        public void setAvgResponseTime(int avgResponseTime) {
            this.avgResponseTime = avgResponseTime;
        }

        public int getAvgDisposeTime() {
            return avgDisposeTime;
        }

        public void setAvgDisposeTime(int avgDisposeTime) {
            this.avgDisposeTime = avgDisposeTime;
        }
    }
}
