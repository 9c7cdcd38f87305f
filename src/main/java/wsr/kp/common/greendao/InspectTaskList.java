/*
 * Holds one row of task-list data as eleven boxed fields with getters and setters, so any field
 * can be null; it has no logic of its own.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "INSPECT_TASK_LIST".
 */
public class InspectTaskList {

    private String userAccount;
    private Long itemId;
    private Long parentItemId;
    private String itemName;
    /**
     * hasSon is an Integer rather than a boolean, so null, 0 and any other value are all distinct
     * states.
     */
    private Integer hasSon;
    /**
     * score and totalScore are both Float; nothing here relates them to each other or limits their
     * range.
     */
    private Float score;
    private Float totalScore;
    private String level;
    /**
     * order is a Long like the id fields; no ordering rule is applied in this class.
     */
    private Long order;
    private Integer checkStatus;
    private Long taskId;

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public InspectTaskList() {
    }

    /**
     * Assigns by position in declared field order; neighbouring parameters share types (itemId and
     * parentItemId are both Long, score and totalScore both Float), so swapped arguments compile
     * and silently land in the wrong fields.
     */
    public InspectTaskList(String userAccount, Long itemId, Long parentItemId, String itemName, Integer hasSon, Float score, Float totalScore, String level, Long order, Integer checkStatus, Long taskId) {
        this.userAccount = userAccount;
        this.itemId = itemId;
        this.parentItemId = parentItemId;
        this.itemName = itemName;
        this.hasSon = hasSon;
        this.score = score;
        this.totalScore = totalScore;
        this.level = level;
        this.order = order;
        this.checkStatus = checkStatus;
        this.taskId = taskId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getParentItemId() {
        return parentItemId;
    }

    public void setParentItemId(Long parentItemId) {
        this.parentItemId = parentItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getHasSon() {
        return hasSon;
    }

    public void setHasSon(Integer hasSon) {
        this.hasSon = hasSon;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public Float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Float totalScore) {
        this.totalScore = totalScore;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }
}
