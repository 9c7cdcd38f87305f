package wsr.kp.repair.entity;

/**
 * One row of a statistics table: title, count and the id its details screen is opened with.
 */
public class StatisticsTabEntity {

    private int id;
    private String title;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
