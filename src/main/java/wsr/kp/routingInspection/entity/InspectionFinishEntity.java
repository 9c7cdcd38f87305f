/*
 * Event object that PlanFragment receives through EventBus; its onEvent closes any open swipe row
 * and reloads the plan list without reading the flags. Each of the four flags is false until its
 * setter is called.
 */
package wsr.kp.routingInspection.entity;

public class InspectionFinishEntity {
    private boolean isTransfer;//是否是转交后跳转的巡检项
    private boolean addNew;//是否新增一条巡检项
    private boolean startStatus;//是否要变为正在巡检状态
    private boolean finishStatus;//是否要变为完成状态

    public boolean isTransfer() {
        return isTransfer;
    }

    public void setTransfer(boolean transfer) {
        isTransfer = transfer;
    }

    public boolean isAddNew() {
        return addNew;
    }

    public void setAddNew(boolean addNew) {
        this.addNew = addNew;
    }

    public boolean isStartStatus() {
        return startStatus;
    }

    public void setStartStatus(boolean startStatus) {
        this.startStatus = startStatus;
    }

    public boolean isFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(boolean finishStatus) {
        this.finishStatus = finishStatus;
    }
}
