/*
 * Integer codes where several names share one value: _OFFICIAL and _MAIN are both 1, and three
 * names equal 3, so a value alone cannot tell which name was meant.
 */
package wsr.kp.topic.config;

public class TopicConfig {

    public static final int _OFFICIAL = 0x01;
    public static final int _MAIN = 0x01;

    public static final int _QUERY = 0x02;
    public static final int _FREEDOM = 0x02;

    public static final int _TOPIC = 0x03;
    public static final int _AT_ME = 0x03;
    public static final int _MY_TOPIC = 0x03;

    public static final int _MY_PUBLIC = 0x04;
}
