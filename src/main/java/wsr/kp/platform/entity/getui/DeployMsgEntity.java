/*
 * Holds the fields of a deploy change notice: which deploy record and organization it concerns,
 * the kind of operation, when it happened and a remark. It can be built empty and filled through
 * setters, or built whole through the six-argument constructor. It is Serializable, so it can be
 * written as a single object with Java object streams.
 */
package wsr.kp.platform.entity.getui;

import java.io.Serializable;

/**
 * Deploy change push (msg_type 2).
 */
public class DeployMsgEntity implements Serializable {

    private int deploy_id;
    private int organization_id;
    private String organization_name;
    private int operate_type;
    private String operate_time;
    private String remark;

    /**
     * Leaves the ints at 0 and the strings null; fill them through the setters.
     */
    public DeployMsgEntity() {
    }

    /**
     * Arguments are stored in declaration order without checks. Swapping the two int ids, or any
     * two of the strings, still compiles.
     */
    public DeployMsgEntity(int deploy_id, int organization_id, String organization_name, int operate_type, String operate_time, String remark) {
        this.deploy_id = deploy_id;
        this.organization_id = organization_id;
        this.organization_name = organization_name;
        this.operate_type = operate_type;
        this.operate_time = operate_time;
        this.remark = remark;
    }

    public int getDeploy_id() {
        return deploy_id;
    }

    public void setDeploy_id(int deploy_id) {
        this.deploy_id = deploy_id;
    }

    public int getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(int organization_id) {
        this.organization_id = organization_id;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public int getOperate_type() {
        return operate_type;
    }

    public void setOperate_type(int operate_type) {
        this.operate_type = operate_type;
    }

    public String getOperate_time() {
        return operate_time;
    }

    public void setOperate_time(String operate_time) {
        this.operate_time = operate_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
