/*
 * Callback type whose one method hands the implementer an int id and a path string.
 */
package wsr.kp.knowledge.listener;

public interface OnItemListViewListener {
    void OnItemListViewListener(int id, String path);
}
