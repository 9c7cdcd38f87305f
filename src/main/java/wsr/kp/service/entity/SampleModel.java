/*
 * Row model built in one step through its five-argument constructor, with setters for later edits
 * and a toString that prints every field.
 */
package wsr.kp.service.entity;

public class SampleModel {

    /**
     * status : 0
     * siteName : 第一大学
     * time : 2017
     * number : 1245
     */

    private int status;
    private String siteName;
    private String time;
    /**
     * number is a String even though the sample above shows digits, so it is never parsed or
     * summed here.
     */
    private String number;
    private String engineer;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEngineer() {
        return engineer;
    }

    public void setEngineer(String engineer) {
        this.engineer = engineer;
    }

    /**
     * This is the only constructor, so there is no no-arg form, and reflective creation through a
     * default constructor cannot build this class.
     */
    public SampleModel(int status, String siteName, String time, String number, String engineer) {
        this.status = status;
        this.siteName = siteName;
        this.time = time;
        this.number = number;
        this.engineer = engineer;
    }

    @Override
    public String toString() {
        // Null strings print as 'null' inside quotes. For example, status 0, siteName "A" and the
        // rest null gives SampleModel{status=0, siteName='A', time='null', number='null',
        // engineer='null'}.
        return "SampleModel{" +
                "status=" + status +
                ", siteName='" + siteName + '\'' +
                ", time='" + time + '\'' +
                ", number='" + number + '\'' +
                ", engineer='" + engineer + '\'' +
                '}';
    }
}
