/*
 * Callback contract that receives the id of an approver picked elsewhere.
 */
package wsr.kp.approval.dialog.impl;

public interface SelectApproverListener
{
    public void selectApprover(long approverId);
}
