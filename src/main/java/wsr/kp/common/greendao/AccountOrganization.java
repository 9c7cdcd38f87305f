/*
 * Holds one organization row tied to a user account: an organization id, a hasSon value, the
 * organization name, and a responsible person with a telephone and an id. Every field is a boxed
 * type or a String, so each can be null, which keeps an unset number apart from 0. Access is
 * through plain getters and setters with no checks.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "ACCOUNT_ORGANIZATION".
 */
public class AccountOrganization {

    private Long organizationId;
    private Integer hasSon;
    private String userAccount;
    private String organizationName;
    private String responsiblePerson;
    private String responsiblePersonTel;
    private Integer responsiblePersonId;

    public AccountOrganization() {
    }

    /**
     * Arguments go in field order. Four of them are Strings, so swapping two still compiles and
     * silently mixes up the data; the same holds for the two Integers.
     */
    public AccountOrganization(Long organizationId, Integer hasSon, String userAccount, String organizationName, String responsiblePerson, String responsiblePersonTel, Integer responsiblePersonId) {
        this.organizationId = organizationId;
        this.hasSon = hasSon;
        this.userAccount = userAccount;
        this.organizationName = organizationName;
        this.responsiblePerson = responsiblePerson;
        this.responsiblePersonTel = responsiblePersonTel;
        this.responsiblePersonId = responsiblePersonId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getHasSon() {
        return hasSon;
    }

    public void setHasSon(Integer hasSon) {
        this.hasSon = hasSon;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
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

    public Integer getResponsiblePersonId() {
        return responsiblePersonId;
    }

    public void setResponsiblePersonId(Integer responsiblePersonId) {
        this.responsiblePersonId = responsiblePersonId;
    }
}
