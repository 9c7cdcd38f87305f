/*
 * Holds three values for showing one alarm type: a total count, an unread count and a URL. All
 * three are given together through the constructor and can be changed afterwards through setters.
 */
package wsr.kp.alarm.entity;

public class AlarmTypeShowBean {
    private int alarmTypeTotalCount;
    private int alarmUnreadCount;
    private String alarmShowUrl;

    /**
     * This is the only constructor, so every instance must be given all three values. Nothing
     * checks that the unread count stays within the total or that the URL is non-null.
     */
    public AlarmTypeShowBean(int alarmTypeTotalCount, int alarmUnreadCount, String alarmShowUrl) {
        this.alarmTypeTotalCount = alarmTypeTotalCount;
        this.alarmUnreadCount = alarmUnreadCount;
        this.alarmShowUrl = alarmShowUrl;
    }

    public int getAlarmTypeTotalCount() {
        return alarmTypeTotalCount;
    }

    public void setAlarmTypeTotalCount(int alarmTypeTotalCount) {
        this.alarmTypeTotalCount = alarmTypeTotalCount;
    }

    public int getAlarmUnreadCount() {
        return alarmUnreadCount;
    }

    public void setAlarmUnreadCount(int alarmUnreadCount) {
        this.alarmUnreadCount = alarmUnreadCount;
    }

    public String getAlarmShowUrl() {
        return alarmShowUrl;
    }

    public void setAlarmShowUrl(String alarmShowUrl) {
        this.alarmShowUrl = alarmShowUrl;
    }
}
