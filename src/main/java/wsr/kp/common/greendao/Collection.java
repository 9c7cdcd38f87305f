/*
 * Holds one COLLECTION row as eight nullable fields: an Integer model and seven strings, two of
 * which are time values kept as text. CollectionDao creates instances through the eight-argument
 * constructor when reading cursors and calls the getters when binding statement values. The
 * constructor's parameter order must therefore stay in step with the DAO's column order.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "COLLECTION".
 */
public class Collection {

    private Integer model;
    /**
     * Stored in a TEXT column with no constraint on it, so two rows may share the same key value.
     */
    private String key;
    private String branch;
    private String type;
    private String address;
    /**
     * Both time values are plain strings, and neither this class nor the TEXT columns enforce any
     * format on them.
     */
    private String eventTime;
    private String collectTime;
    private String userAccount;

    public Collection() {
    }

    public Collection(Integer model, String key, String branch, String type, String address, String eventTime, String collectTime, String userAccount) {
        this.model = model;
        this.key = key;
        this.branch = branch;
        this.type = type;
        this.address = address;
        this.eventTime = eventTime;
        this.collectTime = collectTime;
        this.userAccount = userAccount;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
