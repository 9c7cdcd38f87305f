/*
 * Pairs a contact id with a display name; setContactId writes the contactIds field that
 * getContactIds reads.
 */
package wsr.kp.topic.entity.other;

public class AtPeopleEntity {
    private int contactIds;
    private String showName;

    /**
     * An instance made this way has id 0 and a null name until the setters run.
     */
    public AtPeopleEntity() {

    }

    public AtPeopleEntity(int contactIds, String showName) {
        this.contactIds = contactIds;
        this.showName = showName;
    }

    public int getContactIds() {
        return contactIds;
    }

    public void setContactId(int contactId) {
        this.contactIds = contactId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
