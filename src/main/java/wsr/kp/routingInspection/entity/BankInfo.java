/*
 * Serializable bean for one bank organization: its id, name and hasSon value, plus the responsible
 * person's id, name and phone. Each field has a plain getter and setter pair with no checks. It
 * also inherits whatever BaseSortEntity carries.
 */
package wsr.kp.routingInspection.entity;

import java.io.Serializable;

import wsr.kp.common.entity.BaseSortEntity;

/**
 * <pre>
 *@对应银行信息实体类
 * </pre>
 */
public class BankInfo extends BaseSortEntity implements Serializable {
    private int organizationId;//银行编号
    /**
     * Stored and returned as a plain int; no range is enforced here, so callers decide how to read
     * its values.
     */
    private int hasSon;
    private String organizationName;
    /**
     * The responsible person's id and name have separate setters, so nothing here keeps them in
     * agreement.
     */
    private int responsiblePersonId;
    private String responsiblePerson;
    /**
     * Phone number is kept as a String, and any text is accepted because the setter does no
     * checking.
     */
    private String responsiblePersonTel;

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getHasSon() {
        return hasSon;
    }

    public void setHasSon(int hasSon) {
        this.hasSon = hasSon;
    }
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public int getResponsiblePersonId() {
        return responsiblePersonId;
    }

    public void setResponsiblePersonId(int responsiblePersonId) {
        this.responsiblePersonId = responsiblePersonId;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    public String getResponsiblePersonTel() {
        return responsiblePersonTel;
    }

    public void setResponsiblePersonTel(String responsiblePersonTel) {
        this.responsiblePersonTel = responsiblePersonTel;
    }

}
