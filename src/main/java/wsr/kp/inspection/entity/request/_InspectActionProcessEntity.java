/*
 * Holds the inputs of one inspection action on a task item as a flat bean with no JSON-RPC
 * envelope: item id, scoring standards text, a request type, a qualified value and a description.
 * Every accessor is a plain read or write with no validation.
 */
package wsr.kp.inspection.entity.request;

public class _InspectActionProcessEntity {
    private long itemId;
    private String scoringStandards;
    private int requestType;//请求标识

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getScoringStandards() {
        return scoringStandards;
    }

    public void setScoringStandards(String scoringStandards) {
        this.scoringStandards = scoringStandards;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    private int qualified;
    private String desc;

    public int getQualified() {
        return qualified;
    }

    public void setQualified(int qualified) {
        this.qualified = qualified;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    /**
     * Wraps a single ssId that reads as 0 until it is set; the outer class has no field of this
     * type.
     */
    public static class StandardListEntity {
        private long ssId;

        public long getSsId() {
            return ssId;
        }

        public void setSsId(long ssId) {
            this.ssId = ssId;
        }
    }
}
