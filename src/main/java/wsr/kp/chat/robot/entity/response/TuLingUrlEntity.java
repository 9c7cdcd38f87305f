/*
 * Reply holding an int code and text plus a single url string, without the list that the menu and
 * news replies carry.
 */
package wsr.kp.chat.robot.entity.response;

public class TuLingUrlEntity {

    private int code;
    private String text;
    private String url;

    public void setCode(int code) {
        this.code = code;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
