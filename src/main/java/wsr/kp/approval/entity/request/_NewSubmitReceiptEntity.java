package wsr.kp.approval.entity.request;

/**
 * Built by ApprovalRequestUtils.getNewSubmitReceiptEntity, which fills nothing in. A new approval
 * goes out as the multipart upload of _SubmitReceiptEntity.
 */
public class _NewSubmitReceiptEntity {
}
