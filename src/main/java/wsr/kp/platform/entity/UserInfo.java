/*
 * Holds a user name, gesture password bytes and an on/off flag; by default the name is empty, the
 * bytes are null and the flag is false.
 */
package wsr.kp.platform.entity;

public class UserInfo {
    private String userName = "";
    private byte[] gesture_password;
    private Boolean on_off = false;

    public byte[] getGesture_password() {
        return gesture_password;
    }

    /**
     * Stores the caller's array itself, not a copy.
     */
    public void setGesture_password(byte[] gesture_password) {
        this.gesture_password = gesture_password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getOn_off() {
        return on_off;
    }

    public void setOn_off(Boolean on_off) {
        this.on_off = on_off;
    }
}
