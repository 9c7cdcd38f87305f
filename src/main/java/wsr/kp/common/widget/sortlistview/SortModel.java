package wsr.kp.common.widget.sortlistview;

import wsr.kp.common.entity.BaseSortEntity;

/**
 * A list entry sorted by the initial of its name; entity holds the entry's own data.
 */
public class SortModel extends BaseSortEntity {
    private Object entity;

    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }
}
