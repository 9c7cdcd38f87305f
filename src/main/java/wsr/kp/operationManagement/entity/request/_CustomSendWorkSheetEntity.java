package wsr.kp.operationManagement.entity.request;

/**
 * Params of a customer's online work sheet upload (Operation_Action_CustomSendWorkSheet); sent as the "params" form field.
 */
public class _CustomSendWorkSheetEntity {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
