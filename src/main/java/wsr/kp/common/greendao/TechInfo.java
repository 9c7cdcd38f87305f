/*
 * Holds one row of the TECH_INFO table as twelve nullable fields, with a getter and setter for
 * each, read and written by TechInfoDao. The DAO builds instances through the full constructor
 * with cursor values in column order and refreshes existing ones through the setters. It reads the
 * getters when binding statements. No field is derived from another.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "TECH_INFO".
 */
public class TechInfo {

    /**
     * id is an ordinary nullable column, not a table key: TechInfoDao gives it a primary-key flag
     * of false and returns null as the key.
     */
    private Integer id;
    private String name;
    private String contact;
    private String department;
    private String duty;
    private String number;
    private String sex;
    private String techlevel;
    private Integer change_status;
    private String last_fetch_time;
    private Integer checked;
    private String userAccount;

    /**
     * Leaves every field null; the DAO's refresh overload of readEntity fills such an instance.
     */
    public TechInfo() {
    }

    /**
     * Parameter order mirrors the column ordinals 0 to 11, and TechInfoDao.readEntity passes
     * values by position. Reordering, for example among the nine String parameters, would swap
     * columns without a compile error.
     */
    public TechInfo(Integer id, String name, String contact, String department, String duty, String number, String sex, String techlevel, Integer change_status, String last_fetch_time, Integer checked, String userAccount) {
        this.id = id;
        this.name = name;
        this.contact = contact;
        this.department = department;
        this.duty = duty;
        this.number = number;
        this.sex = sex;
        this.techlevel = techlevel;
        this.change_status = change_status;
        this.last_fetch_time = last_fetch_time;
        this.checked = checked;
        this.userAccount = userAccount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTechlevel() {
        return techlevel;
    }

    public void setTechlevel(String techlevel) {
        this.techlevel = techlevel;
    }

    public Integer getChange_status() {
        return change_status;
    }

    public void setChange_status(Integer change_status) {
        this.change_status = change_status;
    }

    public String getLast_fetch_time() {
        return last_fetch_time;
    }

    public void setLast_fetch_time(String last_fetch_time) {
        this.last_fetch_time = last_fetch_time;
    }

    public Integer getChecked() {
        return checked;
    }

    public void setChecked(Integer checked) {
        this.checked = checked;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
