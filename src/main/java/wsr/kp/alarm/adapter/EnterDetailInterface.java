/*
 * Callback that reports whether detail data is present.
 */
package wsr.kp.alarm.adapter;

public interface EnterDetailInterface {
    void enterDetail(boolean hasData);
}
