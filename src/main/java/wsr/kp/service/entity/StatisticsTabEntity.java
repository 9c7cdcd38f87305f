package wsr.kp.service.entity;

/**
 * One row of a statistics tab list: the period or partner id, its title and count.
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
