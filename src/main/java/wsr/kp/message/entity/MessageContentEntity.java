/*
 * Holds one message entry with a long msg_id and the strings title and pub_time. Setters and
 * getters only store and return values, with no checks.
 */
package wsr.kp.message.entity;

public class MessageContentEntity {

    private long msg_id;
    private String title;
    private String pub_time;

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public long getMsg_id() {
        return msg_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPub_time() {
        return pub_time;
    }
}
