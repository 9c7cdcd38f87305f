/*
 * Single-method callback that hands a list row position and a message id to its listener.
 */
package wsr.kp.security.listener;

/**
 * ListView条目中的二级控件被点击的回调监听
 */
public interface OnItemListViewListener {
    void OnItemListViewListener(int position, String msgId);
}
