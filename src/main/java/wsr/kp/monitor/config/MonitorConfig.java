/*
 * Intent extra keys shared by the adapters that start the monitor activities and the activities
 * that read the extras; both sides must use the same constant for a value to arrive.
 */
package wsr.kp.monitor.config;

/**
 * activity常量key
 */

public class MonitorConfig {
    public static final String CHANNELKEY = "ChannelKey";
    public static final String CHANNELNAME = "channelName";
    public static final String ORIGINALURL = "OriginalUrl";
    public static final String SECTIONLISTBEAN = "SectionListBean";
    public static final String DURATION = "duration";
    public static final String TAKETIME = "takeTime";
}
