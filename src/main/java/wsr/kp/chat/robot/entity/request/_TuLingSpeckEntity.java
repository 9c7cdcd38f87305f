/*
 * Flat request bean of three strings: an api key, the info text and a user id, each stored as
 * given with no checks.
 */
package wsr.kp.chat.robot.entity.request;

public class _TuLingSpeckEntity {

    private String key;
    private String info;
    private String userid;

    public void setKey(String key) {
        this.key = key;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getKey() {
        return key;
    }

    public String getInfo() {
        return info;
    }

    public String getUserid() {
        return userid;
    }
}
