package wsr.kp.chat.entity;

/**
 * One shortcut of the robot's function grid: type names the function, funcName is its label and
 * sendName the text sent to the chat when it is tapped.
 */
public class AppBean {

    private String type;
    private int icon;
    private String funcName;
    private String sendName;

    public AppBean(String type, int icon, String funcName, String sendName) {
        this.type = type;
        this.icon = icon;
        this.funcName = funcName;
        this.sendName = sendName;
    }

    public String getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }

    public String getSendName() {
        return sendName;
    }
}
