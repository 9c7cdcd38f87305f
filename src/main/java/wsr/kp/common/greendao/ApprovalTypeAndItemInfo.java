/*
 * Holds one pairing of a type and an item, each with an Integer id and a name, under a user
 * account string, through plain getters and setters. The ids are boxed, so null stays distinct
 * from 0.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "APPROVAL_TYPE_AND_ITEM_INFO".
 */
public class ApprovalTypeAndItemInfo {

    private String userAccount;
    private Integer typeId;
    private String typeName;
    private String itemName;
    private Integer itemId;

    public ApprovalTypeAndItemInfo() {
    }

    /**
     * Arguments go in the order account, type id, type name, item name, item id. The two names sit
     * next to each other and are both Strings, so swapping them compiles without error.
     */
    public ApprovalTypeAndItemInfo(String userAccount, Integer typeId, String typeName, String itemName, Integer itemId) {
        this.userAccount = userAccount;
        this.typeId = typeId;
        this.typeName = typeName;
        this.itemName = itemName;
        this.itemId = itemId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }
}
