/*
 * Carries a list position together with a comment count, a cool count and a cooled value. It only
 * stores them, and a new instance holds 0 in all four fields.
 */
package wsr.kp.topic.entity;

public class CoolAndCommentEvent {
    private int position;
    private int commentCount;
    private int cooled;
    private int coolCount;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCooled() {
        return cooled;
    }

    public void setCooled(int cooled) {
        this.cooled = cooled;
    }

    public int getCoolCount() {
        return coolCount;
    }

    public void setCoolCount(int coolCount) {
        this.coolCount = coolCount;
    }
}
