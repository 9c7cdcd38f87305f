/*
 * Smallest reply shape: just an int code and a text string, both stored as given.
 */
package wsr.kp.chat.robot.entity.response;

public class TuLingTxtEntity {

    private int code;
    private String text;

    public void setCode(int code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
