/*
 * Callback that delivers a chosen fault type as an int.
 */
package wsr.kp.repair.dialog.interf;

/**
 * 选择故障类型弹框
 */
public interface SelectFaultTypeDialogListener {

    void SelectFaulttype(int faultType);
}
