/*
 * Callback contract that passes the withdrawal reason text to its implementer.
 */
package wsr.kp.approval.dialog.impl;

public interface WithdrawalListener{
    public void sendWithdrawalReason(String content);
}
