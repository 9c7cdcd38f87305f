/*
 * Holds one alarm record: id, code, time string, branch name, a test flag, a remark and a type. It
 * implements Serializable so instances can be written out with java.io, and it can be filled
 * either by the full constructor or by the no-arg constructor plus setters.
 */
package wsr.kp.platform.entity.getui;

import java.io.Serializable;

public class PushAlarmEntity implements Serializable {


    /**
     * A fixed version id keeps instances serialized earlier readable, as long as later field
     * changes stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private int alarm_id;
    /**
     * alarm_code值班报警代码
     */
    private String alarm_code;
    /**
     * alarm_time报警时间
     */
    private String alarm_time;
    /**
     * branch_name机房名
     */
    private String branch_name;
    /**
     * 是否为测试报警
     */
    private int is_test;
    /**
     * remark备注
     */
    private String remark;
    /**
     * 报警类型
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves the ints at 0 and the strings null.
     */
    public PushAlarmEntity() {
    }

    /**
     * Assigns each argument to the field of the same name; is_test and type are ints taken without
     * a range check.
     */
    public PushAlarmEntity(int alarm_id, String alarm_code, String alarm_time, String branch_name, int is_test,
                           String remark, int type) {
        this.alarm_id = alarm_id;
        this.alarm_code = alarm_code;
        this.alarm_time = alarm_time;
        this.branch_name = branch_name;
        this.is_test = is_test;
        this.remark = remark;
        this.type = type;
    }

    // Getter, Setter
    public int getAlarm_id() {
        return alarm_id;
    }

    public void setAlarm_id(int alarm_id) {
        this.alarm_id = alarm_id;
    }

    public String getAlarm_code() {
        return alarm_code;
    }

    public void setAlarm_code(String alarm_code) {
        this.alarm_code = alarm_code;
    }

    public String getAlarm_time() {
        return alarm_time;
    }

    public void setAlarm_time(String alarm_time) {
        this.alarm_time = alarm_time;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public int getIs_test() {
        return is_test;
    }

    public void setIs_test(int is_test) {
        this.is_test = is_test;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
