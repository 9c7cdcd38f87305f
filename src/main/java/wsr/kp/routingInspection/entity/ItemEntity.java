/*
 * Holds two strings, title and content, with getters and setters and no other logic.
 */
package wsr.kp.routingInspection.entity;

/**
 * One label/value row.
 */
public class ItemEntity {
    private String title;
    private String content;

    /**
     * The empty constructor leaves both fields null, for code that fills them through the setters.
     */
    public ItemEntity() {
    }

    public ItemEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
