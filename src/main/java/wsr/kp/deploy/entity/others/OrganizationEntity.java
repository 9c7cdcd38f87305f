package wsr.kp.deploy.entity.others;

/**
 * One child organization of the sorted, letter-indexed organization list: id as text, name, and
 * the upper-case initial of the name's pinyin ("#" when it is not a letter).
 */
public class OrganizationEntity {

    private String id;
    private String address_name;
    private String sortLetters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
