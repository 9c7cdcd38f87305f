/*
 * Callback contract that hands a chosen approver's id to its implementer.
 */
package wsr.kp.approval.dialog.impl;

public interface ApprovalFlowListener {
    public void selectApprover(long approverId);
}
