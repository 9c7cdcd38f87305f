/*
 * Callback receiving the time string chosen in OrderDialog, which may be empty.
 */
package wsr.kp.common.dialog;

public interface OrderNextTimeDialogListener {
    void orderNextTimeDialogListener(String str);
}
