package wsr.kp.service.entity;

import java.io.Serializable;

/**
 * One choice of the fault relation screen (fault type, device fault, description or reason): its
 * code and text. Returned to the caller as a Serializable extra.
 */
public class ItemSelectFaultRelationEntity implements Serializable {

    private int id;
    private String name;

    public ItemSelectFaultRelationEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
