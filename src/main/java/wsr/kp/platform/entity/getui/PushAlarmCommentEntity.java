/*
 * Holds a new comment on an alarm as pushed: the alarm's id and code, a reply id, the sender's id
 * and name, the addressee's name, the text, and the post time as a string. It offers an empty
 * constructor for filling field by field and an eight-argument one. It is Serializable, so an
 * instance can be written as one object.
 */
package wsr.kp.platform.entity.getui;

import java.io.Serializable;

/**
 * New alarm comment push (msg_type 3).
 */
public class PushAlarmCommentEntity implements Serializable {

    private int alarm_id;
    private String alarm_code;
    private int reply_id;
    private int sender_id;
    private String sender_name;
    /**
     * Only the addressee's name is kept, with no id, unlike the sender, which has both.
     */
    private String to_name;
    private String content;
    private String post_time;

    public PushAlarmCommentEntity() {
    }

    /**
     * Arguments are assigned in the order the fields are declared. With three ints and five
     * strings, swapping two values of the same type still compiles, so the argument order must
     * match exactly.
     */
    public PushAlarmCommentEntity(int alarm_id, String alarm_code, int reply_id, int sender_id, String sender_name, String to_name, String content, String post_time) {
        this.alarm_id = alarm_id;
        this.alarm_code = alarm_code;
        this.reply_id = reply_id;
        this.sender_id = sender_id;
        this.sender_name = sender_name;
        this.to_name = to_name;
        this.content = content;
        this.post_time = post_time;
    }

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

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public int getSender_id() {
        return sender_id;
    }

    public void setSender_id(int sender_id) {
        this.sender_id = sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }
}
