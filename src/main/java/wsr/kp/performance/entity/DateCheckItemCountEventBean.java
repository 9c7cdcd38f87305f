/*
 * Carries a statistics period as a type code, start and end dates as strings, and an organization
 * id. No check ties startDate to endDate or fixes their format.
 */
package wsr.kp.performance.entity;

/**
 * EventBus event posted when the statistics period changes.
 */
public class DateCheckItemCountEventBean {
    /**
     * Plain int; the codes it takes are not defined in this class.
     */
    private int type;
    private String startDate;
    private String endDate;
    private long organizationId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }
}
