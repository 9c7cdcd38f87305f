/*
 * Callbacks that tell the implementer whether a pending undo should run or be dropped.
 */
package wsr.kp.service.widget.interf;

public interface OnUndoActionListener {
    // 确定执行该撤销操作
    void executeUndoAction();

    // 不执行该撤销操作
    void noExecuteUndoAction();
}
