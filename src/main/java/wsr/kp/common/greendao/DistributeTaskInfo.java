/*
 * Holds one DISTRIBUTE_TASK_INFO row whose only field is its Long primary key, which may be null
 * before insert; DistributeTaskInfoDao writes the assigned row id back into it.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "DISTRIBUTE_TASK_INFO".
 */
public class DistributeTaskInfo {

    private Long id;

    public DistributeTaskInfo() {
    }

    public DistributeTaskInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
