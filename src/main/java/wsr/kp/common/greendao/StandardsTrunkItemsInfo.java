/*
 * Holds one row of the STANDARDS_TRUNK_ITEMS_INFO table: a user account, standards, item and
 * parent item ids, an item name, a hasSon integer, a level string and an order number, all
 * nullable. StandardsTrunkItemsInfoDao fills it through the full constructor or the setters, and a
 * null field matches a NULL column.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "STANDARDS_TRUNK_ITEMS_INFO".
 */
public class StandardsTrunkItemsInfo {

    private String userAccount;
    private Long standardsId;
    private Long itemId;
    private Long parentItemId;
    private String itemName;
    private Integer hasSon;
    /**
     * Kept as text and stored in a TEXT column, so level values compare as strings in SQL, where
     * "10" sorts before "9".
     */
    private String level;
    /**
     * ORDER is an SQL keyword, so the DAO has to quote this column name wherever it appears in
     * SQL.
     */
    private Long order;

    public StandardsTrunkItemsInfo() {
    }

    /**
     * The four Long ids and the order value sit among similarly typed parameters, and the DAO
     * passes columns in by position, so the argument order must track the column order exactly.
     */
    public StandardsTrunkItemsInfo(String userAccount, Long standardsId, Long itemId, Long parentItemId, String itemName, Integer hasSon, String level, Long order) {
        this.userAccount = userAccount;
        this.standardsId = standardsId;
        this.itemId = itemId;
        this.parentItemId = parentItemId;
        this.itemName = itemName;
        this.hasSon = hasSon;
        this.level = level;
        this.order = order;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Long getStandardsId() {
        return standardsId;
    }

    public void setStandardsId(Long standardsId) {
        this.standardsId = standardsId;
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

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }
}
