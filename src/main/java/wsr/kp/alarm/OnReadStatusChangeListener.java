/*
 * Declares one no-argument callback for reacting to a change in read status.
 */
package wsr.kp.alarm;

/**
 * 消息已阅注册回调
 */
public interface OnReadStatusChangeListener {
    void onReadStatusChange();
}
