/*
 * Callbacks a host implements to receive an item's check result and remark.
 */
package wsr.kp.inspection.dialog;

public interface AdjustTaskItemListener {
    void AdjustTaskItem(long itemId, String remark, int checkResult);
    void actionProcess(long ItemId, int checkResult, String remark);
}
