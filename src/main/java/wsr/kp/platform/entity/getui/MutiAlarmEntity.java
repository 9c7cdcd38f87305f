/*
 * Holds a branch name, begin and end time strings, an alarm code and a count. The only constructor
 * takes all five values, and the setters replace them one at a time afterwards.
 */
package wsr.kp.platform.entity.getui;

public class MutiAlarmEntity {

    private String branchName;
    private String beginTime;
    private String endTime;
    private String alarmCode;
    /**
     * A plain int with no bound check; the time fields are kept as the strings given.
     */
    private int count;

    public MutiAlarmEntity(String branchName, String beginTime, String endTime, String alarmCode, int count) {
        this.branchName = branchName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.alarmCode = alarmCode;
        this.count = count;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAlarmCode() {
        return alarmCode;
    }

    public int getCount() {
        return count;
    }
}
