package wsr.kp.chat.entity;

/**
 * One FAQ module row of the help screens: the module's name, its icon and two sample questions.
 */
public class FaqListItemEntity {

    private String modelString;
    private int icon;
    private String firstLine;
    private String secondLine;

    public FaqListItemEntity(String modelString, int icon, String firstLine, String secondLine) {
        this.modelString = modelString;
        this.icon = icon;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    public String getModelString() {
        return modelString;
    }

    public int getIcon() {
        return icon;
    }

    public String getFirstLine() {
        return firstLine;
    }

    public String getSecondLine() {
        return secondLine;
    }
}
