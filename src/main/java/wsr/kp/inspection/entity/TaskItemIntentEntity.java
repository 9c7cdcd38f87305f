/*
 * Carries a task id, an item id, a title and three further int and long values from one screen to
 * the next as a Serializable Intent extra. It is a plain holder with no checks on any value.
 */
package wsr.kp.inspection.entity;

import java.io.Serializable;

/**
 * What TaskListActivity hands to TaskItemsListActivity (a Serializable extra).
 */
public class TaskItemIntentEntity implements Serializable {
    /**
     * Every field is a primitive or a String, so default Java serialization handles them. With no
     * serialVersionUID declared, adding or removing a field changes the computed one.
     */
    private long taskId;
    private long itemId;
    private String title;
    private int needAll;
    private int isStart;
    private long updateStatus;

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNeedAll() {
        return needAll;
    }

    public void setNeedAll(int needAll) {
        this.needAll = needAll;
    }

    public int getIsStart() {
        return isStart;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public long getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(long updateStatus) {
        this.updateStatus = updateStatus;
    }
}
