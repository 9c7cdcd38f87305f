/*
 * Declares an empty class in the widget package, with no members.
 */
package wsr.kp.service.widget;

public class KoalaBroadCastReceiver {
}
