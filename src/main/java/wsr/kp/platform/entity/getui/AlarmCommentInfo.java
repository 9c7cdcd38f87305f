/*
 * Carries one pushed alarm comment: its message and alarm ids, text, creation time as a string, a
 * read-state int and a remark. It only stores values and applies no checks.
 */
package wsr.kp.platform.entity.getui;

/**
 * An alarm comment as received by push, not yet read (stauts 0).
 */
public class AlarmCommentInfo {

    private int messageId;
    private int alarmId;
    private String content;
    private String createTime;
    /**
     * Read state as an int. A freshly constructed instance also reads 0, so it counts as unread
     * until a value is set.
     */
    private int stauts;
    private String remark;

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStauts() {
        return stauts;
    }

    public void setStauts(int stauts) {
        this.stauts = stauts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
