/*
 * Holds an integer id and a checked flag. Both can be given to the two-argument constructor, or
 * set through the setters after the no-argument constructor.
 */
package wsr.kp.alarm.event;

public class SelectBenchEvent {
    private int customId;
    private boolean isChecked;

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public SelectBenchEvent(int customId, boolean isChecked) {
        super();
        this.customId = customId;
        this.isChecked = isChecked;
    }

    public SelectBenchEvent() {

    }
}
