/*
 * Holds one row of the TASK_TRUNK_ITEMS_INFO table as twenty-one nullable boxed fields, with a
 * getter and setter for each column, plus a boolean open flag outside that mapping.
 * TaskTrunkItemsInfoDao builds instances in one of two ways: through the full constructor, passing
 * cursor values in column order, or through the setters when it refreshes an existing instance. It
 * reads the getters when binding statements. A null field is kept as SQL NULL by the DAO.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "TASK_TRUNK_ITEMS_INFO".
 */
public class TaskTrunkItemsInfo {

    private String userAccount;
    /**
     * taskId, itemId and parentItemId all have type Long, so a mix-up between them in the
     * constructor or the DAO compiles without complaint.
     */
    private Long taskId;
    private Long itemId;
    private Long parentItemId;
    private String itemName;
    private Integer hasSon;
    private String level;
    private Long taskOrder;
    private Integer checkStatus;
    /**
     * score and totalScore reach SQLite as double through bindDouble and come back narrowed by
     * getFloat; for example 0.1f is stored as 0.10000000149011612 and reads back as 0.1f.
     */
    private Float score;
    private Float totalScore;
    private String checkBasis;
    private Integer isStarted;
    private String checkMan;
    private Integer checkManId;
    private Long updateStatus;
    private Integer realCheckManId;
    private String realCheckMan;
    private Integer model;
    private Long uploadStatus;
    /**
     * desc maps to the column DESC, which createTable writes in double quotes because DESC is also
     * an SQL keyword.
     */
    private String desc;
    /** Whether the item's row is expanded in the list; not stored. */
    private boolean open;

    /**
     * Leaves every field null and open false; the DAO's refresh overload of readEntity fills such
     * an instance through the setters.
     */
    public TaskTrunkItemsInfo() {
    }

    /**
     * Parameters follow the DAO column ordinals 0 to 20 exactly, because readEntity passes cursor
     * values by position. open is not a parameter and starts false. Reordering them would silently
     * swap same-typed values, such as checkManId and realCheckManId.
     */
    public TaskTrunkItemsInfo(String userAccount, Long taskId, Long itemId, Long parentItemId, String itemName, Integer hasSon, String level, Long taskOrder, Integer checkStatus, Float score, Float totalScore, String checkBasis, Integer isStarted, String checkMan, Integer checkManId, Long updateStatus, Integer realCheckManId, String realCheckMan, Integer model, Long uploadStatus, String desc) {
        this.userAccount = userAccount;
        this.taskId = taskId;
        this.itemId = itemId;
        this.parentItemId = parentItemId;
        this.itemName = itemName;
        this.hasSon = hasSon;
        this.level = level;
        this.taskOrder = taskOrder;
        this.checkStatus = checkStatus;
        this.score = score;
        this.totalScore = totalScore;
        this.checkBasis = checkBasis;
        this.isStarted = isStarted;
        this.checkMan = checkMan;
        this.checkManId = checkManId;
        this.updateStatus = updateStatus;
        this.realCheckManId = realCheckManId;
        this.realCheckMan = realCheckMan;
        this.model = model;
        this.uploadStatus = uploadStatus;
        this.desc = desc;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Long getTaskOrder() {
        return taskOrder;
    }

    public void setTaskOrder(Long taskOrder) {
        this.taskOrder = taskOrder;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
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

    public String getCheckBasis() {
        return checkBasis;
    }

    public void setCheckBasis(String checkBasis) {
        this.checkBasis = checkBasis;
    }

    public Integer getIsStarted() {
        return isStarted;
    }

    public void setIsStarted(Integer isStarted) {
        this.isStarted = isStarted;
    }

    public String getCheckMan() {
        return checkMan;
    }

    public void setCheckMan(String checkMan) {
        this.checkMan = checkMan;
    }

    public Integer getCheckManId() {
        return checkManId;
    }

    public void setCheckManId(Integer checkManId) {
        this.checkManId = checkManId;
    }

    public Long getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(Long updateStatus) {
        this.updateStatus = updateStatus;
    }

    public Integer getRealCheckManId() {
        return realCheckManId;
    }

    public void setRealCheckManId(Integer realCheckManId) {
        this.realCheckManId = realCheckManId;
    }

    public String getRealCheckMan() {
        return realCheckMan;
    }

    public void setRealCheckMan(String realCheckMan) {
        this.realCheckMan = realCheckMan;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public Long getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Long uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * No DAO method calls this. A newly read entity therefore has open false, and refreshing an
     * existing instance keeps whatever value it had.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }
}
