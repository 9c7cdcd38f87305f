package wsr.kp.repair.entity;

import java.io.Serializable;

/**
 * One choice (code and name) of the fault type / device / description / reason lists.
 */
public class ItemSelectFaultRelationEntity implements Serializable {

    private final int id;
    private final String name;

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
