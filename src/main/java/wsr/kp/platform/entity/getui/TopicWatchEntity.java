/*
 * Pairs a topic type string with an int at_me value; either constructor can be used, and the
 * setters change the values later.
 */
package wsr.kp.platform.entity.getui;

public class TopicWatchEntity {
    private String topic_type;
    private int at_me;

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public int getAt_me() {
        return at_me;
    }

    public void setAt_me(int at_me) {
        this.at_me = at_me;
    }

    public TopicWatchEntity(String topic_type, int at_me) {
        this.topic_type = topic_type;
        this.at_me = at_me;
    }

    /**
     * Leaves topic_type null and at_me 0.
     */
    public TopicWatchEntity() {
    }
}
