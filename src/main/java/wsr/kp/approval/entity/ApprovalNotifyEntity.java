/*
 * Holds a code and a notify value that fragments receive as an event; ApprovalFragment acts only
 * when notify equals 5.
 */
package wsr.kp.approval.entity;

public class ApprovalNotifyEntity {
    private int code;
    private int notify;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }
}
