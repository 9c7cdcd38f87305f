/*
 * Serializable model of one channel item, holding an id, a name, a sort order and a selected flag,
 * with getters and setters over them.
 */
package wsr.kp.knowledge.entity;

import java.io.Serializable;

/**
 * TopChannel item
 */
public class KnowledgeChannelItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private int channelId; //分类Id
    private String name;  //分类名称
    /**
     * orderId and selected are boxed, so an instance built by the no-argument constructor holds
     * null in both until they are set.
     */
    private Integer orderId; //排序字段
    private Integer selected; //是否被选中

    public KnowledgeChannelItemInfo() {
        super();
    }

    public KnowledgeChannelItemInfo(int channelId, String name, int orderId, int selected) {
        this.channelId = channelId;
        this.name = name;
        this.orderId = orderId;
        this.selected = selected;
    }

    /**
     * getId and setId read and write channelId.
     */
    public int getId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public int getOrderId() {
        return orderId;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setId(int channelId) {
        this.channelId = channelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    /**
     * The text form leaves out orderId.
     */
    @Override
    public String toString() {
        return "ChannelItem [id=" + channelId + ", name=" + name + ", selected=" + selected
                + "]";
    }

}
