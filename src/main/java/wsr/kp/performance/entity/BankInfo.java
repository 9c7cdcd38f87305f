/*
 * Serializable data holder for one organization node. It has its name, full name and id, whether
 * it has children, the name, id and phone number of the person in charge, and a pinyin string.
 * Each field has a plain getter and setter with no checks, so null strings and zero values pass
 * through unchanged. BaseSortEntity is its parent class.
 */
package wsr.kp.performance.entity;

import java.io.Serializable;

import wsr.kp.common.entity.BaseSortEntity;

public class BankInfo extends BaseSortEntity implements Serializable {
    private String organizationFullName;
    /**
     * Stored as a long, while responsiblePersonId is an int, so don't assume the two ids have the
     * same range.
     */
    private long organizationId;
    private String organizationName;
    private int responsiblePersonId;
    /**
     * Kept as an int flag, not a boolean, so values other than 0 and 1 are stored as given.
     */
    private int hasSon;
    private String responsiblePerson;
    /**
     * Set only through setPinyin; nothing in this class works it out from organizationName.
     */
    private String pinyin;
    private String responsiblePersonTel;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    //网点全名
    public String getOrganizationFullName() {
        return organizationFullName;
    }

    public void setOrganizationFullName(String organizationFullName) {
        this.organizationFullName = organizationFullName;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    /**
     * No check is made here, so 0 or a negative id is stored as given.
     */
    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    //是否还有 0没有 1有
    public int getHasSon() {
        return hasSon;
    }

    public void setHasSon(int hasSon) {
        this.hasSon = hasSon;
    }

    //网点名字
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    //这是负责人ID
    public int getResponsiblePersonId() {
        return responsiblePersonId;
    }

    public void setResponsiblePersonId(int responsiblePersonId) {
        this.responsiblePersonId = responsiblePersonId;
    }

    //这是负责人名字
    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    //这是负责人手机
    public String getResponsiblePersonTel() {
        return responsiblePersonTel;
    }

    /**
     * The phone number is kept as a String, so leading zeros and symbols such as "+" are kept.
     */
    public void setResponsiblePersonTel(String responsiblePersonTel) {
        this.responsiblePersonTel = responsiblePersonTel;
    }
}
