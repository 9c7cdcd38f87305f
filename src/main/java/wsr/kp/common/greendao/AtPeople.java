/*
 * Holds one person record: an Integer userId, a name, an organization, a phone number, an avatar
 * URL, and the user account string it is stored under. AtPeopleDao maps these six fields, in this
 * same order, to the AT_PEOPLE columns, so changing a field means changing the DAO's column
 * indexes too.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "AT_PEOPLE".
 */
public class AtPeople {

    private Integer userId;
    private String name;
    private String organization;
    private String phoneNumber;
    private String urlAvatar;
    private String userAccount;

    public AtPeople() {
    }

    /**
     * Parameter order matches AtPeopleDao.readEntity, which passes cursor columns 0 to 5 straight
     * in; reordering the parameters here would shift values between columns.
     */
    public AtPeople(Integer userId, String name, String organization, String phoneNumber, String urlAvatar, String userAccount) {
        this.userId = userId;
        this.name = name;
        this.organization = organization;
        this.phoneNumber = phoneNumber;
        this.urlAvatar = urlAvatar;
        this.userAccount = userAccount;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUrlAvatar() {
        return urlAvatar;
    }

    public void setUrlAvatar(String urlAvatar) {
        this.urlAvatar = urlAvatar;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
