/*
 * Holds one organization's id, names and account fields for the letter-grouped pick list, with the
 * sort letters inherited from BaseSortEntity. OrganizationSortAdapter reads those sort letters for
 * grouping and headers, and shows getOrganizationName in each row.
 */
package wsr.kp.inspection.entity;

import wsr.kp.common.entity.BaseSortEntity;

/**
 * One branch (organization) row of the sorted pick lists; sortLetters (in BaseSortEntity) orders it.
 */
public class BankBranchEntity extends BaseSortEntity {
    private long organizationId;
    /**
     * Short name shown in list rows; the longer organizationFullName is kept apart and the adapter
     * never reads it.
     */
    private String organizationName;
    private String organizationFullName;
    private String pinyin;
    private String userAccount;

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationFullName() {
        return organizationFullName;
    }

    public void setOrganizationFullName(String organizationFullName) {
        this.organizationFullName = organizationFullName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
