/*
 * Flat bean of a description string and an int type, with no envelope and no checks.
 */
package wsr.kp.chat.entity.request;

public class _FeedBackEntity {

    private String desc;
    private int type;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public int getType() {
        return type;
    }
}
