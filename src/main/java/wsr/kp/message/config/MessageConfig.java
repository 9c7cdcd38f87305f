/*
 * Holds three shared string keys, piclist, names and date, as static fields.
 */
package wsr.kp.message.config;

public class MessageConfig {
	public static String PICLIST = "piclist";
	public static String NAMES = "names";
	public static String DATE = "date";
}
